/*
 * Runs one match of a two-paddle ball game on a 10 by 15 field: bob plays at the bottom and the
 * rival plays at the top, moved either by a second human or by a ball-chasing AI. Each update
 * moves bob, then the rival, then the ball, and then tests overlaps, so the hit handlers always
 * see positions from the current frame. A goal past either end raises a score and serves the ball
 * again, and a paddle hit aims the ball by where it struck and may spawn a pickup whose effect
 * type is drawn by weighted chance. Taking a pickup starts a numbered effect that lasts a few
 * hits, counted down in usarPoder1 and usarPoder2. Scores, effects and sizes are static and shared
 * with other screens, so the constructor resets them, and nextRival closes the round when a score
 * or hit limit is reached.
 */
package com.pelvebex.pingpongworld;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Random;

public class World {

	/**
	 * Callbacks the world fires for sounds and events: gol on every goal, final1 when nextRival
	 * ends the round, powerSound when a pickup spawns, and reboteLadrillo when the ball bounces
	 * off a one-shot wall.
	 */
	public interface WorldListener {
		public void hit();

		public void gol();

		public void final1();

		public void highJump();

		public void getPow();

		public void extraPoints();

		public void ar();

		public void de();

		public void powerSound();

		public void reboteLadrillo();
	}

	public static final float WORLD_WIDTH = 10;
	public static final float WORLD_HEIGHT = 15;
	/**
	 * Only WORLD_STATE_RUNNING is ever assigned in this class; the end of a round is signalled
	 * through GameScreen.state instead.
	 */
	public static final int WORLD_STATE_RUNNING = 0;
	public static final int WORLD_STATE_NEXT_LEVEL = 1;
	public static final int WORLD_STATE_GAME_OVER = 2;
	/**
	 * Ball looks stored in colorPelota: Amarillo is set by effect 1, Basket by effect 10, and
	 * Blanco on every paddle hit and goal.
	 */
	public static final int Blanco = 0;
	public static final int Amarillo = 1;
	public static final int Basket = 2;
	/**
	 * score1 counts goals scored past the rival's top end, and score2 counts goals scored past
	 * bob's bottom end.
	 */
	public static int score1;
	public static int score2;
	public static int colorPelota;
	/**
	 * Starting rival id in one-player mode 2; each goal bob scores there lowers Platform.rivalId
	 * by one, until rival 0 ends the round.
	 */
	public static final int ULTIMO_EQUIPO = 103;
	/**
	 * 1 when the pickup spawned on the right edge (x 9.4) because the player's centre was on the
	 * left half, otherwise 0; it sets which way effect 9 drifts and which side effect 7 builds its
	 * wall.
	 */
	public static int poderladoJug1;
	public static int poderladoJug2;
	/**
	 * Set to 1 by effect 6 to arm a one-shot bounce above the matching end line; it is cleared
	 * when the bounce happens.
	 */
	static int poder1BARRERA;
	static int poder2BARRERA;
	/**
	 * Bonus countdown: it is set to 3 when the bonus spawns and lowered on every rival hit, so
	 * collecting it gives puntos_extra index 2, 1 or 0 by how soon it was reached.
	 */
	static int poderPuntosExtra;
	/**
	 * poder1 and poder2 hold the active effect type (1 to 11, 0 for none) for bob and the rival;
	 * powerusos1 and powerusos2 hold how many hits that effect has left.
	 */
	static int poder1 = 0;
	static int poder2 = 0;
	static int powerusos1;
	static int powerusos2;
	/**
	 * Set in nextRival to 45 minus toques, so fewer hits in a won round earn more bonus.
	 */
	static int extrasPorTiempo = 0;
	/**
	 * Hit counter; once it passes 44, nextRival ends the round. In one-player mode 2 ordinary hits
	 * are not counted, but each goal bob concedes adds 9, so five conceded goals reach 45.
	 */
	int toques = 0;
	/**
	 * Spawn cooldown: set to 4 when a pickup appears and lowered once per hit by that player; a
	 * new pickup can appear only at 0.
	 */
	byte cambioPoder1 = 0;
	byte cambioPoder2 = 0;
	/**
	 * 1 while effect 3 shrinks the ball; any paddle hit, wall bounce or goal sets it back to 0,
	 * and the ball then grows back.
	 */
	byte poderMiniball = 0;
	/**
	 * Set to 1 after the side wall reflects the ball, so the ball is not reflected again on each
	 * frame it still overlaps the wall; the next paddle hit clears it.
	 */
	byte poderBarrera = 0;
	/**
	 * Bob's width when the world was built; width effects and the end of a round put Bob.ancho
	 * back to this value.
	 */
	float bobAncho = Bob.ancho;
	/**
	 * The rival's base width, taken from its stats or from Platform.ancho in two-player games; it
	 * is restored the same way as bobAncho.
	 */
	float platformAncho;

	/**
	 * bobP11 and platformP11 are twin paddles kept parked at x 222, off the field, until effect 11
	 * brings them under the real paddle's x.
	 */
	public final Bob bob;
	public final Bob bobP11;
	public Platform platform;
	public Platform platformP11;
	public final Squirrel squirrel;
	public final Power power1;
	public final Power power2;
	public final Power powerPuntosExtra;
	public final Barrera barrera;
	public final WorldListener listener;
	public final Random rand;

	public int state;

	/**
	 * Resets the static scores and effects first, because they outlive any World instance and a
	 * new match would otherwise inherit the last one's values.
	 */
	public World(WorldListener listener) {
		Bob.alto = 0.5f; 
		colorPelota = Blanco;
		score1 = 0;
		score2 = 0;
		poder1 = 0;
		poder2 = 0;
		powerusos1 = 0;
		powerusos2 = 0;
		poderPuntosExtra = 0;
		poder1BARRERA = 0;
		poder2BARRERA = 0;
		// With finger control in a one-player game, bob sits 0.75 higher, at y 0.9 instead of
		// 0.15.
		float yBob = 0.150f;
		if (Settings.control == GameScreen.CONTROL_DEDO && Jugadores.jugadores == 1) {
			yBob = yBob + 0.750f;
		}
		bob = new Bob((5f - Bob.ancho / 2), yBob);
		bob.bounds.x = bob.position.x;
		bob.bounds.y = bob.position.y;
		bobP11 = new Bob(222f, 2.4f);
		bobP11.bounds.x = bobP11.position.x;
		bobP11.bounds.y = bobP11.position.y;
		// In one-player mode 2 the run starts from the last team and loads its flag and stats;
		// other one-player modes keep the current rivalId, and both paths build platform through
		// iniciarValores.
		if (Jugadores.jugadores == 1 && Settings.modoJuego == 2) {
			Platform.rivalId = ULTIMO_EQUIPO;
			Banderas.equipo2 = ULTIMO_EQUIPO;
			juegoModoArcade();
		}
		if (Jugadores.jugadores == 1 && Settings.modoJuego != 2)
			iniciarValores();
		if (Jugadores.jugadores == 2) {
			platformAncho = Platform.ancho;
			platform = new Platform((5f - Platform.ancho / 2), 12.640f);
		}
		// platform is created in one of the branches above and is only positioned here.
		platform.bounds.x = platform.position.x;
		platform.bounds.y = platform.position.y;
		platformP11 = new Platform(222f, 10.390f);
		platformP11.bounds.x = platformP11.position.x;
		platformP11.bounds.y = platformP11.position.y;
		squirrel = new Squirrel((5f - Squirrel.bolaAlto / 2), 4.800f);
		// Pickups and the wall start at (-10, -10), outside the field, until a hit places them.
		power1 = new Power(-10, -10);
		power2 = new Power(-10, -10);
		powerPuntosExtra = new Power(-10, -10);
		barrera = new Barrera(-10, -10);
		this.listener = listener;
		rand = new Random();
		state = WORLD_STATE_RUNNING;

		// Sets the direction for rival ids whose AI moves at a fixed direction times speed instead
		// of chasing the ball.
		Platform.direccion = 1;

	}

