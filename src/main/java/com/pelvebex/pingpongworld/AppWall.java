/*
 * Shows a ranking dialog when a mobile or wifi network reports CONNECTED, and a no-connection
 * alert otherwise. The dialog stacks an AdMob banner above a WebView that loads Assets.url. Links
 * in the WebView that contain the site's domain stay inside it, and any other link goes to the
 * system as a view intent. Any Throwable raised while building either dialog is caught and
 * replaced by a generic error alert in the current language.
 */
package com.pelvebex.pingpongworld;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

@SuppressWarnings("deprecation")
public class AppWall {
	
	@SuppressLint("SetJavaScriptEnabled")
	public static void showWallDialog(final Context mContext) {
		try {
			boolean conectado = false;
			ConnectivityManager administradorConexiones = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			// Devices without a mobile or wifi radio return null here
			NetworkInfo redMovil = administradorConexiones.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			NetworkInfo redWifi = administradorConexiones.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			// Either network counts; a network still connecting counts as offline.
			if ((redMovil != null && redMovil.getState() == NetworkInfo.State.CONNECTED) || (redWifi != null && redWifi.getState() == NetworkInfo.State.CONNECTED))
				conectado = true;
			
			if (conectado) {
				Dialog dialogo = new Dialog(mContext);
				dialogo.setTitle("RANKING");

				LinearLayout ll = new LinearLayout(mContext);
				ll.setOrientation(LinearLayout.VERTICAL);
				
				AdView adView = new AdView(mContext);
				adView.setAdUnitId(Settings.adMobBannerRanking);
				adView.setAdSize(AdSize.BANNER);
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);
				adView.setVisibility(View.VISIBLE);
				ll.addView(adView);
				
				WebView webView = new WebView(mContext);
				webView.getSettings().setJavaScriptEnabled(true);
				webView.loadUrl(Assets.url);
				webView.setWebViewClient(new WebViewClient() {
					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						// contains is a substring test on the whole URL string. Returning true in
						// both branches means WebView never loads the URL by itself, so in-domain
						// links are loaded again through view.loadUrl.
						if (url.contains("acmegames.example"))
							view.loadUrl(url);
						else {
							Uri myUri = Uri.parse(url);
							Intent intent = new Intent(Intent.ACTION_VIEW, myUri);
							mContext.startActivity(intent);
						}
						return true;
					}
				});
				ll.addView(webView);
				
				dialogo.setContentView(ll);
				// The window size comes from PingPongWorldAndroid.anchura and altura, which must
				// be set before this runs.
				dialogo.getWindow().setLayout(PingPongWorldAndroid.anchura, PingPongWorldAndroid.altura);
				dialogo.show();
			} else {
				String titu, mens;
				// Only "es" gives Spanish text; every other value gives English.
				if (Assets.idioma.equals("es")) {
					titu = "SIN CONEXIÓN";
					mens = "Es posible que no estés conectado a Internet en este momento.";
				} else {
					titu = "NO CONEXION";
					mens = "It's possible that you don't have Internet connection at this moment.";
				}
		     	new AlertDialog.Builder(mContext)
				        .setTitle(titu)
				        .setMessage(mens)
				        .setNeutralButton("OK", new DialogInterface.OnClickListener() {
			                public void onClick(DialogInterface dialog, int which) {
			                	dialog.cancel();
			                }
			            })
				        .setIcon(R.drawable.icon)
				        .show();
		         }
		} catch (Throwable t) {
			// The fallback alert picks its language the same way as the offline alert.
			String titu, mens;
			if (Assets.idioma.equals("es")) {
				titu = "ERROR";
				mens = "Error inesperado.";
			} else {
				titu = "ERROR";
				mens = "Unexpected error.";
			}
	     	new AlertDialog.Builder(mContext)
			        .setTitle(titu)
			        .setMessage(mens)
			        .setNeutralButton("OK", new DialogInterface.OnClickListener() {
		                public void onClick(DialogInterface dialog, int which) {
		                	dialog.cancel();
		                }
		            })
			        .setIcon(R.drawable.icon)
			        .show();
		}
	}
}
