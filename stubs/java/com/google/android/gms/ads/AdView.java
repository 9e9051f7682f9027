// Stand-in for Google Mobile Ads' banner view (AdMob), which no registry here serves.
// A plain View that keeps its unit id and size and whether an ad was asked for; it shows no ad and uses no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public String adUnitId;
	public AdSize adSize;
	public AdRequest lastRequest;

	public AdView (Context context) {
		super(context);
	}

	public void setAdUnitId (String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize (AdSize adSize) {
		this.adSize = adSize;
	}

	public void loadAd (AdRequest request) {
		lastRequest = request;
	}
}
