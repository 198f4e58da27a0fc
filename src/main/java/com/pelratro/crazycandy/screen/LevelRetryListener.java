/*
 * Restarts the current level on click: plays the button sound, then changes to the screen whose id
 * equals the owning LevelScreen's level.
 */
package com.pelratro.crazycandy.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelratro.crazycandy.core.Assets;

final class LevelRetryListener extends ClickListener {

    final LevelScreen screen;
    LevelRetryListener(LevelScreen screen){
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Assets.buttonSound.play();
        System.out.println("retry click");
        //reload the screen of the current level
        if(screen.level == 0 ){
            screen.game.changeScreen(0);
        }
        if(screen.level == 1 ){
            screen.game.changeScreen(1);
        }
        if(screen.level == 2 ){
            screen.game.changeScreen(2);
        }
        if(screen.level == 3 ){
            screen.game.changeScreen(3);
        }
        if(screen.level == 4 ){
            screen.game.changeScreen(4);
        }
        if(screen.level == 7 ){
            screen.game.changeScreen(7);
        }
        if(screen.level == 6 ){
            screen.game.changeScreen(6);
        }
        if(screen.level == 8 ){
            screen.game.changeScreen(8);
        }
        if(screen.level == 5 ){
            screen.game.changeScreen(5);
        }
        if(screen.level == 9 ){
            screen.game.changeScreen(9);
        }
    }
}
