/*
 * Checks the main menu: level arrows, the two game buttons with each game's saved team, language
 * and sound, and the one- and two-player buttons with their play counters. It also checks the
 * ranking by mode, the Play Games buttons, and that returning from a match loads no textures
 * again.
 */
package com.pelvebex.pingpongworld;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.google.android.gms.games.Games;

import org.junit.Test;

public class MenuTest extends JuegoTest {
	@Test
	public void nivelJuegoIdiomaYSonido () {
		arrancar();
		// Five raises from 1 stop at 4; six lowers from 4 stop at 0.
		for (int i = 0; i < 5; i++) d.tap(266, 388);
		assertEquals(4, Settings.nivel);
		for (int i = 0; i < 6; i++) d.tap(50, 388);
		assertEquals(0, Settings.nivel);

		Preferences prefes = Gdx.app.getPreferences("preferencias");
		// A different team is saved under each game's key, so each game button must load its own.
		prefes.putInteger("equipo", 6);
		prefes.putInteger("equipoclubs", 2);
		prefes.flush();
		d.tap(80, 320);
		assertEquals(0, Settings.nombreJuego);
		assertEquals(6, Settings.equipo);
		assertTrue(Settings.urlRecords.contains("pingpongworld"));
		d.tap(230, 320);
		assertEquals(1, Settings.nombreJuego);
		assertEquals(2, Settings.equipo);

		d.tap(15, 15);
		assertEquals("es", Assets.idioma);
		d.tap(55, 15);
		assertEquals("en", Assets.idioma);
		d.tap(95, 15);
		assertEquals(0, Settings.sonido);
		d.tap(95, 15);
		assertEquals(1, Settings.sonido);
	}

	@Test
	public void volverAlMenuNoCargaOtraVezSusImagenes () {
		arrancar();
		// Managed textures at the menu; a friendly and the return must leave this count unchanged.
		int texturas = Texture.getNumManagedTextures();
		partido(3);
		jugar(true, 0);
		d.tap(160, 183);
		assertTrue(d.pantalla() instanceof Jugadores);
		assertEquals(texturas, Texture.getNumManagedTextures());
	}

	@Test
	public void unoYDosJugadores () {
		arrancar();
		d.tap(160, 190);
		assertTrue(d.pantalla() instanceof Banderas);
		assertEquals(2, Jugadores.jugadores);
		assertEquals(1, Settings.partidas2);
		d.back();
		arrancar();
		d.tap(160, 250);
		assertTrue(d.pantalla() instanceof Home);
		assertEquals(1, Jugadores.jugadores);
		assertEquals(1, Settings.partidas1);
	}

	@Test
	public void rankingSegunElModo () {
		arrancar();
		// The first tap only signs in and starts no activity; the second opens the leaderboard.
		d.tap(160, 130);
		assertTrue(d.actividad.isSignedIn());
		assertNull(shadowOf(d.actividad).getNextStartedActivity());
		d.tap(160, 130);
		assertEquals(Games.ACTION_SHOW_LEADERBOARD, shadowOf(d.actividad).getNextStartedActivity().getAction());

		// In mode 3 the ranking is a web page: the records address plus this run's query, loaded
		// in the web view.
		Settings.modoJuego = 3;
		d.tap(160, 130);
		assertEquals(Settings.urlRecords + "&rj=0&ni=1&se1=0&se2=0&mo=1", Assets.url);
		assertEquals(Assets.url, shadowOf(Dispositivo.webView()).getLastLoadedUrl());
	}

	@Test
	public void googlePlayYLogros () {
		arrancar();
		d.tap(160, 70);
		assertTrue(d.actividad.isSignedIn());
		assertNull(shadowOf(d.actividad).getNextStartedActivity());
		d.tap(160, 70);
		Intent logros = shadowOf(d.actividad).getNextStartedActivity();
		assertEquals(Games.ACTION_SHOW_ACHIEVEMENTS, logros.getAction());

		d.tap(130, 15);
		assertEquals(1, Settings.googlePlay);
		d.tap(130, 15);
		assertEquals(0, Settings.googlePlay);
		assertFalse(d.actividad.isSignedIn());
	}
}
