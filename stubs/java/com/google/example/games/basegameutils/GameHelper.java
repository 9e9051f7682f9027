// Stand-in for BaseGameUtils' GameHelper (Google Play Games sign-in), which no registry here serves.
// A user-initiated sign-in always succeeds at once and tells the listener; sign-out forgets it.
// There is no account and no network: the GoogleApiClient stand-in only keeps what the game sends.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {
	public interface GameHelperListener {
		void onSignInFailed ();

		void onSignInSucceeded ();
	}

	private final GoogleApiClient apiClient = new GoogleApiClient();
	private GameHelperListener listener;
	private boolean connectOnStart = true, signedIn;

	public GameHelper (Activity activity, int clientsToUse) {
	}

	public void enableDebugLog (boolean enabled) {
	}

	public void setConnectOnStart (boolean connectOnStart) {
		this.connectOnStart = connectOnStart;
	}

	public void setup (GameHelperListener listener) {
		this.listener = listener;
	}

	public void onStart (Activity activity) {
		if (connectOnStart) beginUserInitiatedSignIn();
	}

	public void onStop () {
	}

	public void onActivityResult (int requestCode, int responseCode, Intent intent) {
	}

	public void beginUserInitiatedSignIn () {
		signedIn = true;
		if (listener != null) listener.onSignInSucceeded();
	}

	public void signOut () {
		signedIn = false;
	}

	public boolean isSignedIn () {
		return signedIn;
	}

	public GoogleApiClient getApiClient () {
		return apiClient;
	}
}
