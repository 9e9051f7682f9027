/*
 * Checks that settings survive a relaunch, both when the menus changed them and when an old
 * slash-separated settings file in external storage is all there is.
 */
package com.pelvebex.pingpongworld;

import static org.junit.Assert.*;

import android.os.Environment;

import org.junit.Test;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class AjustesTest extends JuegoTest {
	@Test
	public void seGuardanEntreArranques () {
		arrancar();
		d.tap(266, 388);
		d.tap(80, 320);
		d.tap(15, 15);
		d.tap(95, 15);
		d.tap(160, 250);
		d.tap(69, 254);
		d.tap(50, 390);
		d.tap(160, 40);
		elegir(12);
		d.tap(160, 40);

		// arrancar resets these statics, so the values below can come only from what the first run
		// stored.
		arrancar();
		// Level started at 1 and took one raise; mode started at 2 and took one lower.
		assertEquals(2, Settings.nivel);
		assertEquals(0, Settings.nombreJuego);
		assertEquals("es", Assets.idioma);
		assertEquals(0, Settings.sonido);
		assertEquals(1, Settings.control);
		assertEquals(1, Settings.modoJuego);
		assertEquals(12, Settings.equipo);
		assertEquals(1, Settings.partidas1);
	}

	@Test
	public void sinPreferenciasLeeElFicheroAntiguo () throws IOException {
		FileWriter fichero = new FileWriter(new File(Environment.getExternalStorageDirectory(), ".pingpongworld"));
		// Control, level, team and the two play counters lead the line, and the language ends it.
		fichero.write("1/3/6/10/4/0/0/0/0/0/0/es\n");
		fichero.close();
		arrancar();
		assertEquals(1, Settings.control);
		assertEquals(3, Settings.nivel);
		assertEquals(6, Settings.equipo);
		assertEquals(10, Settings.partidas1);
		assertEquals(4, Settings.partidas2);
		assertEquals(0, Settings.modoJuego);
		assertEquals(0, Settings.sonido);
		assertEquals("es", Assets.idioma);
	}
}
