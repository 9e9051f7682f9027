/*
 * Walks the one-player screen's control choices and mode arrows. The next tap then opens the team
 * grid and counts one one-player event.
 */
package com.pelvebex.pingpongworld;

import static org.junit.Assert.*;

import org.junit.Test;

public class HomeTest extends JuegoTest {
	@Test
	public void controlesModosYSiguiente () {
		arrancar();
		d.tap(130, 15);
		d.tap(160, 250);
		int[] flechas = {4, 5, 0};
		// From 0, each tap at (135, 254) steps control to 4, then 5, then back to 0.
		for (int control : flechas) {
			d.tap(135, 254);
			assertEquals(control, Settings.control);
		}
		d.tap(69, 254);
		assertEquals(1, Settings.control);
		d.tap(201, 254);
		assertEquals(3, Settings.control);
		d.tap(251, 254);
		assertEquals(2, Settings.control);

		// From mode 2, three lowers stop at 0 and four raises stop at 3.
		for (int i = 0; i < 3; i++) d.tap(50, 390);
		assertEquals(0, Settings.modoJuego);
		for (int i = 0; i < 4; i++) d.tap(266, 390);
		assertEquals(3, Settings.modoJuego);

		d.tap(160, 40);
		assertTrue(d.pantalla() instanceof Banderas);
		assertEquals(Long.valueOf(1), cliente().events.get("CgkI6c3_55kYEAIQEg"));
		assertEquals(Long.valueOf(1), cliente().events.get("YOUR_EVENT_ID_ONE_PLAYER"));
	}
}
