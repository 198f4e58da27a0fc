/*
 * Animates a hazard icon near a given origin and tests it against the player. Each update advances
 * a timer that wraps at 1 s and wobbles x around A = originX − iconSizeSmall/2. When moving is
 * set, y climbs one unit per step toward a raised height; otherwise y snaps back to its rest
 * height. The square bounds are then rebuilt from the new position.
 */
package com.pelratro.crazycandy.entities;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.pelratro.crazycandy.core.Assets;
import com.pelratro.crazycandy.core.GameConstants;
import com.pelratro.crazycandy.screen.AbstractScreen;

public final class MovingHazard extends AbstractScreen
{
  private Vector2 position;
  private boolean moving = false;
  private float originX;
  private float baseY;
  private Rectangle bounds;
  private float time;

  public MovingHazard(float originX, float baseY)
  {
    this.originX = originX;
    this.baseY = baseY;
    // Rest height sits iconSizeSmall/2 + houseHeight/2 + 40 units below baseY.
    this.position = new Vector2(this.originX - GameConstants.iconSizeSmall / 2, this.baseY - GameConstants.iconSizeSmall / 2 - GameConstants.houseHeight / 2 - 40.0F);
    // Writes the constructor arguments to standard output on each construction.
    System.out.println("widthx:" + originX + "heighty" + baseY);
    this.bounds = new Rectangle();
  }
  
  public final void update()
  {
    this.time += 0.016666668F;
  
    // From rest, x rises by 1/60, 2/60 and so on. On step 8 the previous x, A + 0.467, exceeds A +
    // 8·3/60 = A + 0.4, so x jumps back to A − 0.4.
    if (this.position.x > this.originX - GameConstants.iconSizeSmall / 2 + this.time * 3.0F) {
      this.position.x = (this.originX - GameConstants.iconSizeSmall / 2 - this.time * 3.0F);
    } else {
      this.position.x += this.time;
    }
    // Keeps time in [0, 1), so the swing threshold never passes 3 units.
    this.time %= 1.0F;
    
    if (this.moving) {
      // The target is 35 units above the rest height, so a full climb takes about 35 steps.
      if (this.position.y < this.baseY - GameConstants.iconSizeSmall / 2 - GameConstants.houseHeight / 2 - 5.0F) {
        this.position.y += 1.0F;
      }
    } else {
      this.position.y = (this.baseY - GameConstants.iconSizeSmall / 2 - GameConstants.houseHeight / 2 - 40.0F);
    }
    // Rebuilt after both moves, as a square whose lower-left corner is the sprite position.
    this.bounds.set(this.position.x, this.position.y, GameConstants.iconSizeSmall, GameConstants.iconSizeSmall);
  }
  
  public final void draw(SpriteBatch batch)
  {
    batch.begin();
    batch.draw(Assets.beehive1Region, this.position.x, this.position.y, GameConstants.iconSizeSmall, GameConstants.iconSizeSmall);
    batch.end();
  }

  public final boolean collidesWith(Player bird)
  {
    // Returns false without an overlap test unless the hazard's y is below the bird's y + originY.
    if (this.position.y < bird.getY() + bird.getOriginY()) {
      return Intersector.overlaps(bird.getBounds(), this.bounds);
    }
    return false;
  }

  public final void setMoving(boolean moving)
  {
    this.moving = moving;
  }
  
  public final boolean isMoving()
  {
    return this.moving;
  }
}
