package com.pelvebex.pingpongworld;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.PlusOneButton;
import com.google.example.games.basegameutils.GameHelper;

/**
 * libGDX Android launcher. It puts the game view with a banner ad and a +1 button on top, and
 * forwards the IActivityRequestHandler calls to Google Play Games through GameHelper.
 */
public class PingPongWorldAndroid extends AndroidApplication implements
		IActivityRequestHandler {

	ActionResolverAndroid actionResolver;
	public RelativeLayout layout;
	public RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.WRAP_CONTENT,
			RelativeLayout.LayoutParams.WRAP_CONTENT);

	/**
	 * Used for both the achievements and the leaderboard screens. onActivityResult passes every
	 * request code to GameHelper either way.
	 */
	private static final int requestCode = 1;
	/**
	 * Always hold the short side (anchura) and long side (altura) in pixels, whatever the current
	 * orientation.
	 */
	static int anchura, altura;

	// GOOGLE PLUS //////////////////////////////////////////////////////
	/** The button we hit to activate the +1. */
	private PlusOneButton plusOneButton;
	/** The request code used to start the PlusOneButton activity. */
	private static final int PLUS_ONE_REQUEST_CODE = 0;

	// GOOGLE GAMES SERVICES ///////////////////////////////////////////
	private GameHelper gameHelper;

	// BANNER ADS GOOGLE //////////////////////////////////////////////
	private AdView adView;

	/**
	 * These message codes are shared by all three handlers below.
	 */
	private final int SHOW_ADS = 1;
	private final int HIDE_ADS = 0;

	/**
	 * Set only once, in onCreate. Later requests to show the +1 button are honoured only if this
	 * was true then.
	 */
	boolean conectado = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		actionResolver = new ActionResolverAndroid(this);

		layout = new RelativeLayout(this);

		// --------- AD MOB INICIO ---------------

		// Quitamos el título de la aplicacion
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Indicamos que no hay barras en el layout inicial
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow()
				.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		// cremos la vista del juego inicial
		View gameView = initializeForView(new PingPongWorld(actionResolver,
				this), false);

		// Create the AdView and load a request.
		adView = new AdView(this);
		adView.setAdUnitId(Settings.adMobBanner);
		adView.setAdSize(AdSize.BANNER);
		// The game view is added first so that the ad and the +1 button added after it draw above
		// it.
		layout.addView(gameView);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Add the AdView to the view hierarchy. The view will have no size
		// until the ad is loaded.
		adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		adParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		if (dm.heightPixels < dm.widthPixels) {
			altura = dm.widthPixels;
			anchura = dm.heightPixels;
		} else {
			altura = dm.heightPixels;
			anchura = dm.widthPixels;
		}

		// margen superior del banner según la altura de la pantalla
		int valor = (int) ((altura - 50 * dm.density) / 480);
		// Example: altura 800 at density 1.5 gives (800 - 75) / 480 = 1 after truncation, so a 12
		// px top margin. 1920 at density 3 gives 3, so 36 px.
		valor = valor * 12;
		// A result below 0 or above 50 falls back to a 1 px margin.
		if (valor < 0 | valor > 50) {
			valor = 1;
		}
		adParams.topMargin = valor;
		layout.addView(adView, adParams);

		// --------- AD MOB FIN ---------------

		// --------- BOTÓN +1 INICIO ---------------

		// We create the +1 button.
		plusOneButton = new PlusOneButton(this);
		plusOneButton.setAnnotation(PlusOneButton.ANNOTATION_BUBBLE);
		plusOneButton.setSize(PlusOneButton.SIZE_STANDARD);

		RelativeLayout.LayoutParams plusParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		plusParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		plusParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

		// Hide the plus button view.
		plusOneButton.setVisibility(View.GONE);

		layout.addView(plusOneButton, plusParams);

		// Any failure here leaves conectado false and the +1 button hidden.
		try {
			ConnectivityManager administradorConexiones = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

			// check internet over mobile or Wi-Fi
			// Devices without a mobile or wifi radio return null here
			NetworkInfo redMovil = administradorConexiones.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			NetworkInfo redWifi = administradorConexiones.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			conectado = (redMovil != null && redMovil.getState() == NetworkInfo.State.CONNECTED)
					|| (redWifi != null && redWifi.getState() == NetworkInfo.State.CONNECTED);

			if (conectado) {
				plusOneButton.setVisibility(View.VISIBLE);
			}

		} catch (Throwable e) {
		}

		// --------- BOTÓN +1 FIN ---------------

		setContentView(layout);

		// ---------- CREAMOS LOS SERVICIOS DE GOOGLE ///////////////
		// create the GameHelper.
		gameHelper = new GameHelper(this, 1);
		gameHelper.enableDebugLog(false);
		// No automatic sign-in on start; sign-in begins only through signIn().
		gameHelper.setConnectOnStart(false);
		// create the callbacks to listen for success and failure to sign in.
		GameHelper.GameHelperListener gameHelperListener = new GameHelper.GameHelperListener() {
			@Override
			public void onSignInFailed() {
			}

			@Override
			public void onSignInSucceeded() {
			}
		};
		gameHelper.setup(gameHelperListener);
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Relies on setup() having run in onCreate.
		gameHelper.onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();

		gameHelper.onStop();
	}

	@Override
	protected void onActivityResult(int requestCode, int responseCode,
			Intent intent) {
		super.onActivityResult(requestCode, responseCode, intent);

		// process activity results caused by the GameHelpers Activities (signing
		// in, out, or an
		// error dialog).
		gameHelper.onActivityResult(requestCode, responseCode, intent);
	}

	@Override
	protected void onResume() {
		super.onResume();

		String PLAY_STORE_URL = "https://market.android.com/details?id=com.pelvebex.pingpongworld";

		// Refresh the state of the +1 button each time the activity receives
		// focus.
		plusOneButton.initialize(PLAY_STORE_URL, PLUS_ONE_REQUEST_CODE);

	}

	// EFFECT(S):Tries to sign in the user.
	@Override
	public void signIn() {
		try {
			// The try covers only posting the runnable. An exception thrown inside run() happens
			// later on the UI thread and is not caught here.
			runOnUiThread(new Runnable() {
				public void run() {
					gameHelper.beginUserInitiatedSignIn();
				}
			});
		} catch (final Exception e) {
			Gdx.app.log("MainActivity",
					"Log in failed: " + e.getMessage() + ".");
		}
	}

	// EFFECT(S): Tries to sign out the user.
	@Override
	public void signOut() {
		try {
			runOnUiThread(new Runnable() {
				public void run() {
					gameHelper.signOut();
				}
			});
		} catch (Exception e) {
			Gdx.app.log("MainActivity",
					"Log out failed: " + e.getMessage() + ".");
		}
	}

	@Override
	public void rateGame() {
	}

	// EFFECT(S): Sends to Google Play a request to unlock the achievement.
	@Override
	public void unlockAchievement(String achievementId) {
		// Ignored when signed out; nothing is queued for later.
		if (isSignedIn()) {
			Games.Achievements.unlock(gameHelper.getApiClient(), achievementId);
		}
	}

	// EFFECT(S): Sends a score update to Google Play.
	@Override
	public void submitScore(long highScore, String scoreTag) {
		if (isSignedIn()) {

			// The board is picked by Settings.nivel. Levels 1 to 4 have their own boards and any
			// other value uses this default. Keep this mapping the same as in showScore.
			String tabla = "CgkI6c3_55kYEAIQFQ";

			if (Settings.nivel == 1) {
				tabla = "CgkI6c3_55kYEAIQFg";
			}
			if (Settings.nivel == 2) {
				tabla = "CgkI6c3_55kYEAIQFw";
			}
			if (Settings.nivel == 3) {
				tabla = "CgkI6c3_55kYEAIQGA";
			}
			if (Settings.nivel == 4) {
				tabla = "CgkI6c3_55kYEAIQGQ";
			}

			Games.Leaderboards.submitScore(gameHelper.getApiClient(), tabla,
					highScore, scoreTag);
		}
	}

	// EFFECT(S): Shows the achievements.
	@Override
	public void showAchievement() {
		if (isSignedIn()) {
			startActivityForResult(Games.Achievements
					.getAchievementsIntent(gameHelper.getApiClient()),
					requestCode);
		} else {
			// When signed out, this starts sign-in instead of opening the screen; the player has
			// to ask again afterwards.
			signIn();
		}
	}

	// EFFECT(S): Shows the leader boards.
	@Override
	public void showScore() {
		if (isSignedIn()) {

			String tabla = "CgkI6c3_55kYEAIQFQ";

			if (Settings.nivel == 1) {
				tabla = "CgkI6c3_55kYEAIQFg";
			}
			if (Settings.nivel == 2) {
				tabla = "CgkI6c3_55kYEAIQFw";
			}
			if (Settings.nivel == 3) {
				tabla = "CgkI6c3_55kYEAIQGA";
			}
			if (Settings.nivel == 4) {
				tabla = "CgkI6c3_55kYEAIQGQ";
			}

			startActivityForResult(Games.Leaderboards.getLeaderboardIntent(
					gameHelper.getApiClient(), tabla), requestCode);
		} else {
			signIn();
		}
	}

	// EFFECT(S): returns whether or not the user is signed in. Used as a utility
	// method to decided whether or not you should display menu options in google
	// play games.
	@Override
	public boolean isSignedIn() {
		return gameHelper.isSignedIn();
	}

	@Override
	// EFFECT(S): Sends to Google Play a request to increment the event.
	public void submitEvent(String eventId) {
		if (isSignedIn()) {
			// Each call adds exactly one to the event.
			Games.Events.increment(gameHelper.getApiClient(), eventId, 1);
		}
	}

	// metodo para el anuncio intersticial
	// crea el handler que relaciona el android con el codigo android
	protected Handler manejador = new Handler() {
		@Override
		public void handleMessage(Message mensaje) {
			// Only SHOW_ADS opens the wall; HIDE_ADS has no effect here.
			switch (mensaje.what) {
			case SHOW_ADS:

				AppWall.showWallDialog(manejadorContexto());
				break;
			default:
				break;
			}

		}
	};

	/**
	 * Inside the anonymous Handler, "this" is the handler, so the activity is returned as the
	 * Context from here.
	 */
	private Context manejadorContexto() {
		return this;
	}

	/**
	 * Callable from the game thread; the dialog itself is shown from the handler.
	 */
	public void showWall(boolean show) {
		// se crea un mensaje con el handler
		manejador.sendEmptyMessage((show ? SHOW_ADS : HIDE_ADS));
	}

	// ----------------------------------------------------------------------------------------------

	// Creo un handler para controlar que hago con el anuncio
	protected Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHOW_ADS: {
				adView.setVisibility(View.VISIBLE);
				break;
			}
			case HIDE_ADS: {
				adView.setVisibility(View.GONE);
				break;
			}
			}

		}
	};

	/**
	 * Posts through the handler so the visibility change runs on the thread that created it.
	 */
	public void showAds(boolean show) {
		handler.sendEmptyMessage((show ? SHOW_ADS : HIDE_ADS));
	}

	// ----------------------------------------------------------------------------------------------

	// Creo un handler para controlar que hago con el botón +1
	protected Handler handlerBotonGoogle = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Showing requires the connection check from onCreate; hiding always works.
			case SHOW_ADS: {
				if (conectado)
					plusOneButton.setVisibility(View.VISIBLE);
				break;
			}
			case HIDE_ADS: {
				plusOneButton.setVisibility(View.GONE);
				break;
			}
			}

		}
	};

	public void showBotonGoogle(boolean show) {
		handlerBotonGoogle.sendEmptyMessage((show ? SHOW_ADS : HIDE_ADS));
	}

}
