/*
 * Checks the first screen after launch: the layout stacks the game view, the ad banner and the +1
 * button in that order. The banner is gone and the +1 shown, and the menu screen is up with its
 * assets loaded and no sign-in. A launch with only Wi-Fi connected still shows the +1 button.
 */
package com.pelvebex.pingpongworld;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.plus.PlusOneButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

public class InicioTest extends JuegoTest {
	@Test
	public void laActividadMuestraElMenu () {
		arrancar();
		assertSame(d.graphics.getView(), d.actividad.layout.getChildAt(0));
		AdView banner = (AdView)d.actividad.layout.getChildAt(1);
		PlusOneButton masUno = (PlusOneButton)d.actividad.layout.getChildAt(2);
		assertEquals(Settings.adMobBanner, banner.adUnitId);
		assertEquals(View.GONE, banner.getVisibility());
		assertEquals(View.VISIBLE, masUno.getVisibility());
		assertTrue(d.pantalla() instanceof Jugadores);
		assertEquals("Soccer Ping-Pong", Settings.tituloJuego);
		assertNotNull(Assets.font);
		assertNotNull(Assets.final1);
		assertFalse(d.actividad.isSignedIn());
	}

	@Test
	public void elMasUnoConSoloWifi () {
		ConnectivityManager conexiones = (ConnectivityManager)RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Mobile has no network info at all and Wi-Fi is connected, both set before arrancar so
		// the new activity sees them.
		shadowOf(conexiones).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(conexiones).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
			ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		arrancar();
		assertEquals(View.VISIBLE, d.actividad.layout.getChildAt(2).getVisibility());
	}
}
