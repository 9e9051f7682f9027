/*
 * Checks that an arcade game before sign-in sends Play Games nothing. It then checks that sign-in
 * is remembered across a launch, after which the same game unlocks an achievement and counts an
 * event.
 */
package com.pelvebex.pingpongworld;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

public class PlayGamesTest extends JuegoTest {
	/**
	 * Arcade with five goals each way, then the end screen's button back to the menu.
	 */
	void partidaArcade () {
		partido(2);
		for (int gol = 1; gol <= 5; gol++) gol(true);
		for (int gol = 1; gol <= 5; gol++) gol(false);
		d.esperar(0.6f);
		d.tap(160, 185);
	}

	@Test
	public void sinSesionNadaLlegaYLaSesionSeRecuerda () {
		arrancar();
		partidaArcade();
		assertTrue(cliente().achievements.isEmpty());
		assertTrue(cliente().bestScores.isEmpty());
		assertTrue(cliente().events.isEmpty());

		d.tap(130, 15);
		d.tap(160, 250);
		arrancar();
		assertTrue(d.actividad.isSignedIn());
		partidaArcade();
		d.tap(160, 70);
		assertTrue(shadowOf(d.actividad).getNextStartedActivity().getStringArrayListExtra("unlocked").contains("CgkI6c3_55kYEAIQMw"));
		assertEquals(Long.valueOf(1), cliente().events.get("CgkI6c3_55kYEAIQEQ"));
	}
}
