package com.pelratro.crazycandy;

import android.view.View;

final class HideAdRunnable implements Runnable {

	HideAdRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// GONE rather than INVISIBLE, so the ad also gives up its layout space.
		activity.adView.setVisibility(View.GONE);
	}

	final MainActivity activity;
}
