/*
 * Tracks the player's remaining lives, from 3 down to 0, and draws the matching HUD image in the
 * top-left corner of the virtual screen. Each instance loads its own atlas and should be disposed.
 * loseLife stops at zero and clears alive when the count reaches zero.
 */
package com.pelratro.crazycandy.entities;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.pelratro.crazycandy.CandyGame;
import com.pelratro.crazycandy.screen.AbstractScreen;

public final class LifeCounter extends AbstractScreen
{
  /**
   * Public, so a value outside 0–3 set elsewhere makes draw show nothing.
   */
  public int lives = 3;
  private TextureAtlas atlas;
  private TextureRegion lifeZero;
  private TextureRegion lifeOne;
  private TextureRegion lifeTwo;
  private TextureRegion lifeThree;
  public boolean alive;

  public LifeCounter()
  {
    this.atlas = new TextureAtlas("ui/button.pack");
    this.lifeZero = this.atlas.findRegion("lifezero");
    this.lifeOne = this.atlas.findRegion("lifeone");
    this.lifeTwo = this.atlas.findRegion("lifetwo");
    this.lifeThree = this.atlas.findRegion("lifethree");
    this.alive = true;
  }
  
  public final void draw(SpriteBatch batch)
  {
    // Opens and closes the batch itself, so it must be called while the batch is not already
    // drawing.
    batch.begin();

    if (this.lives == 0) {
      // Drawn at x 0, 32 units below the top of the virtual height.
      batch.draw(this.lifeZero, 0.0F, CandyGame.virtualHeight - 32.0F);
    }
    if (this.lives == 1) {
      batch.draw(this.lifeOne, 0.0F, CandyGame.virtualHeight - 32.0F);
    }
    if (this.lives == 2) {
      batch.draw(this.lifeTwo, 0.0F, CandyGame.virtualHeight - 32.0F);
    }
    if (this.lives == 3) {
      batch.draw(this.lifeThree, 0.0F, CandyGame.virtualHeight - 32.0F);
    }
    batch.end();
  }

  /** Releases the atlas this instance loaded. */
  public final void dispose()
  {
    this.atlas.dispose();
  }

  public final void loseLife()
  {
    // Repeated calls at zero leave lives at 0. Nothing here sets alive back to true.
    if (this.lives > 0) {
      this.lives -= 1;
    }
    if (this.lives == 0) {
      this.alive = false;
    }
  }
}