	/**
	 * The order of calls matters: paddles move before the ball, and collisions are tested last
	 * against the new positions. A rival effect 5 divides bob's tilt by 2.2 (for example 2.2
	 * becomes 1), and bob's effect 5 does the same to player two.
	 */
	public void update(float deltaTime, float accelX, float accelX2) {
		updateBob(deltaTime,
				(poder2 == 5 & powerusos2 > 0 ? accelX / 2.2f : accelX));
		if (Jugadores.jugadores == 2)
			updatePlatformJ2(deltaTime,
					(poder1 == 5 & powerusos1 > 0 ? accelX2 / 2.2f : accelX2));
		else
			updatePlatforms(deltaTime);
		updateSquirrels(deltaTime);
		checkCollisions();
	}

	/**
	 * With ANDROIDE control in a one-player game, bob is driven by AI; otherwise tilt gives
	 * velocity = -accelX * (1.1 * velocidad + 1). For example, velocidad 5 and accelX 1 give -6.5.
	 */
	private void updateBob(float deltaTime, float accelX) {
		if (Settings.control == GameScreen.CONTROL_ANDROIDE && Jugadores.jugadores == 1) {
			if (Settings.nombreJuego == 0) {
				// For the listed team ids, the AI moves at a fixed direction instead of chasing
				// the ball.
				if(Settings.equipo == 0 |Settings.equipo == 2 | Settings.equipo == 12 | Settings.equipo == 17 | Settings.equipo == 26 | Settings.equipo == 60 | Settings.equipo == 93 | Settings.equipo == 102){ 
					bob.velocity.x = Bob.direccion * Bob.velocidad;
				}else{
					// Chases the ball's centre with a dead zone of 1 unit either side. For
					// example, bob's centre at 3 and the ball's at 4.5 gives 4 < 4.5, so bob moves
					// right; inside the zone the last velocity is kept.
					if (bob.position.x + Bob.ancho / 2 + 1 < squirrel.position.x
							+ Squirrel.bolaAncho / 2)
						bob.velocity.x = Bob.velocidad;
					if (bob.position.x + Bob.ancho / 2 - 1 > squirrel.position.x
							+ Squirrel.bolaAncho / 2)
						bob.velocity.x = -Bob.velocidad;
				}
			} else {
				if(Settings.equipo == 26 | Settings.equipo == 42 | Settings.equipo == 48 | Settings.equipo == 55 | Settings.equipo == 57 | Settings.equipo == 93 | Settings.equipo == 102){ 
					bob.velocity.x = Bob.direccion * Bob.velocidad;
				}else{
					if (bob.position.x + Bob.ancho / 2 + 1 < squirrel.position.x
							+ Squirrel.bolaAncho / 2)
						bob.velocity.x = Bob.velocidad;
					if (bob.position.x + Bob.ancho / 2 - 1 > squirrel.position.x
							+ Squirrel.bolaAncho / 2)
						bob.velocity.x = -Bob.velocidad;
				}
			}
		} else
			bob.velocity.x = -accelX * (1.1f * Bob.velocidad + 1.0f);
		// Rival effect 8 jitters bob each frame: 85% of the time his speed is cut to about a
		// third, otherwise it is doubled.
		if (poder2 == 8 & powerusos2 > 0) {
			if (rand.nextFloat() < 0.85f) {
				bob.velocity.x = bob.velocity.x * 0.3299999952f;

			} else {
				bob.velocity.x = bob.velocity.x * 2f;

			}
		}
		// Rival effect 9 adds a steady push of 0.66 velocidad, leftward when poderladoJug2 is 0
		// and rightward when it is 1.
		if (poder2 == 9 & powerusos2 > 0 & poderladoJug2 == 0) {
			bob.velocity.x = bob.velocity.x - Bob.velocidad * 0.66f;
			platform.velocity.x = bob.velocity.x;
		}
		if (poder2 == 9 & powerusos2 > 0 & poderladoJug2 == 1) {
			bob.velocity.x = bob.velocity.x + Bob.velocidad * 0.66f;
			platform.velocity.x = bob.velocity.x;
		}
		bob.update(deltaTime);
		// The twin follows bob's x after he has moved, so both paddles hit from the same spot in
		// this frame.
		if (poder1 == 11 & powerusos1 > 0) {
			bobP11.position.x = bob.position.x;
			bobP11.bounds.x = bobP11.position.x;
			bobP11.bounds.width = bob.bounds.width;
		}
	}

	/**
	 * Tilt control for the second human, using the same formula as bob, with bob's effects 8 and 9
	 * acting on it and the rival's own effect 11 moving its twin.
	 */
	private void updatePlatformJ2(float deltaTime, float accelX) {
		platform.velocity.x = -accelX
				* (1.1f * Platform.velocidad + 1.0f);
		if (poder1 == 8 & powerusos1 > 0) {
			if (rand.nextFloat() < 0.85f) {
				platform.velocity.x = platform.velocity.x * 0.3299999952f;

			} else {
				platform.velocity.x = platform.velocity.x * 2f;

			}
		}
		if (poder1 == 9 & powerusos1 > 0 & poderladoJug1 == 0) {
			platform.velocity.x = platform.velocity.x
					- Platform.velocidad * 0.65f;
		}
		if (poder1 == 9 & powerusos1 > 0 & poderladoJug1 == 1) {
			platform.velocity.x = platform.velocity.x
					+ Platform.velocidad * 0.65f;
		}
		platform.update(deltaTime);
		if (poder2 == 11 & powerusos2 > 0) {
			platformP11.position.x = platform.position.x;
			platformP11.bounds.x = platformP11.position.x;
			platformP11.bounds.width = platform.bounds.width;
		}
	}

