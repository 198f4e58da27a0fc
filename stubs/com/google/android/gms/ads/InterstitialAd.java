/*
 * A stand-in for Google's mobile ads SDK (not served here), not the real library: a full-screen
 * ad that displays nothing real. Loading completes at once, without network; showing uses the
 * loaded ad up.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void loadAd(AdRequest adRequest) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
	}
}
