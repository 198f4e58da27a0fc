package com.pelratro.crazycandy;

final class HideAdRunnable implements Runnable {

	HideAdRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// 8 is View.GONE, so the ad also gives up its layout space.
		activity.adView.setVisibility(8);
	}

	final MainActivity activity;
}
