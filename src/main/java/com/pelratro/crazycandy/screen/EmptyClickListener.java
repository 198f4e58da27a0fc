/*
 * Click listener for the result screen's continue button; its clicked method is empty, so a press
 * changes nothing.
 */
package com.pelratro.crazycandy.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class EmptyClickListener extends ClickListener {

	final ResultScreen owner;

	EmptyClickListener(ResultScreen owner) {
		this.owner = owner;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {}

}
