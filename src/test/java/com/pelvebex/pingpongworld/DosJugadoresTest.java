/*
 * A two-player match with arrow controls: held touches move both paddles, and only the fifteenth
 * goal of either side ends it.
 */
package com.pelvebex.pingpongworld;

import static org.junit.Assert.*;

import org.junit.Test;

public class DosJugadoresTest extends JuegoTest {
	@Test
	public void ambasPalasConFlechasHastaQuince () {
		arrancar();
		Settings.control = 1;
		d.tap(160, 190);
		elegir(6);
		d.tap(160, 40);
		elegir(9);
		d.tap(160, 40);
		d.tap(160, 200);
		World mundo = mundo();
		float bob = mundo.bob.position.x, rival = mundo.platform.position.x;
		d.mantener(250, 100, 0.3f);
		d.mantener(270, 320, 0.3f);
		assertTrue(mundo.bob.position.x > bob);
		assertTrue(mundo.platform.position.x > rival);
		rival = mundo.platform.position.x;
		d.mantener(50, 320, 0.3f);
		assertTrue(mundo.platform.position.x < rival);

		// A ninth goal for the player leaves the match running; 14 plus one reaches 15 and ends
		// it.
		World.score1 = 8;
		gol(true);
		assertEquals(GameScreen.GAME_RUNNING, GameScreen.state);
		World.score2 = 14;
		gol(false);
		assertEquals(15, World.score2);
		assertEquals(GameScreen.GAME_LEVEL_END, GameScreen.state);
	}
}
