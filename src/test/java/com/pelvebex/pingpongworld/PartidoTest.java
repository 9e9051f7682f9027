/*
 * Checks the match screen: control choice on the ready screen, and holding to either side to move
 * the paddle. It also covers pause and resume, the rival chasing the ball, the ball's restart
 * after each goal, and the end screen's replay and menu buttons.
 */
package com.pelvebex.pingpongworld;

import static org.junit.Assert.*;

import org.junit.Test;

public class PartidoTest extends JuegoTest {
	@Test
	public void preparadoPausaYControles () {
		arrancar();
		unJugador(3, true, 6);
		elegir(10);
		d.tap(160, 40);
		assertEquals(GameScreen.GAME_READY, GameScreen.state);
		// Ready-screen taps: the bottom row gives controls 1, 3, 2 and 0, the middle pair 5 and 0.
		d.tap(140, 450);
		assertEquals(1, Settings.control);
		assertEquals(0.9f, mundo().bob.position.y, 0);
		d.tap(252, 450);
		assertEquals(3, Settings.control);
		d.tap(292, 450);
		assertEquals(2, Settings.control);
		d.tap(196, 450);
		assertEquals(0, Settings.control);
		d.tap(100, 140);
		assertEquals(5, Settings.control);
		d.tap(160, 140);
		assertEquals(0, Settings.control);

		d.tap(160, 200);
		assertEquals(GameScreen.GAME_RUNNING, GameScreen.state);
		float x = mundo().bob.position.x;
		d.mantener(250, 100, 0.3f);
		assertTrue(mundo().bob.position.x > x);
		x = mundo().bob.position.x;
		d.mantener(70, 100, 0.3f);
		assertTrue(mundo().bob.position.x < x);

		d.tap(288, 448);
		assertEquals(GameScreen.GAME_PAUSED, GameScreen.state);
		d.tap(140, 450);
		d.tap(160, 200);
		assertEquals(GameScreen.GAME_RUNNING, GameScreen.state);
		x = mundo().bob.position.x;
		// The hold is placed relative to the paddle, x times 32 plus 100; for x = 4 that is 228.
		d.mantener(x * 32 + 100, 100, 0.3f);
		assertTrue(mundo().bob.position.x > x);
	}

	@Test
	public void elRivalJuegaYSeMarcanGoles () {
		arrancar();
		World mundo = partido(3);
		d.frame();
		// The ball sits near the left edge, barely rising; within 0.3 s the rival's paddle moves
		// left toward it.
		mundo.squirrel.position.set(0.2f, 8);
		mundo.squirrel.velocity.set(0, 0.01f);
		float x = mundo.platform.position.x;
		d.esperar(0.3f);
		assertTrue(mundo.platform.position.x < x);

		// After each goal the ball restarts on the scorer's half heading for the other: near 2.5
		// going up, near 10.5 going down.
		gol(true);
		assertEquals(1, World.score1);
		assertEquals(2.5f, mundo.squirrel.position.y, 0.5f);
		assertTrue(mundo.squirrel.velocity.y > 0);
		gol(false);
		assertEquals(1, World.score2);
		assertEquals(10.5f, mundo.squirrel.position.y, 0.5f);
		assertTrue(mundo.squirrel.velocity.y < 0);
	}

	@Test
	public void finDelPartidoYSusBotones () {
		arrancar();
		partido(3);
		// A friendly won 99-3; the middle end button replays from the ready state, and after a
		// loss the lower one returns to the menu.
		jugar(true, 3);
		assertEquals(GameScreen.GAME_LEVEL_END, GameScreen.state);
		d.tap(160, 240);
		assertTrue(d.pantalla() instanceof GameScreen);
		assertEquals(GameScreen.GAME_READY, GameScreen.state);
		jugar(false, 3);
		d.tap(160, 180);
		assertTrue(d.pantalla() instanceof Jugadores);
	}
}