	/**
	 * AI for the one-player rival: the listed rival ids move at a fixed direction, and the rest
	 * chase the ball with the same 1-unit dead zone as bob's AI.
	 */
	private void updatePlatforms(float deltaTime) {
		if (Settings.nombreJuego == 0) {
			if(Platform.rivalId == 0 |Platform.rivalId == 2 | Platform.rivalId == 12 | Platform.rivalId == 17 | Platform.rivalId == 26 | Platform.rivalId == 60 | Platform.rivalId == 93 | Platform.rivalId == 102){
				platform.velocity.x = Platform.direccion * Platform.velocidad;
			}else{
				if (platform.position.x + Platform.ancho / 2 + 1 < squirrel.position.x
						+ Squirrel.bolaAncho / 2)
					platform.velocity.x = Platform.velocidad;
				if (platform.position.x + Platform.ancho / 2 - 1 > squirrel.position.x
						+ Squirrel.bolaAncho / 2)
					platform.velocity.x = -Platform.velocidad;
			}
		}else{
			if(Platform.rivalId == 26 | Platform.rivalId == 42 | Platform.rivalId == 48 | Platform.rivalId == 55 | Platform.rivalId == 57 | Platform.rivalId == 93 | Platform.rivalId == 102){
				platform.velocity.x = Platform.direccion * Platform.velocidad;
			}else{
				if (platform.position.x + Platform.ancho / 2 + 1 < squirrel.position.x
						+ Squirrel.bolaAncho / 2)
					platform.velocity.x = Platform.velocidad;
				if (platform.position.x + Platform.ancho / 2 - 1 > squirrel.position.x
						+ Squirrel.bolaAncho / 2)
					platform.velocity.x = -Platform.velocidad;
			}
		}
		// Bob's effect 8 on the AI: 20% of the time the velocity is multiplied by nextInt(4),
		// which is 0 to 3, and then 1 is added (for example 4 * 2 + 1 = 9); otherwise it drops to
		// a fifth.
		if (poder1 == 8 & powerusos1 > 0) {
			if (rand.nextFloat() < 0.2f) {
				platform.velocity.x = platform.velocity.x * rand.nextInt(4)
						+ 1.0f;
			} else
				platform.velocity.x = platform.velocity.x * 0.2f;
		}
		if (poder1 == 9 & powerusos1 > 0 & poderladoJug1 == 0) {
			platform.velocity.x = platform.velocity.x
					- Platform.velocidad * 0.65f;
		}
		if (poder1 == 9 & powerusos1 > 0 & poderladoJug1 == 1) {
			platform.velocity.x = platform.velocity.x
					+ Platform.velocidad * 0.65f;
		}
		platform.update(deltaTime);
		if (poder2 == 11 & powerusos2 > 0) {
			platformP11.position.x = platform.position.x;
			platformP11.bounds.x = platformP11.position.x;
			platformP11.bounds.width = platform.bounds.width;
		}
	}

	/**
	 * Handles four end-line events in order (goal at the bottom, one-shot wall at the bottom, goal
	 * at the top, one-shot wall at the top), then changes the ball's size, checks the round
	 * limits, and only then moves the ball.
	 */
	private void updateSquirrels(float deltaTime) {
		// Ball below -1.218 while falling counts as a goal against bob.
		if (squirrel.position.y < -1.218f & squirrel.velocity.y < 0.0f) {
			// Aparece en la portería de bob
			if (poderMiniball == 1) {
				poderMiniball = 0;
				Assets.squirrel = new TextureRegion(Assets.items, 280, 210, 64,
						64);
				Squirrel.bolaAncho = 0.8f;
				Squirrel.bolaAlto = 0.8f;
				squirrel.bounds.width = Squirrel.bolaAncho;
				squirrel.bounds.height = Squirrel.bolaAlto;
			}
			if (Jugadores.jugadores == 1 && Settings.modoJuego == 2)
				toques += 9;
			listener.gol();
			colorPelota = Blanco;
			score2++;
			if (colorPelota == Basket)
				Assets.squirrel = new TextureRegion(Assets.items, 280, 210, 64,
						64);
			if (toques > 44) {
				nextRival();
			}
			// Serves again from (5, 10.5) with a sideways speed of 1.5 to 3.5, sent toward the
			// half that holds bob's centre, and a downward speed of 9 to 12 plus nivel.
			squirrel.position.x = 5f;
			squirrel.position.y = 10.5f;

			squirrel.velocity.x = rand.nextFloat() * 2.0f + 1.5f;

			if (bob.position.x + Bob.ancho / 2 < 5f)
				squirrel.velocity.x = -squirrel.velocity.x;
			squirrel.velocity.y = -(rand.nextFloat() * 3.0f + 9.0f + Settings.nivel);
		}

		// One-shot wall at bob's end: the ball reflects just above y 0.156, the wall disarms, and
		// the bounce counts as a hit outside one-player mode 2.
		if (squirrel.position.y < 0.156f & squirrel.velocity.y < 0.0f
				& poder1BARRERA == 1) {
			// BARRERA
			listener.reboteLadrillo();
			squirrel.velocity.y = -squirrel.velocity.y;
			poder1BARRERA = 0;
			listener.highJump();
			poderMiniball = 0;
			Assets.squirrel = new TextureRegion(Assets.items, 280, 210, 64, 64);
			if(Jugadores.jugadores == 2 || Settings.modoJuego!=2)
				toques++;
			if (toques > 44)
				nextRival();
		}

		// The goal line at the top moves with the ball size: with bolaAlto 0.8 a goal needs y
		// above 13.7 while rising.
		if (squirrel.position.y > 14.5f - Squirrel.bolaAlto
				& squirrel.velocity.y > 0.0f) {
			if (poderMiniball == 1) {
				poderMiniball = 0;
				Assets.squirrel = new TextureRegion(Assets.items, 280, 210, 64,
						64);
				Squirrel.bolaAncho = 0.8f;
				Squirrel.bolaAlto = 0.8f;
				squirrel.bounds.width = Squirrel.bolaAncho;
				squirrel.bounds.height = Squirrel.bolaAlto;
			}
			// Aparece en la portería rival
			if (Jugadores.jugadores == 1 && Settings.modoJuego == 2
					&& toques > 0
					&& (score1 % 2 == 1))
				toques--;
			listener.gol();
			colorPelota = Blanco;
			score1++;
			if (colorPelota == Basket)
				Assets.squirrel = new TextureRegion(Assets.items, 280, 210, 64,
						64);
			// In one-player mode 2, each goal switches to the next lower rival and reloads its
			// flag and stats; a goal against rival 0 ends the round.
			if (Jugadores.jugadores == 1 & Settings.modoJuego == 2) {
				if (Platform.rivalId == 0)
					nextRival();
				else {
					Platform.rivalId--;
					Banderas.equipo2--;
					juegoModoArcade();
				}
			}
			if (toques > 44)
				nextRival();
			// Serves again from (5, 2.5) upward, with the same speed ranges as the serve at the
			// top.
			squirrel.position.x = 5f;
			squirrel.position.y = 2.5f;
			squirrel.velocity.x = rand.nextFloat() * 2.0f + 1.5f;

			// The serve goes left when the rival is moving left with room to spare, or moving
			// right with its right edge already near 8.5; in two-player games it is flipped again
			// when the rival's centre is on the left half.
			if ((Jugadores.jugadores == 1
					& platform.velocity.x < 0
					& platform.position.x > 1.5f + Platform.velocidad / 3)
					| (platform.velocity.x > 0 & platform.position.x
							+ Platform.ancho > 8.5f - Platform.velocidad / 3))
				squirrel.velocity.x = -squirrel.velocity.x;
			if (Jugadores.jugadores == 2 & platform.position.x + Platform.ancho
					/ 2 < 5f)
				squirrel.velocity.x = -squirrel.velocity.x;
			squirrel.velocity.y = rand.nextFloat() * 3.0f + 9.0f + Settings.nivel;
		}

		// One-shot wall at the rival's end, at 13.125 minus the ball height, with the same rules
		// as bob's.
		if (squirrel.position.y > 13.125f - Squirrel.bolaAlto
				& squirrel.velocity.y > 0.0f & poder2BARRERA == 1) {
			// BARRERA
			listener.reboteLadrillo();
			squirrel.velocity.y = -squirrel.velocity.y;
			poder2BARRERA = 0;
			listener.highJump();
			poderMiniball = 0;
			Assets.squirrel = new TextureRegion(Assets.items, 280, 210, 64, 64);
			if(Jugadores.jugadores == 2 || Settings.modoJuego!=2)
				toques++;
			if (toques > 44)
				nextRival();
		}

		// The ball shrinks by 0.014 per frame while effect 3 is on, about 33 frames from 0.8 to
		// 0.338, and grows back at 0.042 per frame, about 11 frames, once it is off.
		if (poderMiniball == 1 && Squirrel.bolaAncho > 0.338f) {
			Squirrel.bolaAncho = Squirrel.bolaAncho - 0.014f;
			Squirrel.bolaAlto = Squirrel.bolaAlto - 0.014f;
			squirrel.bounds.width = Squirrel.bolaAncho;
			squirrel.bounds.height = Squirrel.bolaAlto;
		}
		if (poderMiniball == 0 && Squirrel.bolaAncho < 0.8f) {
			Squirrel.bolaAncho = Squirrel.bolaAncho + 0.042f;
			Squirrel.bolaAlto = Squirrel.bolaAlto + 0.042f;

			squirrel.bounds.width = Squirrel.bolaAncho;
			squirrel.bounds.height = Squirrel.bolaAlto;
		}
		// Round limits: one-player modes 0 and 1 end at 8 goals, mode 3 at 99, and two-player
		// games at 15.
		if (Jugadores.jugadores == 1 && Settings.modoJuego < 2
				&& (score1 == 8 | score2 == 8))
			nextRival();
		if (Jugadores.jugadores == 1 && Settings.modoJuego == 3
				&& (score1 == 99 | score2 == 99))
			nextRival();
		if (Jugadores.jugadores == 2 && (score1 == 15 | score2 == 15))
			nextRival();
		squirrel.update(deltaTime);
	}

