/*
 * A fixed 0.5 by 0.5 game object whose update only adds elapsed time to stateTime.
 */
package com.pelvebex.pingpongworld;

public class Power extends GameObject {

	public static final float ANCHO = 0.5f; 
	public static final float ALTO = 0.5f;
	float stateTime = 0;

	public Power(float x, float y){
		super(x, y, ANCHO, ALTO);
	
	}

	
	public void update(float deltaTime) {
		stateTime += deltaTime;
		
	}
}
