/*
 * Handles a click on the pause button at the screen's top right: plays the button sound and calls
 * GameScreen.pause, which ignores the call if already paused.
 */
package com.pelratro.crazycandy.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelratro.crazycandy.core.Assets;

final class GamePauseListener extends ClickListener {
    final GameScreen screen;
    GamePauseListener(GameScreen screen){
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {

        Assets.buttonSound.play();
        System.out.println("click pause");
        screen.pause();
    }
}
