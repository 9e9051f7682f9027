package com.pelvebex.pingpongworld;

import static org.junit.Assert.*;

import org.junit.Test;

public class LigaTest extends JuegoTest {
	@Test
	public void temporada () {
		arrancar();
		unJugador(0, true, 6);
		assertTrue(d.pantalla() instanceof HighscoreScreen);
		for (int ronda = 0; ronda < 7; ronda++) {
			d.esperar(0.6f);
			d.tap(160, 40);
			assertTrue(d.pantalla() instanceof GameScreen);
			jugar(true, 1);
			assertEquals(3, GameScreen.state);
			d.tap(160, 200);
			assertTrue(d.pantalla() instanceof HighscoreScreen);
			System.out.println("round " + HighscoreScreen.jornada + " po " + java.util.Arrays.toString(HighscoreScreen.po) + " res " + java.util.Arrays.toString(Assets.resultados));
		}
		d.esperar(0.6f);
		d.tap(160, 40);
		System.out.println(d.pantalla() + " " + Settings.tusrecords + " " + java.util.Arrays.toString(Settings.clasificaciones));
	}
}
