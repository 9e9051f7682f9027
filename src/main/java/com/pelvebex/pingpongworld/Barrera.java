/*
 * A barrier 188/64 units wide (about 2.94) and 0.5 high; update only advances its state time.
 */
package com.pelvebex.pingpongworld;

public class Barrera extends GameObject {
	public static final float ALTO = 0.5f;
	public static final float ANCHO = 188 / 64.0f;
	float stateTime;

	public Barrera (float x, float y) {
		super(x, y, ANCHO, ALTO);
		bounds.x = position.x;
		bounds.y = position.y;
		stateTime = 0;
	}

	public void update (float deltaTime) {
		stateTime += deltaTime;
	}
}
