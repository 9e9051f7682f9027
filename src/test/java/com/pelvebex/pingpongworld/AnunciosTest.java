/*
 * Checks layout children 1 and 2, the ad banner and the +1 button, across screens, and the dialog
 * the ranking button shows when neither mobile nor Wi-Fi is connected.
 */
package com.pelvebex.pingpongworld;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

public class AnunciosTest extends JuegoTest {
	/**
	 * True only when the child at that index is shown; hidden and gone both count as not visible.
	 */
	boolean visible (int hijo) {
		return d.actividad.layout.getChildAt(hijo).getVisibility() == View.VISIBLE;
	}

	@Test
	public void bannerYMasUnoSegunLaPantalla () {
		arrancar();
		assertFalse(visible(1));
		assertTrue(visible(2));
		d.tap(160, 250);
		// On the one-player screen exactly one of the two is shown, whichever it is.
		assertTrue(visible(1) != visible(2));
		d.tap(160, 40);
		d.tap(160, 40);
		assertFalse(visible(1));
		assertFalse(visible(2));
	}

	@Test
	public void rankingSinConexion () {
		arrancar();
		ConnectivityManager conexiones = (ConnectivityManager)d.actividad.getSystemService(Context.CONNECTIVITY_SERVICE);
		for (int tipo : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI})
			shadowOf(conexiones).setNetworkInfo(tipo,
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, tipo, 0, true, NetworkInfo.State.DISCONNECTED));
		// The mode is set directly, skipping the menus, before the ranking tap.
		Settings.modoJuego = 0;
		d.tap(160, 130);
		AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("NO CONEXION", shadowOf(dialogo).getTitle());
		assertEquals("It's possible that you don't have Internet connection at this moment.", shadowOf(dialogo).getMessage());
	}
}
