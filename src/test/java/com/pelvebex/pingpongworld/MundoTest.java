/*
 * Drives match physics directly: pelota sets the ball's state between two frames. The tests check
 * paddle bounces and the touch count, the level's speed-up, both players' barriers and each club's
 * paddle sprite. They also cover the eleven powers, league bonus tokens and how each mode ends a
 * match.
 */
package com.pelvebex.pingpongworld;

import static org.junit.Assert.*;

import org.junit.Test;

public class MundoTest extends JuegoTest {
	/** Puts the ball at (x, y) with that velocity between two frames. */
	void pelota (World mundo, float x, float y, float vy) {
		// Placing the ball between frames means the second frame steps from exactly this state.
		d.frame();
		mundo.squirrel.position.set(x, y);
		mundo.squirrel.velocity.set(0, vy);
		d.frame();
	}

	@Test
	public void lasPalasDevuelvenLaPelota () {
		arrancar();
		World mundo = partido(3);
		// The x that centers the 0.8-wide ball on the player's paddle: half the paddle width minus
		// half the ball.
		float centro = mundo.bob.position.x + Bob.ancho / 2 - 0.4f;
		// A rising ball over the paddle keeps its speed and adds no touch; a falling one bounces
		// up and counts.
		pelota(mundo, centro, 0.4f, 5);
		assertEquals(5, mundo.squirrel.velocity.y, 0.5f);
		assertEquals(0, mundo.toques);
		pelota(mundo, centro, 0.4f, -5);
		assertTrue(mundo.squirrel.velocity.y > 0);
		assertEquals(1, mundo.toques);
		pelota(mundo, mundo.platform.position.x + Platform.ancho / 2 - 0.4f, 12.5f, 5);
		assertTrue(mundo.squirrel.velocity.y < 0);
		assertEquals(2, mundo.toques);

		Settings.nivel = 4;
		// zona is the 0.5 offset over 0.67 of the paddle width; the expected x speed is zona times
		// fuerza*2 + 16, times 1.13 at level 4.
		float zona = 0.5f / (Bob.ancho * 0.67f);
		pelota(mundo, centro + 0.5f, 0.4f, -5);
		assertEquals("the level speeds the ball up", zona * (Bob.fuerza * 2 + 16) * 1.13f, mundo.squirrel.velocity.x, 0.01f);
	}

	@Test
	public void laBarreraDeUnoAnulaLaDelOtro () {
		arrancar();
		World mundo = partido(3);
		// A near-still ball on the left at mid-field, so only the tokens act.
		pelota(mundo, 0.5f, 7, 0.01f);
		// Both sides get barrier power 7: the rival's token near its paddle's line, the player's
		// on its paddle.
		World.poder2 = 7;
		mundo.power2.position.set(9.4f, 12.64f);
		mundo.power2.bounds.setX(9.4f).setY(12.64f);
		World.poder1 = 7;
		mundo.power1.position.set(mundo.bob.position.x, mundo.bob.position.y);
		mundo.power1.bounds.setX(mundo.bob.position.x).setY(mundo.bob.position.y);
		d.frame();
		assertEquals("the player's barrier stays", 4, World.powerusos1);
		mundo.platform.position.x = 2;
		d.frame();
		d.frame();
		assertEquals("the cancelled barrier is not picked up again", 0, World.powerusos2);
	}

	@Test
	public void laPalaDelRivalLlevaElColorDeSuEscudo () {
		arrancar();
		unJugador(3, false, 6);
		// Each id picks its sprite cell in steps of 100 pixels: club 23 gives region (300, 200).
		for (int id = 0; id < Settings.numeroEquipos; id++) {
			Platform.rivalId = id;
			new Platform(0, 0);
			assertEquals("club " + id, id % 10, Assets.platform.getRegionX() / 100);
			assertEquals("club " + id, id / 10, Assets.platform.getRegionY() / 100);
		}
	}

