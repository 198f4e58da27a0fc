/*
 * A stand-in for Google's mobile ads SDK (not served here), not the real library: what an AdView
 * tells about its ads. Only the loaded event is kept; it does nothing unless overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