	/**
	 * When bob wins at 8 in mode 0 or 1, one bonus is added for each threshold 1, 5, 9, ... 33
	 * that 45 minus toques reaches. For example, toques 30 gives 15, which passes 1, 5, 9 and 13,
	 * so four bonuses go to puntos_extra[2].
	 */
	private void nextRival() {
		if (Jugadores.jugadores == 1 && Settings.modoJuego < 2 && score1 == 8) {
			extrasPorTiempo = 45 - toques;
			for (int temp = 0; temp < 9; temp++) {
				if (Settings.modoJuego == 0 && extrasPorTiempo >= temp * 4
						+ 1)
					HighscoreScreen.puntos_extra[2]++;
				if (Settings.modoJuego == 1 && extrasPorTiempo >= temp * 4
						+ 1)
					Champions.puntos_extra[2]++;
			}
		}

		// In mode 1 the round continues on a tied score unless jornada is between 1 and 3; every
		// other case ends the round here.
		if (Settings.modoJuego != 1 || (score1 != score2 || (Champions.jornada != 0 && Champions.jornada <= 3))) {
			listener.final1();
			// Restores both widths so a width effect still active does not carry into the next
			// round.
			Bob.ancho = bobAncho;
			bob.bounds.width = Bob.ancho;

			Platform.ancho = platformAncho;
			platform.bounds.width = Platform.ancho;

			GameScreen.state = GameScreen.GAME_LEVEL_END;
			// At the end of a round, one of ads or the Google button is shown, picked 50/50.
			if(rand.nextFloat() < 0.5f){
				PingPongWorld.myRequestHandler.showAds(false);
				PingPongWorld.myRequestHandler.showBotonGoogle(true);
			}else{
				PingPongWorld.myRequestHandler.showAds(true);
				PingPongWorld.myRequestHandler.showBotonGoogle(false);
			}
		}

	}

	/**
	 * Checks the rival's paddle before bob's; pickups, the side wall and the bonus are tested only
	 * while their effect values show them active.
	 */
	private void checkCollisions() {
		checkRivalCollisions();
		checkBobCollisions();
		if (poder1 > 0)
			checkPower1Collisions();
		if (poder2 > 0)
			checkPower2Collisions();
		if (poder1 == 7 & powerusos1 > 0 | poder2 == 7 & powerusos2 > 0)
			checkBarreraCollisions();
		if (poderPuntosExtra > 0)
			checkPuntosExtraCollisions();
	}

	/**
	 * The twin counts as bob; hitBob acts only on a falling ball, which stops a second overlap in
	 * the same frame from handling the hit again once the first has sent the ball up.
	 */
	private void checkBobCollisions() {
		if (OverlapTester.overlapRectangles(squirrel.bounds, bob.bounds)) {
			hitBob();
		}
		if (poder1 == 11 & powerusos1 > 0
				&& OverlapTester.overlapRectangles(squirrel.bounds, bobP11.bounds)) {
			hitBob();
		}
	}

	private void checkRivalCollisions() {
		if (OverlapTester.overlapRectangles(squirrel.bounds, platform.bounds))
			hitRival();
		if (poder2 == 11 & powerusos2 > 0
				&& OverlapTester.overlapRectangles(squirrel.bounds, platformP11.bounds))
			hitRival();
	}

