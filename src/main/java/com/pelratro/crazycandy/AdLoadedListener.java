package com.pelratro.crazycandy;

import android.view.View;

import com.google.android.gms.ads.AdListener;

final class AdLoadedListener extends AdListener {

	AdLoadedListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAdLoaded() {
		// Hides, then shows, the ad view on every load.
		activity.adView.setVisibility(View.GONE);
		activity.adView.setVisibility(View.VISIBLE);
	}

	final MainActivity activity;
}
