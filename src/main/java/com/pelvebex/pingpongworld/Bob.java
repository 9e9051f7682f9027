/*
 * Moves this object by its velocity each frame and keeps it within the field from 0 to 10. With
 * the android control in one-player mode it bounces at the edges, reversing velocity and setting
 * direccion. Otherwise it only clamps its position.
 */
package com.pelvebex.pingpongworld;

public class Bob extends DynamicGameObject {
	public static float ancho, alto, fuerza, velocidad;
	public static byte direccion = 1; // Izquierda == -1; Derecha == 1
	float stateTime = 0;

	public Bob (float x, float y) {
		// ancho and alto are static, so they must be set before construction.
		super(x, y, ancho, alto);
	}

	public void update (float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.x = position.x;
		bounds.y = position.y;

		if (Settings.control == GameScreen.CONTROL_ANDROIDE && Jugadores.jugadores == 1) {
			if (position.x < 0) {
				velocity.x = -velocity.x;
				position.x = 0;
				direccion = 1;
			}
			// The right limit is 10 - ancho, e.g. ancho 2 stops x at 8.
			if (position.x > 10 - ancho) {
				velocity.x = -velocity.x;
				position.x = 10 - ancho;
				direccion = -1;
			}
		} else {
			if (position.x < 0)
				position.x = 0;
			if (position.x > 10 - ancho) {
				position.x = 10 - ancho;
			}
		}
		
		stateTime += deltaTime;
	}
}