	/**
	 * Taking bob's pickup grants 4 uses and moves the icon to (2.5, 13.5), away from bob's row, so
	 * the same overlap cannot fire on later frames.
	 */
	private void checkPower1Collisions() {
		if (OverlapTester.overlapRectangles(power1.bounds, bob.bounds)) {
			powerusos1 = 4;

			power1.position.y = 13.5f;
			power1.bounds.y = power1.position.y;

			power1.position.x = 2.5f;
			power1.bounds.x = power1.position.x;

			// tipos de poderes
			if (poder1 == 1)
				listener.getPow();
			// Effect 2 widens by steps that favour narrow paddles. For example, 1.5 becomes 1.7,
			// then 2.1, 2.6 and 3.1; the last step for widths up to 2.0 is skipped because 3.1 is
			// above 2.
			if (poder1 == 2) {
				listener.highJump();
				Bob.ancho = Bob.ancho + 0.20f;
				if (Bob.ancho <= 5.0f)
					Bob.ancho = Bob.ancho + 0.40f;
				if (Bob.ancho <= 4.0f)
					Bob.ancho = Bob.ancho + 0.50f;
				if (Bob.ancho <= 3.0f)
					Bob.ancho = Bob.ancho + 0.50f;
				if (Bob.ancho <= 2.0f)
					Bob.ancho = Bob.ancho + 0.50f;
				bob.bounds.width = Bob.ancho;
			}
			if (poder1 == 3)
				listener.getPow();
			// Effect 4 halves the rival's width until bob's uses run out.
			if (poder1 == 4) {
				listener.highJump();
				Platform.ancho = Platform.ancho * 0.5f;
				platform.bounds.width = Platform.ancho;
			}
			if (poder1 == 5)
				listener.getPow();
			// Effect 6 uses no hits: it arms the one-shot wall and clears its use count at once.
			if (poder1 == 6) {
				listener.highJump();
				poder1BARRERA = 1;
				powerusos1 = 0;
				power1.position.x = -10;
			}
			// Effect 7 places the side wall at y 2.2 on the half opposite the pickup's edge: x
			// 6.9625 when poderladoJug1 is 0, else x 0.1.
			if (poder1 == 7) {
				listener.highJump();
				barrera.position.y = 2.200f;
				barrera.bounds.y = 2.200f;
				if (poderladoJug1 == 0) {
					barrera.position.x = 6.9625f;
					barrera.bounds.x = 6.9625f;
				} else {
					barrera.position.x = 0.100f;
					barrera.bounds.x = 0.100f;
				}

			}

			if (poder1 == 8 | poder1 == 9 | poder1 == 10 | poder1 == 11)
				listener.getPow();
			// Effect 10 taken while the ball is falling slows it at once and spends one use.
			if (poder1 == 10 & squirrel.velocity.y < 0) {
				powerusos1--;
				activarPoder10();
			}
			// There is only one wall object, so when both players hold effect 7, bob's newer wall
			// cancels the rival's.
			if (poder1 == 7 & poder2 == 7) {
				powerusos2 = 0;
				power2.position.x = -10;
				power2.bounds.x = power2.position.x;

			}
		}
	}

	/**
	 * Mirror of checkPower1Collisions for the rival paddle. The AI rival gets 3 uses instead of 4,
	 * and its icon is moved to y 14.18.
	 */
	private void checkPower2Collisions() {
		if (OverlapTester.overlapRectangles(power2.bounds, platform.bounds)) {
			powerusos2 = 4;
			if (Jugadores.jugadores == 1)
				powerusos2 = 3;
			power2.position.y = 14.18f;
			power2.bounds.y = power2.position.y;

			power2.position.x = 2.5f;
			power2.bounds.x = power2.position.x;
			if (poder2 == 1)
				listener.getPow();
			if (poder2 == 2) {
				listener.highJump();
				Platform.ancho = Platform.ancho + 0.20f;
				if (Platform.ancho <= 5.0f)
					Platform.ancho = Platform.ancho + 0.40f;
				if (Platform.ancho <= 4.0f)
					Platform.ancho = Platform.ancho + 0.50f;
				if (Platform.ancho <= 3.0f)
					Platform.ancho = Platform.ancho + 0.50f;
				if (Platform.ancho <= 2.0f)
					Platform.ancho = Platform.ancho + 0.50f;
				platform.bounds.width = Platform.ancho;
			}
			if (poder2 == 3)
				listener.getPow();
			if (poder2 == 4) {
				listener.highJump();
				Bob.ancho = Bob.ancho * 0.5f;
				bob.bounds.width = Bob.ancho;
			}
			if (poder2 == 5)
				listener.getPow();
			if (poder2 == 6) {
				listener.highJump();
				poder2BARRERA = 1;
				powerusos2 = 0;
				power2.position.x = -10;
			}
			if (poder2 == 7) {
				listener.highJump();
				barrera.position.y = 10.600f;
				barrera.bounds.y = 10.600f;
				if (poderladoJug2 == 0) {
					barrera.position.x = 6.9625f;
					barrera.bounds.x = 6.9625f;
				} else {
					barrera.position.x = 0.100f;
					barrera.bounds.x = 0.100f;
				}

			}

			if (poder2 == 8 | poder2 == 9 | poder2 == 10)
				listener.getPow();
			if (poder2 == 10 & squirrel.velocity.y > 0) {
				powerusos2--;
				activarPoder10();
			}
			if (poder2 == 7 & poder1 == 7) {
				powerusos1 = 0;
				power1.position.x = -10;
				power1.bounds.x = power1.position.x;
			}
		}
	}

	/**
	 * The wall reflects the ball only while its owner has uses left and poderBarrera is 0. For
	 * bob's wall, an x speed of 2 becomes -7.2 and -2 becomes 7.2, so the ball turns back, is sped
	 * up 10% and gains 5; then a coin flip may mirror it.
	 */
	private void checkBarreraCollisions() {

		if (OverlapTester.overlapRectangles(squirrel.bounds, barrera.bounds)) {
			if (poder1 == 7 & powerusos1 > 0 & poderBarrera == 0) {
				poderBarrera = 1;
				poderMiniball = 0;
				Assets.squirrel = new TextureRegion(Assets.items, 280, 210, 64, 64);
				if (squirrel.velocity.y < 0)
					squirrel.velocity.y = -squirrel.velocity.y;

				if (squirrel.velocity.x > 0)
					squirrel.velocity.x = -(5.0f + 1.1f * squirrel.velocity.x);
				else
					squirrel.velocity.x = -(1.1f * squirrel.velocity.x - 5.0f);

				if (rand.nextInt(2) == 0)
					squirrel.velocity.x = -squirrel.velocity.x;

				usarPoder1();
				if(Jugadores.jugadores == 2 || Settings.modoJuego!=2)
					toques++;
				if (toques > 44)
					nextRival();
			}
			// The rival's wall forces the ball downward with the same sideways boost.
			if (poder2 == 7 & powerusos2 > 0 & poderBarrera == 0) {
				poderBarrera = 1;
				poderMiniball = 0;
				Assets.squirrel = new TextureRegion(Assets.items, 280, 210, 64,
						64);
				if (squirrel.velocity.y > 0)
					squirrel.velocity.y = -squirrel.velocity.y;

				if (squirrel.velocity.x > 0)
					squirrel.velocity.x = 5.0f + 1.1f * squirrel.velocity.x;
				else
					squirrel.velocity.x = 1.1f * squirrel.velocity.x - 5.0f;

				if (rand.nextInt(2) == 0)
					squirrel.velocity.x = -squirrel.velocity.x;

				usarPoder2();
				if(Jugadores.jugadores == 2 || Settings.modoJuego!=2)
					toques++;
				if (toques > 44)
					nextRival();
			}

		}

	}

