/*
 * Simulates and draws the player sprite. update always advances stateTime. While the player is not
 * landed, update also applies gravity, caps the fall speed, moves the sprite, clamps it between
 * the ground and the top bar, and rebuilds its circular bounds. draw shows the glide animation
 * during a flap and the fly animation otherwise; a flap ends inside draw once flapTime reaches 3
 * s. The player starts landed, so nothing moves until setLanded(false) is called.
 */
package com.pelratro.crazycandy.entities;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.pelratro.crazycandy.CandyGame;
import com.pelratro.crazycandy.core.Assets;
import com.pelratro.crazycandy.core.GameConstants;
import com.pelratro.crazycandy.screen.AbstractScreen;

public final class Player extends AbstractScreen
{
  private Animation<TextureRegion> deadAnimation;
  private Animation<TextureRegion> flyAnimation;
  private Vector2 position;
  private Vector2 velocity;
  private Vector2 gravity;
  private final float originY;
  private final float originX;
  private Circle bounds;
  public boolean active;
  private boolean flapping;
  private float stateTime;
  private float rotation;
  private float flapTime;
  private float halfHeight;
  private float halfWidth;
  private int frameHeight;
  private boolean animating;
  private int frameWidth;
  private boolean landed;
  
  public Player(float x, float y)
  {
    this.originX = x;
    this.originY = y;
    // The sprite is a quarter of the atlas frame size; x is centred on originX and the sprite's
    // top edge sits at originY.
    this.position = new Vector2(this.originX - GameConstants.birdFrameWidth / 4 / 2, this.originY - GameConstants.birdFrameHeight / 4);
    this.velocity = new Vector2(0.0F, 0.0F);
    // Downward acceleration in units per second squared, applied once per 1/60 s step.
    this.gravity = new Vector2(0.0F, -1623.0F);
    this.bounds = new Circle();
    this.active = true;
    this.flapping = false;
    this.animating = false;
    this.landed = true;
    this.halfWidth = (GameConstants.birdFrameWidth / 4 / 2.0F);
    this.halfHeight = (GameConstants.birdFrameHeight / 4 / 2.0F);
    this.frameWidth = (GameConstants.birdFrameWidth / 4);
    this.frameHeight = (GameConstants.birdFrameHeight / 4);
    this.flyAnimation = Assets.birdFlyAnimation;
    this.deadAnimation = Assets.birdGlideAnimation;
  }
  
  public final void update()
  {
    this.stateTime += 0.016666668F;
    if (!this.landed)
    {
      if (this.flapping) {
        this.flapTime += 0.016666668F;
      }
      // cpy keeps gravity unchanged, because scl scales its vector in place.
      this.velocity.add(this.gravity.cpy().scl(0.016666668F));
      if (this.velocity.y < -705.0F) {
        // Terminal fall speed; from rest it is reached after about 705 / 1623 ≈ 0.43 s, or 26
        // steps.
        this.velocity.y = -705.0F;
      }
      // Velocity is updated first, so each step moves the sprite with the new velocity. Neither
      // clamp below resets velocity.
      this.position.add(this.velocity.cpy().scl(0.016666668F));
      if (this.position.y < GameConstants.groundOffset) {
        this.position.y = GameConstants.groundOffset;
      }
      // Keeps the sprite's top edge below the top bar.
      if (this.position.y > CandyGame.virtualHeight - GameConstants.birdFrameHeight / 4 - GameConstants.barHeight) {
        this.position.y = (CandyGame.virtualHeight - GameConstants.birdFrameHeight / 4 - GameConstants.barHeight);
      }
      // Half the scaled width sets both centre offsets, and half the scaled height sets the
      // radius.
      this.bounds.set(this.position.x + GameConstants.birdFrameWidth / 4 / 2, this.position.y + GameConstants.birdFrameWidth / 4 / 2, GameConstants.birdFrameHeight / 4 / 2);
    }
  }
  
  public final void draw(SpriteBatch batch)
  {
    batch.begin();
    if (this.flapping)
    {
      if (this.flapTime < 3.0F) {
        // Playback runs 1.2 times faster than stateTime. flapTime only advances in update while
        // the player is not landed.
        batch.draw(this.deadAnimation.getKeyFrame(this.stateTime * 1.2F), this.position.x, this.position.y, this.halfWidth, this.halfHeight, this.frameWidth, this.frameHeight, 1.0F, 1.0F, this.rotation);
      } else {
        // The frame in which the flap ends draws no sprite; the fly animation resumes on the next
        // draw.
        this.flapping = false;
        this.animating = false;
      }
    }
    else {
      batch.draw(this.flyAnimation.getKeyFrame(this.stateTime), this.position.x, this.position.y, this.halfWidth, this.halfHeight, this.frameWidth, this.frameHeight, 1.0F, 1.0F, this.rotation);
    }
    batch.end();
  }
  
  public final void boost()
  {
    // Replaces any current vertical velocity. Against 1623 gravity, the player rises about 550² /
    // (2·1623) ≈ 93 units over roughly 20 steps.
    this.velocity.y = 550.0F;
  }
  
  public final float getX()
  {
    return this.position.x;
  }

  public final float getY()
  {
    return this.position.y;
  }

  public final float getOriginX()
  {
    return this.originX;
  }

  public final float getOriginY()
  {
    return this.originY;
  }

  public final void setLanded(boolean landed)
  {
    this.landed = landed;
  }

  public final Circle getBounds()
  {
    return this.bounds;
  }
  
  public final void startFlap()
  {
    this.flapping = true;
    this.flapTime = 0.0F;
    this.animating = true;
  }

  public final boolean isAnimating()
  {
    return this.animating;
  }
  
  public final boolean isLanded()
  {
    return this.landed;
  }
}
