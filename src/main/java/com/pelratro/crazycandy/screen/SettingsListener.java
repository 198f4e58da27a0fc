/*
 * Click handler for the menu's rate button. It calls rate on the shared settings and plays the
 * button sound without changing screen.
 */
package com.pelratro.crazycandy.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelratro.crazycandy.CandyGame;
import com.pelratro.crazycandy.core.Assets;

final class SettingsListener extends ClickListener{
	
	final MenuScreen menu;
	
	SettingsListener(final MenuScreen menu){
		this.menu = menu;
	} 

	@Override
	public final void clicked (final InputEvent event, final float x, final float y){  
	    CandyGame.settings.rate();
		Assets.buttonSound.play();
	}
	

}
