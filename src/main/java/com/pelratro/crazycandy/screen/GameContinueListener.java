/*
 * Resumes a paused GameScreen when clicked: plays the button sound, clears its paused flag,
 * replays the whistle quietly if the ball is moving, and removes the pause table from its parent.
 */
package com.pelratro.crazycandy.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelratro.crazycandy.core.Assets;

final class GameContinueListener extends ClickListener {
    final  GameScreen screen;

    GameContinueListener(GameScreen screen){
        this.screen= screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Assets.buttonSound.play();
        screen.paused = false;
        if(screen.ball.isMoving()){
            Assets.whistleSound.play(.3f);
        }
        screen.pauseTable.remove();
    }
}
