/*
 * Handles a click on a LevelUnlockScreen entry: it may show an ad based on the screen manager's
 * click count, counts the click, then changes screen according to the owner's levelIndex.
 */
package com.pelratro.crazycandy.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import com.pelratro.crazycandy.CandyGame;

final class LevelSelectListener extends ClickListener {

	final LevelUnlockScreen owner;

	LevelSelectListener(LevelUnlockScreen owner) {
		this.owner = owner;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {

		// an ad is shown on every second click
		if (owner.game.clickCount % 2 == 0)
			CandyGame.Ads.showAd();
		owner.game.clickCount++;

		// Indexes 0 to 8 open screens 1 to 9, so index 3 opens screen 4; index 9 goes to screen
		// 129 instead, and any other value changes nothing.
		if (owner.levelIndex == 0) {
			owner.game.changeScreen(1);
		}

		if (owner.levelIndex == 1) {
			owner.game.changeScreen(2);
		}

		if (owner.levelIndex == 2) {
			owner.game.changeScreen(3);
		}

		if (owner.levelIndex == 3) {
			owner.game.changeScreen(4);
		}

		if (owner.levelIndex == 4) {
			owner.game.changeScreen(5);
		}

		if (owner.levelIndex == 5) {
			owner.game.changeScreen(6);
		}

		if (owner.levelIndex == 6) {
			owner.game.changeScreen(7);
		}

		if (owner.levelIndex == 7) {
			owner.game.changeScreen(8);
		}

		if (owner.levelIndex == 8) {
			owner.game.changeScreen(9);
		}

		if (owner.levelIndex == 9) {
			owner.game.changeScreen(129);
		}
	}
}
