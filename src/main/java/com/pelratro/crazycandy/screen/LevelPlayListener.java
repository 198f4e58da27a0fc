/*
 * Handles the replay button on the level unlock screen: each click counts one ad click, showing an
 * ad on even counts, and then reopens the LevelScreen whose number equals the unlock screen's
 * levelIndex, from 0 to 9.
 */
package com.pelratro.crazycandy.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelratro.crazycandy.CandyGame;

final class LevelPlayListener extends ClickListener {
	final LevelUnlockScreen screen;
	
	LevelPlayListener(LevelUnlockScreen screen) {
		this.screen = screen;
	 }
	
	
	 @Override
	 public final void clicked(InputEvent event, float x, float y) {

		 // Same alternating rule as the other screens: the shared clickCount decides, then grows
		 // by one.
		 if (this.screen.game.clickCount % 2 == 0)
		     CandyGame.Ads.showAd();
		 this.screen.game.clickCount++;
		 
		 // Reopen the level screen of this level
		 if(this.screen.levelIndex == 0)
			    this.screen.game.changeScreen(0);
		 
		 // levelIndex does not change during the checks, so at most one branch matches; an index
		 // outside 0 to 9 switches no screen and only moves the counter. changeScreen has already
		 // disposed the unlock screen by the later checks, which only read its int field.
		 if(this.screen.levelIndex == 1) 
			 this.screen.game.changeScreen(1);
		 
		 if(this.screen.levelIndex == 2) 
			 this.screen.game.changeScreen(2);
		 
		 if(this.screen.levelIndex == 3) 
			 this.screen.game.changeScreen(3);
		 
		 if(this.screen.levelIndex == 4) 
			 this.screen.game.changeScreen(4);
		 
		 if(this.screen.levelIndex == 5) 
			 this.screen.game.changeScreen(5);
		 
		 if(this.screen.levelIndex == 6) 
			 this.screen.game.changeScreen(6);
		 
		 if(this.screen.levelIndex == 7) 
			 this.screen.game.changeScreen(7);
		 
		 if(this.screen.levelIndex == 8) 
			 this.screen.game.changeScreen(8);
		 
		 if(this.screen.levelIndex == 9) 
			 this.screen.game.changeScreen(9);
		
	 }
	
}
