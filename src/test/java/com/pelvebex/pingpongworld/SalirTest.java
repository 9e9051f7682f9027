/*
 * Drives the pause dialog raised by BACK through its three buttons, using Robolectric's shadows to
 * read the dialog and the started intents. The negative button resumes play, the neutral one
 * starts an ACTION_VIEW intent for a web page, and the positive one ends the app. All steps share
 * one running game: it is resumed before the web button is pressed, and a match is played before
 * quitting.
 */
package com.pelvebex.pingpongworld;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SalirTest extends JuegoTest {
	/**
	 * Each call presses BACK again and fails unless the latest AlertDialog is showing with the
	 * question message.
	 */
	AlertDialog dialogo () {
		d.back();
		AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialogo.isShowing());
		assertEquals("What do you want to do?", shadowOf(dialogo).getMessage());
		return dialogo;
	}

	@Test
	public void reanudarMasJuegosYSalir () {
		arrancar();
		World mundo = partido(0);
		AlertDialog dialogo = dialogo();
		assertEquals(GameScreen.GAME_PAUSED, GameScreen.state);
		assertEquals("Resume", dialogo.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		dialogo.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// frame() draws one frame and then idles the main looper, so the click's effects run
		// before the assertions.
		d.frame();
		assertFalse(dialogo.isShowing());
		d.tap(160, 200);
		assertEquals(GameScreen.GAME_RUNNING, GameScreen.state);

		dialogo().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		d.frame();
		Intent web = shadowOf(d.actividad).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://www.acmegames.example", web.getDataString());

		jugar(true, 0);
		d.tap(160, 200);
		assertEquals(1, HighscoreScreen.jornada);
		// Quitting resets HighscoreScreen.jornada from 1 to 0 and GameScreen.state to 0, and the
		// activity is left finishing.
		dialogo().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		d.frame();
		assertEquals(0, HighscoreScreen.jornada);
		assertEquals(0, GameScreen.state);
		assertTrue(d.actividad.isFinishing());
	}
}
