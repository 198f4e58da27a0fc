/*
 * Handles a click on the pause menu's menu button: plays the button sound, then asks the owning
 * GameScreen's game to change to screen 129.
 */
package com.pelratro.crazycandy.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelratro.crazycandy.core.Assets;

final class GameMenuListener extends ClickListener {

    final  GameScreen screen;

    GameMenuListener(GameScreen screen){
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Assets.buttonSound.play();

        System.out.println("menu click");
        screen.game.changeScreen(129);
    }
}
