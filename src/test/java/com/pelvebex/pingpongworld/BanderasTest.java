/*
 * Checks what picking a grid cell sets up in each one-player mode and for two players: the saved
 * team and its division, the rival's paddle, the league fixtures, the 64-club tournament draw, and
 * the arcade or friendly rival.
 */
package com.pelvebex.pingpongworld;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

public class BanderasTest extends JuegoTest {
	@Test
	public void ligaConElCalendarioDeSuDivision () {
		arrancar();
		// elegir(20) taps column 0, row 2 of the grid: (16, 330 - 44 - 11) = (16, 275).
		unJugador(0, true, 20);
		assertTrue(d.pantalla() instanceof HighscoreScreen);
		assertEquals(20, Settings.equipo);
		assertEquals(20, Gdx.app.getPreferences("preferencias").getInteger("equipo"));
		assertEquals(3, Banderas.division);
		assertEquals(Platform.rivalAncho[20], Bob.ancho, 0);
		assertEquals("Chile", Platform.rivales[20]);

		Set<String> parejas = new HashSet<String>();
		Set<Integer> equipos = new HashSet<Integer>();
		// The first eight slots hold the division's teams; team 20 is in division 3, ids 16 to 23.
		for (int i = 0; i < 8; i++) equipos.add(Assets.calendario[i]);
		assertEquals(20, Assets.calendario[0]);
		for (int id = 16; id < 24; id++) assertTrue(equipos.contains(id));
		// Seven rounds of four matches. The player's team opens each round, and round r meets the
		// team in slot r+1. Every result is still 9 before play, and the 28 pairs of eight teams
		// each appear once.
		for (int ronda = 0; ronda < 7; ronda++) {
			assertEquals(20, Assets.calendario[ronda * 8]);
			assertEquals(Assets.calendario[ronda + 1], Assets.calendario[ronda * 8 + 1]);
			for (int i = ronda * 8; i < ronda * 8 + 8; i += 2) {
				int a = Math.min(Assets.calendario[i], Assets.calendario[i + 1]), b = Math.max(Assets.calendario[i], Assets.calendario[i + 1]);
				assertTrue(a != b && parejas.add(a + "-" + b));
				assertEquals(9, Assets.resultados[i]);
			}
		}
		assertEquals(28, parejas.size());
		assertEquals(Assets.calendario[1], Platform.rivalId);
	}

	@Test
	public void torneoConSesentaYCuatroEquipos () {
		arrancar();
		// Without the tap at (80, 320) the clubs game is used, so the team is saved under
		// "equipoclubs".
		unJugador(1, false, 50);
		assertTrue(d.pantalla() instanceof Champions);
		assertEquals(50, Gdx.app.getPreferences("preferencias").getInteger("equipoclubs"));
		assertEquals("Guimaraes", Platform.rivales[50]);
		assertEquals(50, Champions.rivalEquiposJ0[0]);
		Set<Integer> equipos = new HashSet<Integer>();
		for (int id : Champions.rivalEquiposJ0) {
			assertTrue(id < 64);
			equipos.add(id);
		}
		assertEquals(64, equipos.size());
		assertEquals(Champions.rivalEquiposJ0[1], Platform.rivalId);
		// Every four-team group plays the same order: 0-1, 2-3, 0-2, 1-3, 0-3, 1-2.
		for (int[] grupo : Assets.calendarioChamp) assertArrayEquals(new int[] {0, 1, 2, 3, 0, 2, 1, 3, 0, 3, 1, 2}, grupo);
	}

	@Test
	public void arcadeAmistosoYDosJugadores () {
		arrancar();
		unJugador(2, true, 6);
		assertTrue(d.pantalla() instanceof GameScreen);
		// Arcade starts the rival at club 103 whatever team was picked.
		assertEquals(103, Banderas.equipo2);
		assertEquals(103, Platform.rivalId);

		arrancar();
		unJugador(3, true, 6);
		assertTrue(d.pantalla() instanceof Banderas);
		elegir(10);
		d.tap(160, 40);
		assertTrue(d.pantalla() instanceof GameScreen);
		assertEquals(6, Banderas.equipo1);
		assertEquals(10, Platform.rivalId);
		assertEquals(Platform.rivalAncho[10], Platform.ancho, 0);

		arrancar();
		// Two players: the first pick is the player's team and sets its paddle speed; the second
		// is the rival and sets the rival paddle's width.
		d.tap(160, 190);
		elegir(2);
		d.tap(160, 40);
		elegir(30);
		d.tap(160, 40);
		assertTrue(d.pantalla() instanceof GameScreen);
		assertEquals(2, Banderas.equipo1);
		assertEquals(30, Banderas.equipo2);
		assertEquals(Platform.rivalAncho[30], Platform.ancho, 0);
		assertEquals(Platform.rivalVelocidad[2], Bob.velocidad, 0);
	}
}
