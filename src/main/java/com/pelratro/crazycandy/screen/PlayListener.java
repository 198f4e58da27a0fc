/*
 * Click handler for the menu's play button. It tells the shared settings about a screen change,
 * asks the screen manager for screen 126, and plays the button sound.
 */
package com.pelratro.crazycandy.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelratro.crazycandy.CandyGame;
import com.pelratro.crazycandy.core.Assets;

final class PlayListener extends ClickListener{
	
	final MenuScreen menu;
	
	PlayListener(final MenuScreen menu){
		this.menu = menu;
	} 

	@Override
	public final void clicked (final InputEvent event, final float x, final float y){  
	    CandyGame.settings.onScreenChange();	    
		// Goes through the ScreenManager stored on the menu that created this listener.
		menu.game.changeScreen(126);
		Assets.buttonSound.play();
	}
	

}
