/*
 * Copies raw libGDX input into the static fields of InputState. Touch down and drag set the
 * position and mark the screen as touched, touch up clears that mark, and mouse movement updates
 * only the position. Z and X map to key slots 0 and 1. Every handler returns true, so no later
 * processor receives the event, other keys included.
 */
package com.pelratro.crazycandy.core;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;

public final class GameInputAdapter extends InputAdapter {
	@Override public boolean mouseMoved(int x, int y) {
		InputState.touchX = x;
		InputState.touchY = y;
		return true;
	}
	@Override public boolean touchDragged(int x, int y, int pointer) {
		InputState.touchX = x;
		InputState.touchY = y;
		InputState.touching = true;
		return true;
	}
	@Override public boolean touchDown(int x, int y, int pointer, int button) {
		InputState.touchX = x;
		InputState.touchY = y;
		InputState.touching = true;
		return true;
	}
	@Override public boolean touchUp(int x, int y, int pointer, int button) {
		InputState.touchX = x;
		InputState.touchY = y;
		InputState.touching = false;
		return true;
	}
	@Override public boolean keyDown(int keycode) {
		if(keycode == Keys.Z) InputState.setKeyDown(0, true);
		if(keycode == Keys.X) InputState.setKeyDown(1, true);
		return true;
	}
	@Override public boolean keyUp(int keycode) {
		if(keycode == Keys.Z) InputState.setKeyDown(0, false);
		if(keycode == Keys.X) InputState.setKeyDown(1, false);
		return true;
	}
}
