/*
 * Handles clicks on a MenuScreen widget: calls CandyGame.Ads.onPlay() and plays
 * Assets.buttonSound, without changing screens itself.
 */
package com.pelratro.crazycandy.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelratro.crazycandy.CandyGame;
import com.pelratro.crazycandy.core.Assets;

final class PlayClickListener extends ClickListener {

	PlayClickListener(MenuScreen screen) {
		this.screen = screen;
	}
	
    @Override
	public final void clicked(InputEvent event, float x, float y) {
		 CandyGame.Ads.onPlay();
		 Assets.buttonSound.play();
	}
	
	final MenuScreen screen;
}
