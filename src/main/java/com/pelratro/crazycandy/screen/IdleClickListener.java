/*
 * Click listener tied to a GameOverScreen whose clicked method is empty, so attaching it makes a
 * click do nothing.
 */
package com.pelratro.crazycandy.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class IdleClickListener extends ClickListener {

	final GameOverScreen owner;

	IdleClickListener(GameOverScreen owner) {
		this.owner = owner;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {}
}
