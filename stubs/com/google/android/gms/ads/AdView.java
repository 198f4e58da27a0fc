/*
 * A stand-in for Google's mobile ads SDK (not served here), not the real library: a banner view
 * that draws nothing. Loading completes at once, without network, and reports the ad loaded to its
 * listener.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	private AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		adListener.onAdLoaded();
	}
}
