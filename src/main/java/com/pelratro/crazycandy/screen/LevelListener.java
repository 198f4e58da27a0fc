/*
 * Click handler for the menu's settings-styled button. It tells the shared settings about a screen
 * change, asks the screen manager for screen 100, then plays the button sound.
 */
package com.pelratro.crazycandy.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelratro.crazycandy.CandyGame;
import com.pelratro.crazycandy.core.Assets;

final class LevelListener extends ClickListener{
	
	final MenuScreen menu;
	
	LevelListener(final MenuScreen menu){
		this.menu = menu;
	} 

	@Override
	public final void clicked (final InputEvent event, final float x, final float y){  
	   CandyGame.settings.onScreenChange();
		// The menu's game field is the ScreenManager passed to MenuScreen.
		menu.game.changeScreen(100);
		Assets.buttonSound.play();
	}
	

}