	/**
	 * Collecting the bonus adds one to puntos_extra at index poderPuntosExtra - 1, in
	 * HighscoreScreen for mode 0 and in Champions otherwise, and then parks the icon.
	 */
	private void checkPuntosExtraCollisions() {
		if (OverlapTester.overlapRectangles(powerPuntosExtra.bounds, bob.bounds)) {
			if (Settings.modoJuego == 0)
				HighscoreScreen.puntos_extra[poderPuntosExtra - 1]++;
			else
				Champions.puntos_extra[poderPuntosExtra - 1]++;
			listener.extraPoints();

			poderPuntosExtra = 0;
			powerPuntosExtra.position.x = -10;
			powerPuntosExtra.bounds.x = powerPuntosExtra.position.x;
		}
	}

	/**
	 * Acts only while the ball is falling, so the paddle cannot hit a ball that is leaving it. It
	 * counts the hit, may spawn a pickup, aims the return, and then applies or spends the active
	 * effects.
	 */
	public void hitBob() {
		if (squirrel.velocity.y < 0) {
			colorPelota = Blanco;
			poderMiniball = 0;
			Assets.squirrel = new TextureRegion(Assets.items, 280, 210, 64, 64);
			poderBarrera = 0;

			if (cambioPoder1 > 0)
				cambioPoder1--;

			if (colorPelota == Basket)
				Assets.squirrel = new TextureRegion(Assets.items, 280, 210, 64,
						64);
			float temp = rand.nextFloat();
			if(Jugadores.jugadores == 2 || Settings.modoJuego!=2)
				toques++;
			if (toques > 44)
				nextRival();
			if (GameScreen.state != GameScreen.GAME_LEVEL_END) {
				// CREAR PODER
				if (powerusos1 == 0 && powerusos2 < 4 && rand.nextFloat() < 0.39
						&& cambioPoder1 == 0) {
					if (bob.position.x + Bob.ancho / 2 < 5f) {
						power1.position.x = 9.4f;
						poderladoJug1 = 1;
					} else {
						power1.position.x = 0.2f;
						poderladoJug1 = 0;
					}
					power1.position.y = bob.position.y;
					cambioPoder1 = 4;
					power1.bounds.x = power1.position.x;
					power1.bounds.y = power1.position.y;
					if (poderPuntosExtra > 0)
						situar_poderPuntosExtra();

					// TIPOS DE PODERES
					temp = rand.nextFloat();
					if (temp < 0.19) {
						poder1 = 1;
					} else if (temp < 0.28) {
						poder1 = 2;
					} else if (temp < 0.39) {
						poder1 = 3;
					} else if (temp < 0.5) {
						poder1 = 4;
					} else if (temp < 0.61) {
						poder1 = 5;
					} else if (temp < 0.74) {
						poder1 = 6;
					} else if (temp < 0.87) {
						poder1 = 7;
					} else if (temp < 0.88) {
						poder1 = 8;
					} else if (temp < 0.89) {
						poder1 = 9;
					} else if (temp < 0.93) {
						poder1 = 10;
					} else {
						poder1 = 11;
					}
					// Rerolls combinations that clash with the rival's current effect; for
					// example, both holding 1 turns bob's into 2 to 7.
					if (poder1 == 1 & poder2 == 1 | poder1 == 1
							& poder2 == 10 | poder1 == 10 & poder2 == 1)
						poder1 = 2 + (rand.nextInt(6));
					if (poder1 == 2 & poder2 == 4)
						poder1 = 3 + (rand.nextInt(4));
					if (poder1 == 4 & poder2 == 2)
						poder1 = 1 + (rand.nextInt(3));
					if (poder1 == 7 & poder2 == 7)
						poder1 = 2 + (rand.nextInt(3));
					if (poder1 == 10 & poder2 == 10)
						poder1 = 2 + (rand.nextInt(6));
					if (poder1 == 11 & poder2 == 11)
						poder1 = 2 + (rand.nextInt(6));

					listener.powerSound();

					// Atlas cell: effects 1 to 7 use row y 70 at x (p - 1) * 70, and 8 to 11 use
					// row y 140 at x (p - 8) * 70, so effect 9 reads from (70, 140).
					if (poder1 < 8)
						Assets.power1 = new TextureRegion(Assets.items, ((poder1 - 1) * 70), 70,
								64, 64);
					else
						Assets.power1 = new TextureRegion(Assets.items, ((poder1 - 8) * 70), 140,
								64, 64);
				}
				// Posición de la pelota respecto al centro del jugador
				float zona = ((squirrel.position.x + Squirrel.bolaAncho / 2) - (bob.position.x + Bob.ancho / 2))
						/ (Bob.ancho * 0.67f);
				// The offset from bob's centre over 0.67 of his width is clamped to ±0.62. For
				// example, a width of 1.5 and an offset of 0.5 give about 0.50; with fuerza 2 and
				// nivel 1 the x speed is 0.50 * 17 = 8.5, then times 1.07.
				if (zona > 0.62f)
					zona = 0.62f;
				if (zona < -0.62f)
					zona = -0.62f;

				squirrel.velocity.y = 5.0f + 7.5f * rand.nextFloat()
						+ Settings.nivel + (Bob.fuerza / 1.5f);
				squirrel.velocity.x = (zona * ((Bob.fuerza * 2f) + 12f + Settings.nivel));
				squirrel.velocity.y = squirrel.velocity.y * (1.05f + Settings.nivel / 50f); // potenciador nivel dif
				squirrel.velocity.x = squirrel.velocity.x * (1.05f + Settings.nivel / 50f); // potenciador nivel dif

				// A rival effect 10 with uses left also slows bob's return.
				if (powerusos2 > 0 && poder2 == 10)
					activarPoder10();
				// While bob holds uses, each hit spends one through usarPoder1, which plays its
				// own sound; otherwise the plain hit sound plays.
				if (powerusos1 > 0)
					usarPoder1();
				else
					listener.hit();
			}
			// Brings the bounds up to date with Bob.ancho, which the effects above may have
			// changed.
			bob.bounds.width = Bob.ancho;
		}
	}

