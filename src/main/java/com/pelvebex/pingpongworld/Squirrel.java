/*
 * A game object that starts with velocity (2.5, 9), moves by velocity times deltaTime on each
 * update and bounces off x walls at 0 and 10; y is never limited.
 */
package com.pelvebex.pingpongworld;

public class Squirrel extends DynamicGameObject {
	public static float bolaAncho = 0.8f;
	public static float bolaAlto = 0.8f;
	
	public static final float SQUIRREL_VELOCITY = 2.5f;	
	public static final float SQUIRREL_VELOCITY_ejeY = 9f;
	float stateTime = 0;

	public Squirrel(float x, float y) {
		super(x, y, bolaAncho, bolaAlto);
		velocity.set(SQUIRREL_VELOCITY, SQUIRREL_VELOCITY_ejeY);
	}

	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.x = position.x;
		bounds.y = position.y;

		// The right wall sits at 10 minus the 0.8 width.
		if (position.x > 10 - bolaAncho) {
			position.x = 10 - bolaAncho;
			velocity.x = -velocity.x;
		}
		if (position.x < 0) {
			position.x = 0;
			velocity.x = -velocity.x;
		}

		stateTime += deltaTime;
	}
}
