/*
 * Handles a click on the pause menu's retry button: plays the button sound and asks the owning
 * GameScreen's game to change to screen 100, through the same call the menu button uses.
 */
package com.pelratro.crazycandy.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelratro.crazycandy.core.Assets;

final class GameRetryListener extends ClickListener {

    final GameScreen screen;
    GameRetryListener(GameScreen screen){
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        System.out.println("retry click");
        Assets.buttonSound.play();
        screen.game.changeScreen(100);
    }
}
