package com.pelratro.crazycandy;

import com.google.android.gms.ads.AdListener;

final class AdLoadedListener extends AdListener {

	AdLoadedListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAdLoaded() {
		// Hides, then shows, the ad view on every load: 8 is GONE, 0 is VISIBLE.
		activity.adView.setVisibility(8);
		activity.adView.setVisibility(0);
	}

	final MainActivity activity;
}
