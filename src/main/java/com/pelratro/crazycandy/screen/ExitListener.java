/*
 * Click handler for the menu's exit button: it asks the application to quit and then plays the
 * button sound.
 */
package com.pelratro.crazycandy.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelratro.crazycandy.core.Assets;

final class ExitListener extends ClickListener{
	
	final MenuScreen menu;
	
	ExitListener(final MenuScreen menu){
		this.menu = menu;
	} 

	@Override
	public final void clicked (final InputEvent event, final float x, final float y) {		
		// exit requests shutdown and returns, so the sound call below still runs.
		Gdx.app.exit();	
		Assets.buttonSound.play();
	}	
	
}
