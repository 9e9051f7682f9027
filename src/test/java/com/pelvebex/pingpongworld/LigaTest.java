/*
 * Checks the league: seven rounds won, with the table after each and the season's end. It also
 * checks the table order after one round of set results, and how a finished season moves teams
 * among thirteen divisions of eight, 104 clubs in all.
 */
package com.pelvebex.pingpongworld;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;

import org.junit.Test;

import java.util.Arrays;

public class LigaTest extends JuegoTest {
	@Test
	public void sieteJornadasYAscenso () {
		arrancar();
		d.tap(130, 15);
		unJugador(0, true, 6);
		// Each round: the rival is the next fixture and the player stays top with one more win.
		// That round's eight results are filled in, and the next round's first is still 9.
		for (int ronda = 1; ronda <= 7; ronda++) {
			assertEquals(Assets.calendario[ronda], Platform.rivalId);
			siguiente(true);
			assertTrue(d.pantalla() instanceof HighscoreScreen);
			if (ronda < 7) assertEquals(Assets.calendario[ronda + 1], Banderas.equipo2);
			assertEquals(ronda, HighscoreScreen.jornada);
			assertEquals(0, HighscoreScreen.po[0]);
			assertEquals(ronda, HighscoreScreen.ga[0]);
			for (int i = (ronda - 1) * 8; i < ronda * 8; i++) assertTrue(Assets.resultados[i] < 9);
			if (ronda < 7) assertEquals(9, Assets.resultados[ronda * 8]);
		}
		int ultimo = 0;
		// po[i] is the table position of slot i; the team at 7, last in division 1, must become
		// slot 8, the top of division 2.
		for (int i = 0; i < 8; i++) if (HighscoreScreen.po[i] == 7) ultimo = Assets.calendario[i];
		siguiente(true);
		assertTrue(d.pantalla() instanceof Thanks);
		assertEquals(6, Settings.clasificaciones[0]);
		assertEquals(ultimo, Settings.clasificaciones[8]);
		assertEquals("/6_1_1_1/", Settings.tusrecords);
		assertTrue(cliente().achievements.contains("YOUR_ACHIEVEMENT_ID_2"));
		String tabla = Gdx.files.external(".pingpongworldsettings").readString();
		assertEquals(Settings.clasificaciones[8], Integer.parseInt(tabla.split("_")[8]));
	}

	@Test
	public void ordenDeLaTabla () {
		arrancar();
		unJugador(0, true, 6);
		// Pairs 0-1 3-3, 2-3 5-0, 4-5 1-2, 6-7 2-2. Winners 2 and 5 come first, and the 3-goal
		// draw ranks ahead of the 2-goal one. Slot order breaks a full tie, and loser 4, who
		// scored, sits above loser 3.
		int[] resultados = {3, 3, 5, 0, 1, 2, 2, 2};
		System.arraycopy(resultados, 0, Assets.resultados, 0, 8);
		HighscoreScreen.jornada = 1;
		d.juego().setScreen(new HighscoreScreen(d.juego()));
		assertArrayEquals(new int[] {2, 3, 0, 7, 6, 1, 4, 5}, HighscoreScreen.po);
		assertArrayEquals(new int[] {0, 0, 1, 0, 0, 1, 0, 0}, HighscoreScreen.ga);
		assertArrayEquals(new int[] {3, 3, 5, 0, 1, 2, 2, 2}, HighscoreScreen.gf);
	}

	@Test
	public void ascensoYDescensoEnLasTreceDivisiones () {
		arrancar();
		unJugador(0, true, 20);
		int[] antes = Settings.clasificaciones.clone();
		// Every player match is lost, so team 20 ends last in division 3 and drops to slot 24, the
		// top of division 4.
		finDeTemporada(0);
		assertTrue(d.pantalla() instanceof Thanks);
		int[] ahora = Settings.clasificaciones;
		int[] orden = ahora.clone();
		Arrays.sort(orden);
		for (int i = 0; i < 104; i++) assertEquals(i, orden[i]);
		assertEquals(20, ahora[24]);
		// In each new division slot 0 holds the team relegated from above, slot 7 the one promoted
		// from below, and slots 1 to 6 teams that stayed.
		for (int division = 1; division <= 13; division++) {
			int primero = (division - 1) * 8;
			if (division > 1) assertEquals(division(antes, ahora[primero]), division - 1);
			if (division < 13) assertEquals(division(antes, ahora[primero + 7]), division + 1);
			for (int i = primero + 1; i < primero + 7; i++) assertEquals(division(antes, ahora[i]), division);
		}
		assertEquals(13, division(antes, ahora[103]));
	}

	/**
	 * Division, 1 to 13, of a team in the 104-slot table, eight per division, or 0 if absent: slot
	 * 20 gives 20 / 8 + 1 = 3.
	 */
	static int division (int[] clasificaciones, int equipo) {
		for (int i = 0; i < 104; i++) if (clasificaciones[i] == equipo) return i / 8 + 1;
		return 0;
	}
}
