// The start of the game on the device stand-in: starts PingPongWorldAndroid under Robolectric and plays the
// script named by -Dplay, one command a line: "tap X Y" (game coordinates, 320x480), "back", "wait S" (seconds).
// After each line it prints the screen shown and what a player would see and what the Android side did.
// Run: mvn -B -q test -Dtest=Arranque -Dplay=FILE (left out of the normal test run).
package com.pelvebex.pingpongworld;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.PlusOneButton;
import com.google.example.games.basegameutils.GameHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class Arranque {
	static final String[] NIVELES = {"Easy", "Medium", "Hard", "Very Hard", "Extreme"};
	static final String[] MODOS = {"League", "Tournament", "Arcade", "Friendly"};
	static final String[] CONTROLES = {"arrows", "finger", "automatic", "device", "arrows R", "arrows L"};

	Dispositivo dispositivo;

	@Test
	public void jugar () throws Exception {
		dispositivo = new Dispositivo();
		imprimir("start");
		String guion = System.getProperty("play");
		if (guion == null) return;
		for (String linea : Files.readAllLines(Paths.get(guion))) {
			String[] partes = linea.trim().split("\\s+");
			if (partes[0].equals("tap")) dispositivo.tap(Float.parseFloat(partes[1]), Float.parseFloat(partes[2]));
			else if (partes[0].equals("back")) dispositivo.back();
			else if (partes[0].equals("wait")) dispositivo.esperar(Float.parseFloat(partes[1]));
			else continue;
			imprimir(linea.trim());
		}
	}

	void imprimir (String orden) {
		StringBuilder s = new StringBuilder();
		s.append("> ").append(orden).append("\n  ").append(dispositivo.pantalla().getClass().getSimpleName());
		s.append(" | level ").append(NIVELES[Settings.nivel]).append(", mode ").append(MODOS[Settings.modoJuego]);
		s.append(", control ").append(CONTROLES[Settings.control]).append(", ").append(Settings.nombreJuego == 0 ? "WORLD" : "CLUBS");
		s.append(", language ").append(Assets.idioma).append(", sound ").append(Settings.sonido == 1 ? "on" : "off");
		s.append(", players ").append(Jugadores.jugadores);
		if (Platform.rivales != null) {
			s.append(", teams ").append(Platform.rivales[Banderas.equipo1]).append(" v ").append(Platform.rivales[Banderas.equipo2]);
			s.append(", division ").append(Banderas.division);
		}
		Object pantalla = dispositivo.pantalla();
		if (pantalla instanceof GameScreen) s.append(", score ").append(World.score1).append("-").append(World.score2).append(", state ").append(GameScreen.state);
		if (pantalla instanceof HighscoreScreen) s.append(", round ").append(HighscoreScreen.jornada).append(" of 7");
		if (pantalla instanceof Champions) s.append(", round ").append(Champions.jornada).append(", eliminated in ").append(Champions.eliminado);
		if (pantalla instanceof Thanks) s.append(", total score ").append(Thanks.puntosTot);

		PingPongWorldAndroid actividad = dispositivo.actividad;
		s.append("\n  android |");
		for (int i = 0; i < actividad.layout.getChildCount(); i++) {
			View vista = actividad.layout.getChildAt(i);
			if (vista instanceof AdView) s.append(" banner ").append(vista.getVisibility() == View.VISIBLE ? "shown" : "hidden").append(",");
			if (vista instanceof PlusOneButton) s.append(" +1 ").append(vista.getVisibility() == View.VISIBLE ? "shown" : "hidden").append(",");
		}
		AlertDialog alerta = ShadowAlertDialog.getLatestAlertDialog();
		Dialog dialogo = ShadowDialog.getLatestDialog();
		if (alerta != null && alerta.isShowing())
			s.append(" dialog \"").append(shadowOf(alerta).getTitle()).append("\": ").append(shadowOf(alerta).getMessage()).append(",");
		else if (dialogo != null && dialogo.isShowing()) {
			s.append(" dialog \"").append(shadowOf(dialogo).getTitle()).append("\"");
			WebView web = Dispositivo.webView();
			if (web != null) s.append(" showing ").append(shadowOf(web).getLastLoadedUrl());
			s.append(",");
		}
		Intent intent;
		while ((intent = shadowOf(actividad).getNextStartedActivity()) != null) {
			s.append(" started ").append(intent.getAction());
			if (intent.getData() != null) s.append(" ").append(intent.getData());
			Intent dentro = intent.getParcelableExtra(Intent.EXTRA_INTENT);
			if (dentro != null) s.append(" \"").append(dentro.getStringExtra(Intent.EXTRA_TEXT)).append("\"");
			else if (intent.getExtras() != null)
				for (String clave : intent.getExtras().keySet()) s.append(" ").append(clave).append("=").append(intent.getExtras().get(clave));
			s.append(",");
		}
		if (actividad.isFinishing()) s.append(" app closed,");
		GameHelper ayudante = ReflectionHelpers.getField(actividad, "gameHelper");
		GoogleApiClient cliente = ayudante.getApiClient();
		s.append(" Play Games ").append(actividad.isSignedIn() ? "signed in" : "signed out");
		// achievements, bestScores and events are fields of the stubbed GoogleApiClient; the Play
		// services class has none, so this line builds only against the stubs.
		s.append(": achievements ").append(cliente.achievements).append(", scores ").append(cliente.bestScores).append(", events ").append(cliente.events);
		System.out.println(s);
	}
}
