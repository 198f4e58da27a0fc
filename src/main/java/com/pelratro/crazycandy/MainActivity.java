/*
 * Builds the Android host. Before it creates the game, the activity registers itself as
 * CandyGame.Ads, so the game can call it from the start. It then lays a banner ad over the top of
 * the game view and loads an interstitial ad at once. Every platform call from the game is posted
 * with runOnUiThread, because libGDX calls come from its render thread and views may only be
 * touched on the UI thread.
 */
package com.pelratro.crazycandy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pelratro.crazycandy.core.AdService;
import com.pelratro.crazycandy.core.Lifecycle;

/**
 * The Android start: hosts the game under a banner ad and answers the game's calls through
 * CandyGame.settings and CandyGame.Ads, each posting its work on the UI thread.
 */
public class MainActivity extends AndroidApplication implements Lifecycle, AdService {

	AdView adView;
	InterstitialAd interstitialAd;
	AdRequest adRequest;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CandyGame.Ads = this;
		View gameView = initializeForView(new CandyGame(this));

		// A single AdRequest is shared: it loads the interstitial here and the banner each time
		// showPrompt runs.
		adRequest = new AdRequest();
		interstitialAd = new InterstitialAd(this);
		interstitialAd.loadAd(adRequest);
		adView = new AdView(this);
		adView.setAdListener(new AdLoadedListener(this));
		// Hidden until showPrompt loads it.
		adView.setVisibility(View.GONE);

		// The game view fills the layout. The banner wraps its content and sits centred at the
		// top, above the game.
		RelativeLayout layout = new RelativeLayout(this);
		layout.addView(gameView);
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout.addView(adView, adParams);
		setContentView(layout);
	}

	@Override
	public void showAd() {
		runOnUiThread(new ReloadAdRunnable(this));
	}

	@Override
	public void onPlay() {
		// Play opens the share screen as a separate activity.
		runOnUiThread(() -> startActivity(new Intent(this, HelloFacebookSampleActivity.class)));
	}

	@Override
	public void showPrompt() {
		// Only asks for a banner load. The view stays GONE until the load listener set in onCreate
		// acts on the result.
		runOnUiThread(() -> adView.loadAd(adRequest));
	}

	@Override
	public void onScreenChange() {
		runOnUiThread(new HideAdRunnable(this));
	}

	@Override
	public void rate() {
		// Opens the store page for this app's own package name through an ACTION_VIEW intent.
		runOnUiThread(() -> startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()))));
	}

	@Override
	public void start() {
		// Each lifecycle call still queues a runnable on the UI thread.
		runOnUiThread(new NoOpRunnable(this));
	}

	@Override
	public void stop() {
		runOnUiThread(new NoOpRunnable(this));
	}

	@Override
	public void pause() {
		runOnUiThread(new NoOpRunnable(this));
	}

	@Override
	public void resume() {
		runOnUiThread(new NoOpRunnable(this));
	}
}
