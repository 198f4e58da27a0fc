/*
 * Draws fixed scenery laid out from a width and height given once at construction. drawBackground
 * draws the house, the top bar and the bottom bar. drawGround draws the beehive. Each method opens
 * and closes the batch itself.
 */
package com.pelratro.crazycandy.entities;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.pelratro.crazycandy.core.Assets;
import com.pelratro.crazycandy.core.GameConstants;
import com.pelratro.crazycandy.screen.AbstractScreen;

public final class Scenery extends AbstractScreen
{
  private Vector2 topPosition;
  private Vector2 bottomPosition;
  private Rectangle bounds;
  private float screenWidth;
  private float screenHeight;

  public Scenery(float w, float h)
  {
    this.screenWidth = w;
    this.screenHeight = h;
    // The house is centred horizontally on w, with its top edge at h.
    this.topPosition = new Vector2(this.screenWidth - GameConstants.houseWidth / 2, this.screenHeight - GameConstants.houseHeight);
    // The beehive is centred on x = w and on the house's vertical middle.
    this.bottomPosition = new Vector2(this.screenWidth - GameConstants.beehiveSize / 2, this.screenHeight - GameConstants.beehiveSize / 2 - GameConstants.houseHeight / 2);
    System.out.println("widthx:" + w + "heighty" + h);
    this.bounds = new Rectangle();
  }
  
  public final void drawBackground(SpriteBatch batch)
  {
    batch.begin();
    batch.draw(Assets.houseRegion, this.topPosition.x, this.topPosition.y, GameConstants.houseWidth, GameConstants.houseHeight);
    // Spans GameConstants.screenWidth along the top, barHeight tall.
    batch.draw(Assets.topBarRegion, 0.0F, this.screenHeight - GameConstants.barHeight, GameConstants.screenWidth, GameConstants.barHeight);
    // Fills from y 0 up to groundOffset, the floor that Player clamps to.
    batch.draw(Assets.bottomBarRegion, 0.0F, 0.0F, GameConstants.screenWidth, GameConstants.groundOffset);
    batch.end();
  }

  public final void drawGround(SpriteBatch batch)
  {
    batch.begin();
    batch.draw(Assets.beehiveRegion, this.bottomPosition.x, this.bottomPosition.y, GameConstants.beehiveSize, GameConstants.beehiveSize);
    batch.end();
  }
}
