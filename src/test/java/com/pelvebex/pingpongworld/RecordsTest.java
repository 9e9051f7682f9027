/*
 * Checks the record strings Settings.tusrecords and Settings.tusrecordsChamp, which are
 * slash-separated entries of underscore-joined numbers, and the Settings.clasificaciones table. It
 * drives the game through JuegoTest's helpers and taps on d. One test asserts these values after
 * repeated arrancar() calls, and after the two taps that empty both strings to "/". The other test
 * shows when an entry is kept or replaced: "6_1_2_3" becomes "6_1_1_1" after finDeTemporada(7) but
 * not after finDeTemporada(0), and a preset "6_1_4" champion entry survives a run that otherwise
 * writes "6_1_1".
 */
package com.pelvebex.pingpongworld;

import static org.junit.Assert.*;

import org.junit.Test;

public class RecordsTest extends JuegoTest {
	@Test
	public void seGuardanPorJuegoEntreArranques () {
		arrancar();
		unJugador(0, true, 6);
		finDeTemporada(7);
		// clone() keeps a copy of the values, so the later assertArrayEquals compares contents
		// rather than the same array.
		int[] tabla = Settings.clasificaciones.clone();
		d.tap(160, 40);
		unJugador(1, true, 6);
		siguiente(false);
		siguiente(false);

		arrancar();
		d.tap(160, 250);
		assertEquals("/6_1_1_1/", Settings.tusrecords);
		assertEquals("/6_1_1/", Settings.tusrecordsChamp);
		assertArrayEquals(tabla, Settings.clasificaciones);

		arrancar();
		d.tap(230, 320);
		d.tap(160, 250);
		assertEquals("/", Settings.tusrecords);
		assertEquals("/", Settings.tusrecordsChamp);
		assertEquals(7, Settings.clasificaciones[7]);
	}

	@Test
	public void soloMejoranLosRecords () {
		arrancar();
		unJugador(0, true, 6);
		Settings.tusrecords = "/6_0_1_1/6_1_2_3/";
		finDeTemporada(7);
		assertEquals("/6_0_1_1/6_1_1_1/", Settings.tusrecords);
		d.tap(160, 40);
		unJugador(0, true, 6);
		finDeTemporada(0);
		assertEquals("/6_0_1_1/6_1_1_1/", Settings.tusrecords);

		d.tap(160, 40);
		unJugador(1, true, 6);
		Settings.tusrecordsChamp = "/6_1_4/";
		siguiente(false);
		siguiente(false);
		assertEquals("/6_1_4/", Settings.tusrecordsChamp);
	}
}
