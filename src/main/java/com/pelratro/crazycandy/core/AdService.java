package com.pelratro.crazycandy.core;

/**
 * The ad and share calls the screens make through CandyGame.Ads; the host platform answers them.
 */
public interface AdService {
	public void showAd();
	public void onPlay();
}
