/*
 * Resumes a paused LevelScreen when clicked: plays the button sound, clears its paused flag,
 * replays the whistle quietly if its obstacle is active, and removes the pause menu from its
 * parent.
 */
package com.pelratro.crazycandy.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelratro.crazycandy.core.Assets;

final class LevelContinueListener extends ClickListener {
    final LevelScreen screen;

    LevelContinueListener(LevelScreen screen){
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Assets.buttonSound.play();
        screen.paused = false;
        if(screen.obstacle.isActive()){
            Assets.whistleSound.play(.3f);
        }
        screen.pauseMenu.remove();
    }
}
