/*
 * Holds an object's position and its bounds rectangle, both starting at the same x and y; the
 * fields are final, but their contents can change.
 */
package com.pelvebex.pingpongworld;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class GameObject {
	public final Vector2 position;
	public final Rectangle bounds;

	public GameObject (float x, float y, float width, float height) {
		this.position = new Vector2(x, y);
		this.bounds = new Rectangle(x, y, width, height);
	}
}
