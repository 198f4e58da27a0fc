/*
 * Click handler that passes the owning GameOverScreen's level straight to changeScreen as the
 * screen number, then plays the shared button sound.
 */
package com.pelratro.crazycandy.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import com.pelratro.crazycandy.core.Assets;

final class DigitPadListener extends ClickListener {

	final GameOverScreen owner;

	DigitPadListener(GameOverScreen owner) {
		this.owner = owner;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {

		// Each level from 0 to 9 maps to the same screen number, so level 4 opens screen 4; any
		// other value changes no screen, but the sound still plays.
		if (owner.level == 0) {
			owner.game.changeScreen(0);
		}

		if (owner.level == 1) {
			owner.game.changeScreen(1);
		}

		if (owner.level == 2) {
			owner.game.changeScreen(2);
		}

		if (owner.level == 3) {
			owner.game.changeScreen(3);
		}

		if (owner.level == 4) {
			owner.game.changeScreen(4);
		}

		if (owner.level == 5) {
			owner.game.changeScreen(5);
		}

		if (owner.level == 6) {
			owner.game.changeScreen(6);
		}

		if (owner.level == 7) {
			owner.game.changeScreen(7);
		}

		if (owner.level == 8) {
			owner.game.changeScreen(8);
		}

		if (owner.level == 9) {
			owner.game.changeScreen(9);
		}

		Assets.buttonSound.play();
	}
}
