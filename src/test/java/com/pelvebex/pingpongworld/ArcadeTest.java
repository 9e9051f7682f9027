/*
 * Plays arcade while signed in to Play Games. Each goal scored moves the rival one club down from
 * 103, and five goals against end the game. The score goes to the "arcadeRecords" preferences and
 * the leaderboard. Then come the end screen's ranking and share buttons, a weaker replay that must
 * keep the record, and the way back to the menu.
 */
package com.pelvebex.pingpongworld;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.google.android.gms.games.Games;

import org.junit.Test;

public class ArcadeTest extends JuegoTest {
	@Test
	public void rivalesDesdeElCientoTresRecordYRanking () {
		arrancar();
		d.tap(130, 15);
		World mundo = partido(2);
		assertEquals(103, Banderas.equipo2);
		for (int gol = 1; gol <= 5; gol++) gol(true);
		// Five goals for: 103 becomes 98, and the rival paddle's width follows the new club.
		assertEquals(98, Banderas.equipo2);
		assertEquals(98, Platform.rivalId);
		assertEquals(Platform.rivalAncho[98], Platform.ancho, 0);
		for (int gol = 1; gol <= 5; gol++) gol(false);
		d.esperar(0.6f);
		assertEquals(GameScreen.GAME_LEVEL_END, GameScreen.state);

		// Expected record: the screen's arcade points times 5, minus 5, cut to an int.
		int puntos = (int)(((GameScreen)d.pantalla()).puntosArcade * 5) - 5;
		Preferences records = Gdx.app.getPreferences("arcadeRecords");
		assertEquals(puntos, records.getInteger("Puntos1_6"));
		assertEquals(5, records.getInteger("Score11_6"));
		assertEquals(Long.valueOf(puntos), cliente().bestScores.get("CgkI6c3_55kYEAIQFg"));
		assertTrue(cliente().scoreTags.get("CgkI6c3_55kYEAIQFg").startsWith("0_6_5_5_2_"));
		assertTrue(cliente().achievements.contains("CgkI6c3_55kYEAIQMw"));
		assertFalse(cliente().achievements.contains("CgkI6c3_55kYEAIQNA"));

		d.tap(160, 300);
		Intent ranking = shadowOf(d.actividad).getNextStartedActivity();
		assertEquals(Games.ACTION_SHOW_LEADERBOARD, ranking.getAction());
		assertEquals(puntos, ranking.getLongExtra("bestScore", 0));
		d.tap(160, 125);
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(d.actividad).getNextStartedActivity().getAction());

		// Replay with one goal for and five against, so the stored record and the leaderboard best
		// must not change.
		d.tap(160, 245);
		d.tap(160, 200);
		gol(true);
		for (int gol = 1; gol <= 5; gol++) gol(false);
		d.esperar(0.6f);
		assertEquals(puntos, records.getInteger("Puntos1_6"));
		assertEquals(Long.valueOf(puntos), cliente().bestScores.get("CgkI6c3_55kYEAIQFg"));
		d.tap(160, 185);
		assertTrue(d.pantalla() instanceof Jugadores);
	}
}
