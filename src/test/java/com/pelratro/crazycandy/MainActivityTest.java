/*
 * Checks the Android host of the game under Robolectric, with ShadowAndroidGraphics in place: the
 * layout it installs, its registration as the game's settings and ads handler, and what showAd,
 * showPrompt, onScreenChange, rate and onPlay do. Each call is followed by idle(), so work it
 * posts to the main looper has run before the asserts.
 */
package com.pelratro.crazycandy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.google.android.gms.ads.InterstitialAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class)
public class MainActivityTest {

	/**
	 * JUnit builds a new test instance for each test, so each test gets its own activity, already
	 * taken through setup().
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startsWithTheGameUnderTheBanner() {
		ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// The game view comes first in the activity's layout and the banner second.
		assertSame(((AndroidGraphics) activity.getGraphics()).getView(), layout.getChildAt(0));
		assertSame(activity.adView, layout.getChildAt(1));
		assertSame(activity, CandyGame.settings);
		assertSame(activity, CandyGame.Ads);
	}

	@Test
	public void showsTheInterstitialAndTogglesTheBanner() {
		int[] shown = {0};
		activity.interstitialAd = new InterstitialAd(activity) {
			@Override
			public void show() {
				shown[0]++;
				// Calling super keeps the stub's behaviour, which clears the loaded flag.
				super.show();
			}
		};
		activity.interstitialAd.loadAd(activity.adRequest);
		activity.showAd();
		idle();
		assertEquals(1, shown[0]);
		// The stub's show cleared the flag, so showAd must have loaded a fresh ad after showing
		// this one.
		assertTrue(activity.interstitialAd.isLoaded());

		assertEquals(View.GONE, activity.adView.getVisibility());
		activity.showPrompt();
		idle();
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		activity.onScreenChange();
		idle();
		assertEquals(View.GONE, activity.adView.getVisibility());
	}

	@Test
	public void rateAndShareOpenTheirScreens() {
		ShadowActivity shadow = shadowOf(activity);
		activity.rate();
		idle();
		Intent store = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.pelratro.crazycandy"),
				store.getData());
		activity.onPlay();
		idle();
		assertEquals(new ComponentName(activity, HelloFacebookSampleActivity.class),
				shadow.getNextStartedActivity().getComponent());
	}
}
