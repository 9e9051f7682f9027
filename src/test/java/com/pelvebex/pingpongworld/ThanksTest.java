/*
 * Plays a one-player tournament as team 20 until the Thanks screen appears. It then checks the
 * total score, the records URL built and loaded by the submit tap, the share chooser, and the
 * return to Jugadores with the tournament counters back at 0.
 */
package com.pelvebex.pingpongworld;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

public class ThanksTest extends JuegoTest {
	@Test
	public void puntuacionEnviarCompartirYJugar () {
		arrancar();
		unJugador(1, false, 20);
		siguiente(false);
		siguiente(false);
		assertTrue(d.pantalla() instanceof Thanks);
		// The expected total rebuilds a formula from Bob's stats. The multiplier is 80 + 2.2 - 8 =
		// 74.2, so the total is (20 - estrellas) * 74.2, truncated to int, plus 250.
		float estrellas = (Bob.fuerza + Bob.velocidad * 0.7f + Bob.ancho * 2 - 20) / 2;
		assertEquals((int)((20 - estrellas) * (80 + 2 * 1.1 - 8)) + 250, Thanks.puntosTot);

		d.tap(160, 110);
		assertTrue(Assets.url.startsWith(Settings.urlRecords + "&rj=1&ni=1&se1=1&se2=0&mo=1&di=101&eq=20&ga=0&em=0&pe=1&gf=2&gc=8&po=3&"));
		assertTrue(Assets.url.contains("&se=") && Assets.url.endsWith("&co=2"));
		// The same URL must be the last one loaded into the WebView inside the latest dialog.
		assertEquals(Assets.url, shadowOf(Dispositivo.webView()).getLastLoadedUrl());

		d.tap(160, 170);
		Intent elegir = shadowOf(d.actividad).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, elegir.getAction());
		assertEquals("Share High Score", elegir.getStringExtra(Intent.EXTRA_TITLE));

		d.tap(160, 40);
		assertTrue(d.pantalla() instanceof Jugadores);
		assertEquals(0, Champions.jornada);
		assertEquals(0, Champions.eliminado);
	}
}
