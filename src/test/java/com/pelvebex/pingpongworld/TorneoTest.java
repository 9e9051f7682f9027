/*
 * Runs the Champions tournament by calling JuegoTest's siguiente with true or false, and checks
 * the counters at each stage. The first test goes from the preliminary round through three group
 * matches and the knockout rounds to the final. It expects the champion achievement and the record
 * "/20_1_9/". The second test is knocked out first in the preliminary round, recording "20_1_1".
 * It is then knocked out with team 21 in the groups, which appends "21_1_4".
 */
package com.pelvebex.pingpongworld;

import static org.junit.Assert.*;

import org.junit.Test;

public class TorneoTest extends JuegoTest {
	@Test
	public void deLaRondaPreviaALaFinal () {
		arrancar();
		d.tap(130, 15);
		unJugador(1, false, 20);
		siguiente(true);
		assertTrue(Champions.resultEquiposJ0[0] > Champions.resultEquiposJ0[1]);
		siguiente(true);
		assertEquals(1, Champions.jornada_0);
		assertEquals(20, Assets.calendarioChamp[0][0]);
		// Group matches 1 to 3 must face the rivals at calendarioChamp[0][1], [0][5] and [0][9],
		// since the column is (partido - 1) * 4 + 1.
		for (int partido = 1; partido <= 3; partido++) {
			assertEquals(Assets.calendarioChamp[0][(partido - 1) * 4 + 1], Platform.rivalId);
			siguiente(true);
		}
		assertEquals(4, Champions.jornada);
		assertEquals(0, Champions.po[0][0]);
		assertEquals(3, Champions.ga[0][0]);
		siguiente(true);
		assertEquals(20, Champions.rivalEquiposJ5[0]);
		assertEquals(Champions.rivalEquiposJ5[1], Platform.rivalId);
		// Each later round's array is checked after one more siguiente(true), and each is expected
		// to start with team 20.
		int[][] rondas = {Champions.rivalEquiposJ6, Champions.rivalEquiposJ7, Champions.rivalEquiposJ8};
		for (int[] ronda : rondas) {
			siguiente(true);
			assertEquals(20, ronda[0]);
		}
		siguiente(true);
		assertEquals(8, Champions.jornada);
		assertEquals(0, Champions.eliminado);
		assertTrue(cliente().achievements.contains("YOUR_ACHIEVEMENT_ID_CHAMPION_MEDIUM"));
		siguiente(true);
		assertTrue(d.pantalla() instanceof Thanks);
		assertEquals("/20_1_9/", Settings.tusrecordsChamp);
	}

	@Test
	public void eliminadoEnLaRondaPreviaOEnLosGrupos () {
		arrancar();
		unJugador(1, false, 20);
		siguiente(false);
		assertEquals(1, Champions.eliminado);
		siguiente(false);
		assertTrue(d.pantalla() instanceof Thanks);
		assertEquals("/20_1_1/", Settings.tusrecordsChamp);

		d.tap(160, 40);
		assertEquals(0, Champions.jornada);
		unJugador(1, false, 21);
		siguiente(true);
		siguiente(true);
		// Three group calls with false leave eliminado at 4 and po[0][0] at 3. The winning run
		// instead ended the groups with po 0 and ga 3.
		for (int partido = 1; partido <= 3; partido++) siguiente(false);
		assertEquals(4, Champions.eliminado);
		assertEquals(3, Champions.po[0][0]);
		siguiente(false);
		assertTrue(d.pantalla() instanceof Thanks);
		assertEquals("/20_1_1/21_1_4/", Settings.tusrecordsChamp);
	}
}
