/*
 * Moves a ball sprite around a circle and tests it against the player. Each update adds one 1/60 s
 * step to time and computes the angle as phase + speed·time + speedFactor·frame. speedFactor stays
 * zero here, so frame has no effect on the angle. The angle is rounded to four decimals, the
 * sprite is placed on a circle of radius orbitRadius around center, and the circular hit area is
 * rebuilt. Once the coin is collected, position and bounds freeze but elapsed keeps growing. reset
 * restarts the orbit and setMotion retimes it.
 */
package com.pelratro.crazycandy.entities;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector2;
import com.pelratro.crazycandy.CandyGame;
import com.pelratro.crazycandy.core.Assets;
import com.pelratro.crazycandy.core.GameConstants;
import com.pelratro.crazycandy.screen.AbstractScreen;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class Coin extends AbstractScreen
{
  private Vector2 position;
  private Vector2 center;
  private Circle bounds;
  private TextureRegion region;
  private float centerX;
  private float centerY;
  private double angle;
  private int frame;
  private float speed;
  private float time;
  private double phase;
  private float elapsed;
  private int halfSize;
  private int size;
  private float orbitRadius;
  private float speedFactor;
  private boolean collected;
  private DecimalFormat formatter;

  public Coin(float x, float y, float s, double f)
  {
    // Reads CandyGame.virtualWidth, so coins must be built after create. The orbit's diameter
    // leaves ballSize plus 40 units of that width unused.
    this.orbitRadius = (CandyGame.virtualWidth - GameConstants.ballSize - 40.0F) / 2.0F;
    this.time = 0.0F;
    this.speedFactor = 0.0F;
    this.phase = 0.0D;
    this.centerX = x;
    this.centerY = y;
    this.speed = s;
    this.phase = f;
    
    // The y value puts the orbit's lowest point at groundOffset + ballSize - 5, because center.y -
    // orbitRadius cancels the added radius.
    this.center = new Vector2(this.centerX - GameConstants.ballSize / 2, GameConstants.groundOffset + this.orbitRadius + GameConstants.ballSize - 5.0F);
    this.position = new Vector2();
    this.bounds = new Circle();
    this.collected = false;
    
    // Integer division, so an odd ballSize rounds the half down.
    halfSize = (GameConstants.ballSize / 2);
    size = GameConstants.ballSize;
    region = Assets.ballRegion;
  }
  
  public final void update()
  {
    if (!this.collected)
    {
      this.time += 0.016666668F;
      // Whole part of time squared; for example, time 2.5 gives 6.
      this.frame = ((int) ((this.time * this.time)));
      // angle rounded to four decimals; the point keeps it parseable in every locale
      this.formatter = new DecimalFormat("#.####", new DecimalFormatSymbols(Locale.US));
      // The rounded text goes through Float, so the angle keeps only float precision; for example,
      // 1.234567 becomes 1.2346.
      this.angle = Float.parseFloat(this.formatter.format(this.phase + this.speed * this.time + this.speedFactor * this.frame));
      // Truncated to whole units. With a positive speed, cosine on x and sine on y move the coin
      // anticlockwise.
      this.position.x = ((int) (this.center.x + this.orbitRadius * Math.cos(this.angle)));
      this.position.y = ((int) (this.center.y + this.orbitRadius * Math.sin(this.angle)));
      
      // Centred on the sprite, with a radius one unit under half its size.
      this.bounds.set(this.position.x + this.halfSize, this.position.y + this.halfSize, halfSize - 1.0F);
    }
    // Grows by 4.166667 every step, even after collection; 60 steps add 250.
    this.elapsed += 4.166667F;
  }
  
  public final float getX()
  {
    return this.position.x;
  }

  public final float getY()
  {
    return this.position.y;
  }

  public final float getElapsed()
  {
    return this.elapsed;
  }

  public final float getAngle()
  {
    return (float) this.angle;
  }

  public final void reset()
  {
    // Only time is cleared, so the next update places the coin near angle phase again with the
    // same speed.
    this.time = 0.0F;
  }

  public final void setMotion(float s, float f)
  {
    this.speed = s;
    this.phase = f;
  }

  public final boolean collidesWith(Player bird)
  {
    // Compares the orbit's fixed center, not the coin's current position, against the bird's x +
    // originX. When that test fails, the method returns false without an overlap check.
    if (this.center.x < bird.getX() + bird.getOriginX()) {
      return Intersector.overlaps(bird.getBounds(), this.bounds);
    }
    return false;
  }
  
  public final void setCollected(boolean entered)
  {
    // When set, update stops moving the coin, so its last bounds remain and can still overlap the
    // player.
    this.collected = entered;
  }
  
  public final float getSpeed()
  {
    return this.speed;
  }
}
