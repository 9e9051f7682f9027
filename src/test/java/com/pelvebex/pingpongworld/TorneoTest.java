package com.pelvebex.pingpongworld;

import static org.junit.Assert.*;

import org.junit.Test;

public class TorneoTest extends JuegoTest {
	@Test
	public void campeon () {
		arrancar();
		unJugador(1, false, 20);
		assertTrue(d.pantalla() instanceof Champions);
		for (int i = 0; i < 20 && !(d.pantalla() instanceof Thanks); i++) {
			d.esperar(0.6f);
			System.out.println("jornada " + Champions.jornada + " j0 " + Champions.jornada_0 + " j4 " + Champions.jornada_4 + " elim " + Champions.eliminado + " rival " + Platform.rivalId);
			d.tap(160, 40);
			if (d.pantalla() instanceof GameScreen) {
				jugar(true, 2);
				d.tap(160, 200);
			}
		}
		System.out.println(d.pantalla() + " " + Settings.tusrecordsChamp);
	}
}
