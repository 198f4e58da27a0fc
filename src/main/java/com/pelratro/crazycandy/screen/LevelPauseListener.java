/*
 * Handles a click on a LevelScreen pause button: plays the button sound, then calls the screen's
 * pause method, as GamePauseListener does for GameScreen.
 */
package com.pelratro.crazycandy.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelratro.crazycandy.core.Assets;

final class LevelPauseListener extends ClickListener {

    final LevelScreen screen;
    LevelPauseListener(LevelScreen screen){
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {

        Assets.buttonSound.play();
        System.out.println("click pause");
        screen.pause();
    }
}