	/**
	 * Mirror of hitBob for a rising ball at the rival; each call also lowers the bonus countdown.
	 */
	public void hitRival() {
		if (squirrel.velocity.y > 0) {
			colorPelota = Blanco;
			poderMiniball = 0;
			Assets.squirrel = new TextureRegion(Assets.items, 280, 210, 64, 64);
			poderBarrera = 0;

			if (cambioPoder2 > 0)
				cambioPoder2--;

			if (colorPelota == Basket)
				Assets.squirrel = new TextureRegion(Assets.items, 280, 210, 64,
						64);
			if (poderPuntosExtra > 0)
				poderPuntosExtra--;
			float temp = rand.nextFloat();
			if(Jugadores.jugadores == 2 || Settings.modoJuego!=2)
				toques++;
			if (toques > 44)
				nextRival();
			if (GameScreen.state != GameScreen.GAME_LEVEL_END) {
				// CREAR PODER
				if (powerusos2 == 0 && powerusos1 < 4 && rand.nextFloat() < 0.39
						&& cambioPoder2 == 0) {
					if (platform.position.x + Platform.ancho / 2 < 5f) {
						power2.position.x = 9.4f;
						poderladoJug2 = 1;
					} else {
						power2.position.x = 0.2f;
						poderladoJug2 = 0;
					}
					// The rival's pickup always spawns at the rival's row, y 12.64.
					power2.position.y = 12.640f;
					cambioPoder2 = 4;
					power2.bounds.x = power2.position.x;
					power2.bounds.y = power2.position.y;

					// TIPOS DE PODERES
					temp = rand.nextFloat();
					
					if (temp < 0.19) {
						poder2 = 1;
					} else if (temp < 0.28) {
						poder2 = 2;
					} else if (temp < 0.39) {
						poder2 = 3;
					} else if (temp < 0.5) {
						poder2 = 4;
					} else if (temp < 0.61) {
						poder2 = 5;
					} else if (temp < 0.74) {
						poder2 = 6;
					} else if (temp < 0.87) {
						poder2 = 7;
					} else if (temp < 0.88) {
						poder2 = 8;
					} else if (temp < 0.89) {
						poder2 = 9;
					} else if (temp < 0.93) {
						poder2 = 10;
					} else {
						poder2 = 11;
					}
					if (poder2 == 1 & poder1 == 1 | poder2==1 & poder1==10 | poder2 == 10 & poder1 == 1)
						poder2 = 2 + (rand.nextInt(6));
					if (poder2 == 2 & poder1 == 4)
						poder2 = 3 + (rand.nextInt(4));
					if (poder2 == 4 & poder1 == 2)
						poder2 = 1 + (rand.nextInt(3));
					if (poder2 == 7 & poder1 == 7)
						poder2 = 2 + (rand.nextInt(3));
					if (poder2 == 10 & poder1 == 10)
						poder2 = 2 + (rand.nextInt(6));
					if (poder2 == 11 & poder1 == 11)
						poder2 = 2 + (rand.nextInt(6));
					// Drawing effect 10 halves a ball that is already rising, before the return
					// speeds are set below.
					if(poder2 == 10 && squirrel.velocity.y > 0){
						squirrel.velocity.y= squirrel.velocity.y*0.5f;
						squirrel.velocity.x= squirrel.velocity.x*0.5f;
					}
					listener.powerSound();
					if (poder2 < 8)
						Assets.power2 = new TextureRegion(Assets.items, ((poder2 - 1) * 70), 70,
								64, 64);
					else
						Assets.power2 = new TextureRegion(Assets.items, ((poder2 - 8) * 70), 140,
							64, 64);
				}
				// In one-player modes 0 and 1, a bonus pickup spawns near bob 17% of the time when
				// none is out and toques is at most 44.
				if (poderPuntosExtra == 0 && Jugadores.jugadores == 1
						&& Settings.modoJuego < 2 && (rand.nextFloat() < 0.17)
						&& toques <= 44) {
					poderPuntosExtra = 3;
					situar_poderPuntosExtra();

				}
				if (Jugadores.jugadores == 2) {
					// Posición de la pelota respecto al centro del jugador
					float zona = ((squirrel.position.x + Squirrel.bolaAncho / 2) - (platform.position.x + Platform.ancho / 2))
							/ (Platform.ancho * 0.67f);
					if (zona > 0.62f)
						zona = 0.62f;
					if (zona < -0.62f)
						zona = -0.62f;

					squirrel.velocity.y = -(5.0f + 7.5f * rand.nextFloat()
							+ (Platform.fuerza / 1.5f));
					squirrel.velocity.x = (zona * ((Platform.fuerza * 2f) + 12f));
				}
				// In one-player games the block below sets both speeds again, so this scaling
				// lasts only for two-player returns.
				squirrel.velocity.y = squirrel.velocity.y * (1.05f + Settings.nivel / 50f); // potenciador
																							// nivel
																							// dif
				squirrel.velocity.x = squirrel.velocity.x * (1.05f + Settings.nivel / 50f);

				// AI aim: a wider divisor of 0.85 and a clamp of ±0.58 soften the angles, and the
				// level factor 0.5 + nivel / 2.5 gives 0.9 at nivel 1.
				if (Jugadores.jugadores == 1) {
					// Posición de la pelota respecto al centro del jugador
					float zona = ((squirrel.position.x + Squirrel.bolaAncho / 2) - (platform.position.x + Platform.ancho / 2))
							/ (Platform.ancho * 0.85f);
					if (zona > 0.58f)
						zona = 0.58f;
					if (zona < -0.58f)
						zona = -0.58f;

					squirrel.velocity.y = -(5.0f + 7.5f * rand.nextFloat()
							+ (Platform.fuerza / 1.5f));
					squirrel.velocity.x = (zona * ((Platform.fuerza * 2f) + 12f));

					squirrel.velocity.y = squirrel.velocity.y * (0.5f + Settings.nivel / 2.5f); // potenciador
																								// nivel
																								// dif
					squirrel.velocity.x = squirrel.velocity.x * (0.5f + Settings.nivel / 2.5f);
				}

				// Bob's active effect 10 slows the rival's return, just as the rival's slows
				// bob's.
				if (powerusos1 > 0 && poder1 == 10)
					activarPoder10();
				if (powerusos2 > 0)
					usarPoder2();
				else
					listener.hit();	
			}
			platform.bounds.width = Platform.ancho;
		}
	}

	/**
	 * Puts the bonus at bob's height on the edge opposite his centre; if bob's pickup already sits
	 * at that x, it moves 0.6 inward. Exact float comparison works because both x values come from
	 * the same literals.
	 */
	public void situar_poderPuntosExtra() {
		powerPuntosExtra.position.y = bob.position.y;

		if (bob.position.x + Bob.ancho / 2 < 5f)
			powerPuntosExtra.position.x = 9.4f;
		else
			powerPuntosExtra.position.x = 0.2f;
		if (powerPuntosExtra.position.x == power1.position.x) {
			if (powerPuntosExtra.position.x == 9.4f)
				powerPuntosExtra.position.x = 8.8f;
			if (powerPuntosExtra.position.x == 0.2f)
				powerPuntosExtra.position.x = 0.8f;
		}
		powerPuntosExtra.bounds.x = powerPuntosExtra.position.x;
		powerPuntosExtra.bounds.y = powerPuntosExtra.position.y;
	}

