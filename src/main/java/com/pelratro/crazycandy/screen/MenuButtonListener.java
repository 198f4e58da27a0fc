/*
 * Sends the level unlock screen back to the main menu (screen code 129) on click, after counting
 * one ad click that shows an ad on even counts.
 */
package com.pelratro.crazycandy.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelratro.crazycandy.CandyGame;

final class MenuButtonListener extends ClickListener {
	final LevelUnlockScreen screen;

	MenuButtonListener(LevelUnlockScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		if (this.screen.game.clickCount % 2 == 0)
			CandyGame.Ads.showAd();
			
		// Counted before the screen change, so the menu screen sees the updated value.
		this.screen.game.clickCount++;
		
		System.out.println("menu button is clicked");
		// back to the menu
		this.screen.game.changeScreen(129);
	}
}
