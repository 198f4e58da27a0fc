/*
 * Shows the interstitial if it is already loaded, then requests the next one using the activity's
 * ad request.
 */
package com.pelratro.crazycandy;

final class ReloadAdRunnable implements Runnable {

	ReloadAdRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		if (activity.interstitialAd.isLoaded())
			activity.interstitialAd.show();
		// The reload runs even when nothing was shown.
		activity.interstitialAd.loadAd(activity.adRequest);
	}

	final MainActivity activity;
}