	@Test
	public void losOnceTiposDePoder () {
		arrancar();
		partido(3);
		float bobAncho = Bob.ancho;
		// For each power: a fresh match screen, the restored paddle width and a slow ball, then
		// the token is set on the player's paddle for two frames.
		for (int poder = 1; poder <= 11; poder++) {
			Bob.ancho = bobAncho;
			d.juego().setScreen(new GameScreen(d.juego()));
			d.frame();
			d.tap(160, 200);
			World mundo = mundo();
			// Power 10 gets a slow downward ball, the others a slow upward one.
			pelota(mundo, 0.5f, 7, poder == 10 ? -0.01f : 0.01f);
			float platformAncho = Platform.ancho;
			World.poder1 = poder;
			mundo.power1.position.set(mundo.bob.position.x, mundo.bob.position.y);
			mundo.power1.bounds.setX(mundo.bob.position.x).setY(mundo.bob.position.y);
			d.frame();
			d.frame();
			String caso = "power " + poder;
			switch (poder) {
			case 2:
				assertTrue(caso, Bob.ancho > bobAncho);
				break;
			case 4:
				assertEquals(caso, platformAncho / 2, Platform.ancho, 0.001f);
				break;
			case 6:
				assertEquals(caso, 1, World.poder1BARRERA);
				// With power 6, a falling ball at the player's line is sent back up and no goal
				// counts.
				pelota(mundo, 5, 0.1f, -5);
				assertTrue(caso, mundo.squirrel.velocity.y > 0);
				assertEquals(caso, 0, World.score2);
				break;
			case 7:
				assertEquals(caso, 2.2f, mundo.barrera.position.y, 0);
				pelota(mundo, mundo.barrera.position.x + 1, 2.4f, -5);
				assertTrue(caso, mundo.squirrel.velocity.y > 0);
				break;
			case 8:
				assertNotEquals(caso, Platform.velocidad, Math.abs(mundo.platform.velocity.x), 0.001f);
				break;
			case 9:
				// Drift is the rival's speed over its base, which must be 0.35 or 1.65: the base
				// minus or plus 0.65.
				float deriva = Math.abs(mundo.platform.velocity.x) / Platform.velocidad;
				assertTrue(caso, Math.abs(deriva - 0.35f) < 0.01f || Math.abs(deriva - 1.65f) < 0.01f);
				break;
			case 10:
				assertEquals(caso, World.Basket, World.colorPelota);
				break;
			case 11:
				assertEquals(caso, mundo.bob.position.x, mundo.bobP11.position.x, 0);
				break;
			case 5:
				// Power 5 slows the rival: a 0.1 s step moves it v * 0.1 / 2.2, so a speed of 2.2
				// moves it 0.1.
				mundo.platform.position.x = 4;
				float v = mundo.platform.velocity.x;
				mundo.platform.update(0.1f);
				assertEquals(caso, v * 0.1f / 2.2f, mundo.platform.position.x - 4, 0.001f);
				break;
			default:
				// Powers 1 and 3 show on the next touch, so the ball is dropped onto the paddle.
				pelota(mundo, mundo.bob.position.x + Bob.ancho / 2 - 0.4f, 0.4f, -5);
				if (poder == 1) assertEquals(caso, World.Amarillo, World.colorPelota);
				if (poder == 3) assertEquals(caso, 1, mundo.poderMiniball);
			}
		}
	}

	/** The ball falls onto the player's paddle: one touch more. */
	void toque (World mundo) {
		pelota(mundo, mundo.bob.position.x + Bob.ancho / 2 - 0.4f, 0.4f, -5);
	}

	@Test
	public void fichasDePuntosExtraEnLiga () {
		arrancar();
		World mundo = partido(0);
		// An extra-points token on the paddle: picking it puts 1 in puntos_extra[2] and clears the
		// token.
		World.poderPuntosExtra = 3;
		d.frame();
		mundo.powerPuntosExtra.position.set(mundo.bob.position.x, mundo.bob.position.y);
		mundo.powerPuntosExtra.bounds.setX(mundo.bob.position.x).setY(mundo.bob.position.y);
		d.frame();
		assertEquals(1, HighscoreScreen.puntos_extra[2]);
		assertEquals(0, World.poderPuntosExtra);
		// With touches zeroed and 7 goals, the next goal ends the match at 8, and puntos_extra[2]
		// becomes 10.
		mundo.toques = 0;
		World.score1 = 7;
		gol(true);
		assertEquals(GameScreen.GAME_LEVEL_END, GameScreen.state);
		assertEquals(10, HighscoreScreen.puntos_extra[2]);
	}

	@Test
	public void finDelPartidoSegunElModo () {
		arrancar();
		World mundo = partido(3);
		// 44 touches plus this one make 45, enough to end a friendly.
		mundo.toques = 44;
		toque(mundo);
		assertEquals("friendly: 45 touches", GameScreen.GAME_LEVEL_END, GameScreen.state);

		arrancar();
		mundo = partido(1);
		// A tournament tie at 45 touches plays on; the next goal decides it.
		World.score1 = World.score2 = 2;
		mundo.toques = 44;
		toque(mundo);
		assertEquals("tournament, previous round: no draw", GameScreen.GAME_RUNNING, GameScreen.state);
		gol(true);
		assertEquals(GameScreen.GAME_LEVEL_END, GameScreen.state);

		arrancar();
		mundo = partido(2);
		for (int gol = 1; gol <= 5; gol++) {
			assertEquals("arcade: " + gol, GameScreen.GAME_RUNNING, GameScreen.state);
			gol(false);
		}
		assertEquals("arcade: five goals against", GameScreen.GAME_LEVEL_END, GameScreen.state);
	}
}
