/*
 * Back handler for a GameOverScreen: it plays the shared button sound, then requests screen 129,
 * the same target as the result screen's menu button.
 */
package com.pelratro.crazycandy.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import com.pelratro.crazycandy.core.Assets;

final class SoundBackListener extends ClickListener {

	final GameOverScreen owner;

	SoundBackListener(GameOverScreen owner) {
		this.owner = owner;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		Assets.buttonSound.play();
		owner.game.changeScreen(129);
	}
}