	/**
	 * Spends one of bob's uses and applies the per-hit action: effect 1 speeds the ball by 1.5 on
	 * every hit, and effect 3 starts a new shrink. Width effects, the wall and the twin are undone
	 * on the last use, after which poder1 is cleared and the icon is parked.
	 */
	private void usarPoder1() {
		powerusos1--;
		if (poder1 == 1) {
			listener.de();
			colorPelota = Amarillo;
			squirrel.velocity.y = squirrel.velocity.y * 1.5f;
			squirrel.velocity.x = squirrel.velocity.x * 1.5f;
		}
		if (poder1 == 2 && powerusos1 > 0)
			listener.hit();
		if (poder1 == 2 && powerusos1 == 0) {
			listener.highJump();
			Bob.ancho = bobAncho;
		}
		if (poder1 == 3) {
			listener.ar();
			poderMiniball = 1;
			Assets.squirrel = new TextureRegion(Assets.items, 140, 70, 64, 64);
		}
		if (poder1 == 4 && powerusos1 > 0)
			listener.hit();
		if (poder1 == 4 && powerusos1 == 0) {
			listener.highJump();
			Platform.ancho = platformAncho;
			platform.bounds.width = Platform.ancho;
		}
		if (poder1 == 5)
			listener.hit();
		if (poder1 == 7 & powerusos1 > 0)
			listener.hit();
		if (poder1 == 7 & powerusos1 == 0) {
			listener.highJump();
			barrera.position.x = -10;
			barrera.bounds.x = -10;
		}
		if (poder1 == 8 && powerusos1 > 0)
			listener.hit();
		if (poder1 == 9 && powerusos1 > 0)
			listener.hit();
		if (poder1 == 10 && powerusos1 > 0)
			listener.hit();
		if (poder1 == 11 && powerusos1 > 0)
			listener.hit();
		if (poder1 == 11 && powerusos1 == 0) {
			bobP11.position.x = 222f;
			bobP11.bounds.x = bobP11.position.x;
		}
		if (powerusos1 == 0) {
			poder1 = 0;
			power1.position.x = -10f;
			power1.bounds.x = power1.position.x;
		}
	}

	/**
	 * Mirror of usarPoder1 for the rival's effects and uses.
	 */
	private void usarPoder2() {
		powerusos2--;
		if (poder2 == 1) {
			listener.de(); 
			colorPelota = Amarillo;
			squirrel.velocity.y = squirrel.velocity.y * 1.5f;
			squirrel.velocity.x = squirrel.velocity.x * 1.5f;
		}
		if (poder2 == 2 && powerusos2 > 0)
			listener.hit();
		if (poder2 == 2 && powerusos2 == 0) {
			listener.highJump();
			Platform.ancho = platformAncho;
		}
		if (poder2 == 3) {
			listener.ar();
			poderMiniball = 1;
			Assets.squirrel = new TextureRegion(Assets.items, 140, 70, 64, 64);
		}
		if (poder2 == 4 && powerusos2 > 0)
			listener.hit();
		if (poder2 == 4 && powerusos2 == 0) {
			listener.highJump();
			Bob.ancho = bobAncho;
			bob.bounds.width = Bob.ancho;
		}
		if (poder2 == 5)
			listener.hit();
		if (poder2 == 7 & powerusos2 > 0)
			listener.hit();
		if (poder2 == 7 & powerusos2 == 0) {
			listener.highJump();
			barrera.position.x = -10;
			barrera.bounds.x = -10;
		}
		if (poder2 == 8 && powerusos2 > 0)
			listener.hit();
		if (poder2 == 9 && powerusos2 > 0)
			listener.hit();
		if (poder2 == 10 && powerusos2 > 0)
			listener.hit();
		if (poder2 == 11 && powerusos2 > 0)
			listener.hit();
		if (poder2 == 11 && powerusos2 == 0) {
			platformP11.position.x = 222f;
			platformP11.bounds.x = platformP11.position.x;
		}
		if (powerusos2 == 0) {
			poder2 = 0;
			power2.position.x = -10f;
			power2.bounds.x = power2.position.x;
		}
	}

	/**
	 * Loads the rival's stats by rivalId, with speed = rivalVelocidad * (0.9 + 0.05 * nivel) and a
	 * floor of 0.5 (for example 4 at nivel 2 stays 4). It rebuilds platform at the top centre and
	 * reapplies width and twin effects still active, so a rival change in the middle of a run
	 * keeps them.
	 */
	private void iniciarValores() {
		Platform.velocidad = (Platform.rivalVelocidad[Platform.rivalId] * (0.9f + Settings.nivel * 0.05f));
		if(Platform.velocidad < 0.5f)
			Platform.velocidad = 0.5f;
		Platform.ancho = Platform.rivalAncho[Platform.rivalId];
		platformAncho = Platform.rivalAncho[Platform.rivalId];
		Platform.fuerza = Platform.rivalFuerza[Platform.rivalId];
		platform = new Platform((5f - Platform.ancho / 2), 12.640f);
		platform.bounds.x = platform.position.x;
		platform.bounds.y = platform.position.y;
		if (poder1 == 4) {
			Platform.ancho = Platform.ancho * 0.5f;
			platform.bounds.width = Platform.ancho;
		}
		if (poder2 == 2) {
			Platform.ancho = Platform.ancho + 0.20f;
			if (Platform.ancho <= 5.0f)
				Platform.ancho = Platform.ancho + 0.40f;
			if (Platform.ancho <= 4.0f)
				Platform.ancho = Platform.ancho + 0.50f;
			if (Platform.ancho <= 3.0f)
				Platform.ancho = Platform.ancho + 0.50f;
			if (Platform.ancho <= 2.0f)
				Platform.ancho = Platform.ancho + 0.50f;
			platform.bounds.width = Platform.ancho;
		}

		if (poder2 == 11 & powerusos2 > 0) {
			platformP11.position.x = platform.position.x;
			platformP11.bounds.x = platformP11.position.x;
			platformP11.bounds.width = platform.bounds.width;
			platformP11.bounds.height = platform.bounds.height;
		}
	}

	/**
	 * Effect 10: gives the ball the Basket look and halves both speed components.
	 */
	private void activarPoder10() {
		colorPelota = Basket;
		Assets.squirrel = new TextureRegion(Assets.items, 140, 140, 64, 64);
		squirrel.velocity.y = squirrel.velocity.y * 0.5f;
		squirrel.velocity.x = squirrel.velocity.x * 0.5f;

	}

	private void juegoModoArcade() {

		// Flag cell from the team id: column id % 10 and row id / 10 in 100-pixel cells. For id
		// 103 this gives x 300 and y 1000; with nombreJuego 0 the cells are 48 pixels with a (1,
		// 7) offset, giving (145, 487) and a size of 46 by 33.
		int xBandera = (Banderas.equipo2 * 100)
				- ((Banderas.equipo2 / 10) * 10 * 100), yBandera = (Banderas.equipo2 / 10) * 100;

		int ancho = 96, alto = 96;



		if(Settings.nombreJuego == 0){
			yBandera= ((yBandera/100)*48)+7;
			xBandera= ((xBandera/100)*48)+1;
			ancho = 46;
			alto = 33;
		}



		Assets.rivalbandera = new TextureRegion(Assets.bandera_camiseta, xBandera, yBandera,
				ancho, alto);
		iniciarValores();
	}

}
