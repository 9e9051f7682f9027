/*
 * Hosts the game in a full-screen activity, lays a banner ad over the top of the game view, and
 * answers the game's platform calls for sign-in, leaderboards, achievements, events and ads.
 * onCreate must run first: it sets playServicesAvailable, which every later Games call checks, and
 * assigns gamesClient only when that flag is true. It also starts the consent check and sizes the
 * banner's top margin from the display. Game-facing calls first go through isSignedIn, which also
 * writes GameState.signedIn. Ad visibility requests are posted to two Handlers as message codes 1
 * and 0.
 */
package com.pelvebex.pingpongworld;

import core.GameHelper;
import core.GameState;
import core.PingPongGame;
import core.PlatformServices;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import b1.g_2;
import b1.i_2;
import b1.u_2;

import com.google.android.gms.ads.MobileAds;

import j3.h_2;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import k3.c_2;
import k3.d_2;
import k3.f_2;

import m2.m_2;

import z1.e_2;

public class AndroidLauncher extends p0.a_2 implements PlatformServices {
	private k3.b_2 consentForm;
	private i_2 adView;
	public RelativeLayout contentLayout;
	private m2.i_2 gamesClient;
	/**
	 * Written only by checkPlayServices; because gamesClient is assigned only when this is true,
	 * it must guard every gamesClient use.
	 */
	private boolean playServicesAvailable = false;
	/**
	 * Starts false and is only ever set back to false, in hideAdHandler; isAdShowing returns it.
	 */
	private boolean adShowing = false;
	/**
	 * The alignment rules and topMargin are added in onCreate before the banner is attached with
	 * these params.
	 */
	public RelativeLayout.LayoutParams adLayoutParams = new RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.WRAP_CONTENT,
			RelativeLayout.LayoutParams.WRAP_CONTENT);
	/**
	 * Set once in onCreate from the display metrics, so they hold the same values whichever way
	 * the device is turned.
	 */
	static int longerSide;
	static int shorterSide;
	/**
	 * These map a boolean to the Message.what codes 1 and 0 that the two handlers test.
	 */
	private final int enabledFlag = 1;
	private final int disabledFlag = 0;
	boolean initialized = false;
	GameHelper gameHelper;
	private c_2 consentInfo;

	/**
	 * Only a code-1 message shows an ad; a code-0 message is dropped.
	 */
	protected Handler showAdHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				AdHelper.show(getContext());
			}
		}

	};

	/**
	 * Only a code-0 message hides the banner and clears adShowing; any other code is ignored.
	 */
	protected Handler hideAdHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				adView.setVisibility(View.GONE);
				adShowing = false;
			}
		}

	};

	/**
	 * onCreate reads the stored flag right after this call, both to register with Games and to
	 * create gamesClient.
	 */
	private void checkPlayServices() {

		int result = e_2.m().g(this);

		// 0: servicios de Google Play disponibles
		if (result == 0) {
			playServicesAvailable = true;
		} else {
			playServicesAvailable = false;
		}

	}

	/**
	 * isSignedIn passes its AtomicBoolean here so the lambda can change the result; either failed
	 * check clears it and resets GameState.signedIn to 0.
	 */
	private static void handleAuthResult(AtomicBoolean ok, h_2 task) {

		if (!task.n()) {
			System.out.println("No isSuccessful");
			ok.set(false);
			GameState.signedIn = 0;
		}

		m2.b_2 authResult = (m2.b_2) task.k();
		if (!authResult.a()) {
			System.out.println("No isAuthenticated");
			ok.set(false);
			GameState.signedIn = 0;
		}

	}

	private Context getContext() {
		return this;
	}

	/**
	 * Each dismissal of the form calls this method again and loads a new form, so the form keeps
	 * coming back while the status stays 2.
	 */
	public void requestConsentUpdate() {
		f_2.b(AndroidLauncher.this,
				new f_2.b_2() {
					@Override
					public void a(k3.b_2 consentForm) {
						AndroidLauncher.this.consentForm = consentForm;
						// 2: consentimiento requerido
						if (AndroidLauncher.this.consentInfo.c() == 2) {
							consentForm
									.a(AndroidLauncher.this,
											new k3.b_2.a_2() {
												@Override
												public void a(
														k3.e_2 formError) {
													requestConsentUpdate();
												}
											});
						}
					}
				}, new f_2.a_2() {
					@Override
					public void b(k3.e_2 formError) {

					}
				});

		// 3: consentimiento obtenido
		if (consentInfo.c() == 3) {

			setBannerVisible(true);
		}

	}

	@Override
	public void signIn() {

		if (playServicesAvailable) {
			gamesClient.a();
		}
	}

	@Override
	public void showLeaderboard() {

		// A level of 4, 3, 2 or 1 gets its own leaderboard; any other value, such as 0 or 5, falls
		// through to the last one.
		if (isSignedIn()) {
			String leaderboardId = "";
			if (GameState.level == 4) {
				leaderboardId = "CgkI6c3_55kYEAIQGQ";
			} else if (GameState.level == 3) {
				leaderboardId = "CgkI6c3_55kYEAIQGA";
			} else if (GameState.level == 2) {
				leaderboardId = "CgkI6c3_55kYEAIQFw";
			} else if (GameState.level == 1) {
				leaderboardId = "CgkI6c3_55kYEAIQFg";
			} else {
				leaderboardId = "CgkI6c3_55kYEAIQFQ";
			}

			// onActivityResult only calls super, so the result of request code 9004 gets no
			// handling of its own here.
			m_2.d(this)
					.b(leaderboardId, 2, 0).e(new j3.f_2<Intent>() {
			@Override
			public void c (Intent intent){
				startActivityForResult(intent, 9004);
			}
		});

		} else {
			// When Play services are unavailable, signIn does nothing, so this branch has no
			// effect.
			signIn();
		}

	}

	@Override
	public boolean isAdShowing() {
		return adShowing;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before the two playServicesAvailable checks below.
		checkPlayServices();
		if (playServicesAvailable) {
			m2.n_2.a(this);
		}

		gameHelper = new GameHelper(this);

		contentLayout = new RelativeLayout(this);

		// consentInfo has to be assigned before requestConsentUpdate can run, because that method
		// reads its status.
		AndroidLauncher.this.consentInfo = f_2
				.a(this);

		d_2 parameters  = new d_2.a_2()
				.b(false).a();

		// A status of 1 or 3 at startup asks for the banner before the consent request below has
		// finished.
		if (AndroidLauncher.this.consentInfo.c() == 1) {
			setBannerVisible(true);
		}
		if (AndroidLauncher.this.consentInfo.c() == 3) {
			setBannerVisible(true);
		}
		AndroidLauncher.this.consentInfo.b(this, parameters,
				new c_2.b_2() {
					@Override
					public void a() {

						// Only when this check passes is the consent form loaded and, if needed,
						// shown.
						if (AndroidLauncher.this.consentInfo.a()) {

							requestConsentUpdate();
						}
					}

				}, new c_2.a_2() {
					@Override
					public void a(k3.e_2 formError) {

					}
				});

		// Android requires requestWindowFeature to be called before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		View gameView = M(new PingPongGame(gameHelper, this));
		gameView.setContentDescription("Ping Pong");

		MobileAds.a(this,
				new h1.c_2() {
					@Override
					public void a(h1.b_2 status) {}});
		List<String> testDeviceIds = Arrays.asList("EA0C84015671D934D9AF90CB160AC82D"); // Dispositivo de prueba para recibir anuncios de prueba.
		u_2 configuration =
				new u_2.a_2().b(testDeviceIds).a();
		MobileAds.b(configuration);

		adView = new i_2(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(g_2.i);
		adView.setContentDescription("Publicidad");
		// The game view is added first, so the banner added later is drawn above it.
		contentLayout.addView(gameView);

		adLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		adLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		float density = dm.density;
		int widthPixels = dm.widthPixels;
		int heightPixels = dm.heightPixels;

		if (heightPixels < widthPixels) {
			longerSide = widthPixels;
			shorterSide = heightPixels;
		} else {
			longerSide = heightPixels;
			shorterSide = widthPixels;
		}
		// Example: longerSide 1920 at density 3 gives 1920 - 150 = 1770, then 1770 / 480 = 3 by
		// integer division, then 3 * 12 = 36 pixels. In-range results are multiples of 12 from 0
		// to 48.
		int devDp = (int) (longerSide - (50 * density));
		devDp = devDp / 480;
		devDp = devDp * 12;
		// Fuera de 0..50 el margen superior queda en 1
		boolean inRange = (devDp >= 0) & (devDp <= 50);
		if(!inRange) {
			devDp=1;
		}
		adLayoutParams.topMargin = devDp;
		contentLayout.addView(adView, adLayoutParams);
		setContentView(contentLayout);
		if (playServicesAvailable) {
			// This is the only place gamesClient is assigned, so it stays null when services are
			// unavailable.
			gamesClient = m_2.c(this);

			// The return value is discarded; the call is made to update GameState.signedIn.
			isSignedIn();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void showAchievements() {

		if (isSignedIn()) {
			m_2.a(this)
					.a().e(new j3.f_2<Intent>() {
				@Override
				public void c (Intent intent){
					startActivityForResult(intent, 9003);
				}
			});

		} else {
			signIn();
		}

	}

	@Override
	public void submitScore(long nScore) {

		// Uses the same level-to-leaderboard mapping as showLeaderboard, but when not signed in it
		// submits nothing and does not try to sign in.
		if (isSignedIn()) {
			String leaderboardId = "";
			if (GameState.level == 4) {
				leaderboardId = "CgkI6c3_55kYEAIQGQ";
			} else if (GameState.level == 3) {
				leaderboardId = "CgkI6c3_55kYEAIQGA";
			} else if (GameState.level == 2) {
				leaderboardId = "CgkI6c3_55kYEAIQFw";
			} else if (GameState.level == 1) {
				leaderboardId = "CgkI6c3_55kYEAIQFg";
			} else {
				leaderboardId = "CgkI6c3_55kYEAIQFQ";
			}

			m_2.d(this)
					.a(leaderboardId, nScore);
		}
	}

	@Override
	public void setBannerVisible(boolean show) {
		// This goes to hideAdHandler, so only a false argument has any effect.
		hideAdHandler.sendEmptyMessage(show ? enabledFlag : disabledFlag);
	}

	@Override
	public void incrementEvent(String eventId) {

		if (isSignedIn()) {

			// Each call adds exactly 1 to the event.
			m_2.b(this)
					.a(eventId, 1);
		}
	}

	@Override
	public boolean isSignedIn() {
		AtomicBoolean ok = new AtomicBoolean(true);

		if (!playServicesAvailable) {
			ok.set(false);
			GameState.signedIn = 0;

		} else {

			// This is set to 1 before the check runs, and handleAuthResult may reset it to 0.
			GameState.signedIn = 1;

			gamesClient.b().b(task -> handleAuthResult(ok, task));
		}

		// The value returned is whatever handleAuthResult has written by this point; it starts as
		// true.
		return ok.get();
	}

	@Override
	public void showAd(boolean show) {
		// Only a true argument makes AdHelper show an ad.
		showAdHandler.sendEmptyMessage(show ? enabledFlag : disabledFlag);
	}

	@Override
	public void unlockAchievement(String achievementId) {
		if (isSignedIn()) {
			m_2.a(this)
					.b(achievementId);
		}
	}
}
