/*
 * Retry-button handler for ResultScreen: it may show an ad depending on the screen manager's click
 * count, counts the click, then requests screen 100.
 */
package com.pelratro.crazycandy.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import com.pelratro.crazycandy.CandyGame;

final class AdWatchListener extends ClickListener {

	final ResultScreen owner;

	AdWatchListener(ResultScreen owner) {
		this.owner = owner;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {

		System.out.println("adcountis: "+owner.game.clickCount);
		// an ad is shown on every second click
		if (owner.game.clickCount % 2 == 0)
			CandyGame.Ads.showAd();
		// Counting after the parity test means the very first click, at count 0, shows an ad.
		owner.game.clickCount++;
		owner.game.changeScreen(100);
	}

}
