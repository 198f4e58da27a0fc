/*
 * Routes each touch-down to the player: the player is boosted on every tap, and the wing sound
 * plays only while the player is not landed. The touch is reported as handled, and every other
 * event returns false so it can pass on.
 */
package com.pelratro.crazycandy.core;

import com.badlogic.gdx.InputProcessor;
import com.pelratro.crazycandy.entities.Player;

public final class GameInputProcessor implements InputProcessor{
	
	private Player game;
	public GameInputProcessor(Player g){
		game = g;
	}

	public boolean keyDown(int keycode) {
		
		return false;
	}

	public boolean keyUp(int keycode) {
		
		return false;
	}

	public boolean keyTyped(char character) {
	
		return false;
	}

	public boolean touchDown(int screenX, int screenY, int pointer, int button) {

		game.boost();

        if(!game.isLanded()){
            Assets.wingSound.play();
        }


		return true;
	}

	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
	
		return false;
	}

	public boolean touchDragged(int screenX, int screenY, int pointer) {
	
		return false;
	}

	public boolean mouseMoved(int screenX, int screenY) {
		
		return false;
	}
	
	public boolean scrolled(float amountX, float amountY) {
		
		return false;
	}

}
