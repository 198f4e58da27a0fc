/*
 * Menu-button handler for the result screen: a click requests screen 129, with no ad check and no
 * sound.
 */
package com.pelratro.crazycandy.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class HomeListener extends ClickListener {

	final ResultScreen owner;

	HomeListener(ResultScreen owner) {
		this.owner = owner;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		owner.game.changeScreen(129);
	}
}
