/*
 * Checks the share chooser on the arcade end screen: plain text recommending the game with the
 * store link. The text follows the current language, but the title inside it is the one set at
 * launch from the saved language.
 */
package com.pelvebex.pingpongworld;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

public class CompartirTest extends JuegoTest {
	@Test
	public void recomendacionEnEspanolYEnIngles () {
		arrancar();
		// Spanish is chosen after launch, so the title stays the English one.
		d.tap(15, 15);
		partido(2);
		for (int gol = 1; gol <= 5; gol++) gol(false);
		d.esperar(0.6f);
		d.tap(160, 125);
		Intent elegir = shadowOf(d.actividad).getNextStartedActivity();
		assertEquals("Compartir Record", elegir.getStringExtra(Intent.EXTRA_TITLE));
		Intent texto = elegir.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, texto.getAction());
		assertEquals("text/plain", texto.getType());
		assertEquals("Te recomiendo este juego: Soccer Ping-Pong, lo puedes bajar gratis en " + Settings.urlTienda,
			texto.getStringExtra(Intent.EXTRA_TEXT));

		arrancar();
		assertEquals("es", Assets.idioma);
		assertEquals("Futbol Ping-Pong", Settings.tituloJuego);
		// English chosen after a Spanish launch: English text, Spanish title.
		d.tap(55, 15);
		partido(2);
		for (int gol = 1; gol <= 5; gol++) gol(false);
		d.esperar(0.6f);
		d.tap(160, 125);
		texto = shadowOf(d.actividad).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("I recommend you this game: Futbol Ping-Pong, you can download free at " + Settings.urlTienda,
			texto.getStringExtra(Intent.EXTRA_TEXT));
	}
}
