package com.pelvebex.pingpongworld;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.example.games.basegameutils.GameHelper;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Starts the game on the device stand-in as a fresh process would, and plays its matches' ends. */
@RunWith(RobolectricTestRunner.class)
public abstract class JuegoTest {
	Dispositivo d;

	/** A new run of the app: the game's statics as a fresh process has them, then the activity. */
	Dispositivo arrancar () {
		Settings.control = 0;
		Settings.nivel = 1;
		Settings.modoJuego = 2;
		Settings.sonido = 1;
		Settings.equipo = 999;
		Settings.partidas1 = 0;
		Settings.partidas2 = 0;
		Settings.googlePlay = 0;
		Settings.urlRecords = Settings.PPWORLD;
		Assets.idioma = null;
		Jugadores.jugadores = 2;
		GameScreen.state = 0;
		HighscoreScreen.jornada = 0;
		Champions.jornada = 0;
		Champions.jornada_0 = 0;
		Champions.jornada_4 = 0;
		Champions.eliminado = 0;
		World.extrasPorTiempo = 0;
		// Statics outlive each test, so every one a match or menu can change is put back before
		// the new activity.
		Squirrel.bolaAncho = Squirrel.bolaAlto = 0.8f;
		d = new Dispositivo();
		return d;
	}

	/** From the main menu, one player in the given mode and game, with the team in that cell of the grid. */
	void unJugador (int modo, boolean world, int equipo) {
		if (world) d.tap(80, 320);
		d.tap(160, 250);
		while (Settings.modoJuego > modo) d.tap(50, 390);
		while (Settings.modoJuego < modo) d.tap(266, 390);
		d.tap(160, 40);
		elegir(equipo);
		d.tap(160, 40);
	}

	/** A running one-player match of the mode (WORLD, team 6; the rival 10 in a Friendly). */
	World partido (int modo) {
		unJugador(modo, true, 6);
		if (modo == 3) {
			elegir(10);
			d.tap(160, 40);
		}
		// League and tournament show a table screen first, and its PLAY leads to the match.
		if (modo < 2) {
			d.esperar(0.6f);
			d.tap(160, 40);
		}
		// Starts the match from the ready screen.
		d.tap(160, 200);
		return mundo();
	}

	void elegir (int equipo) {
		// Grid of ten columns 32 px wide and rows 22 px tall, going up from y 330. Team 20 is
		// tapped at (16, 275).
		d.tap((equipo % 10) * 32 + 16, 330 - (equipo / 10) * 22 - 11);
	}

	/** What the Play Games stand-in holds for the activity's sign-in helper. */
	GoogleApiClient cliente () {
		return ((GameHelper)ReflectionHelpers.getField(d.actividad, "gameHelper")).getApiClient();
	}

	World mundo () {
		return ((GameScreen)d.pantalla()).world;
	}

	/** A goal in the running match: the player's (up) or the rival's (down). */
	void gol (boolean nuestro) {
		d.frame();
		// Beyond one end and moving outward, so the next frame counts the goal.
		mundo().squirrel.position.set(5, nuestro ? 14 : -1.3f);
		mundo().squirrel.velocity.set(0, nuestro ? 5 : -5);
		d.frame();
	}

	/** Starts the match on the ready screen and ends it with the winning goal of its mode (8, 99 in a Friendly,
	 * 15 for two players), the loser on goles; then waits for the end buttons. */
	void jugar (boolean gana, int goles) {
		d.tap(160, 200);
		int fin = Jugadores.jugadores == 2 ? 15 : Settings.modoJuego == 3 ? 99 : 8;
		World.score1 = gana ? fin - 1 : goles;
		World.score2 = gana ? goles : fin - 1;
		gol(gana);
		d.esperar(0.6f);
	}

	/** Taps PLAY on the league's or tournament's screen; when it leads to a match, plays it to its end (won 8-0, so
	 * that no simulated result can pass the player's, or lost 2-8) and goes back. */
	void siguiente (boolean gana) {
		d.esperar(0.6f);
		d.tap(160, 40);
		if (d.pantalla() instanceof GameScreen) {
			jugar(gana, gana ? 0 : 2);
			d.tap(160, 200);
		}
	}

	/** In a league just started: every match played, 1-0 for the first team listed but for the player's,
	 * who wins its first ganados rounds and loses the rest; then the season's last table and its end. */
	void finDeTemporada (int ganados) {
		for (int i = 0; i < 56; i += 2) {
			// i % 8 == 0 is the player's match, first in each round of eight. It goes the player's
			// way only in the first ganados rounds, so 0 loses them all.
			boolean primero = i % 8 != 0 || i / 8 < ganados;
			Assets.resultados[i] = primero ? 1 : 0;
			Assets.resultados[i + 1] = primero ? 0 : 1;
		}
		// Round 7 on a fresh screen shows the season's final table.
		HighscoreScreen.jornada = 7;
		d.juego().setScreen(new HighscoreScreen(d.juego()));
		d.esperar(0.6f);
		d.tap(160, 40);
	}
}
