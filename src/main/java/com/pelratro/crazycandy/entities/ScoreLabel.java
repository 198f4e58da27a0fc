/*
 * Keeps an integer score and draws it as text with a bitmap font at a fixed position. The text is
 * rebuilt only in increment, so draw does no formatting.
 */
package com.pelratro.crazycandy.entities;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.pelratro.crazycandy.screen.AbstractScreen;

public final class ScoreLabel extends AbstractScreen
{
  BitmapFont font;
  private float positionY;
  private float positionX;
  private int score = 0;
  public String text;

  public ScoreLabel(float positionX, float positionY)
  {
    this.positionY = positionY;
    this.positionX = positionX;
    // Each instance loads its own font from internal files.
    this.font = new BitmapFont(Gdx.files.internal("data/flappyfont.fnt"), Gdx.files.internal("data/flappyfont.png"), false);
    this.text = "0";
  }
  
  public final void increment()
  {
    this.score += 1;
    this.text = ("" + this.score);
  }
  
  public final void draw(SpriteBatch batch)
  {
    batch.begin();
    // Reset to opaque white on every draw, because the font's colour persists between calls.
    this.font.setColor(1.0F, 1.0F, 1.0F, 1.0F);
    this.font.draw(batch, this.text, this.positionX, this.positionY);
    batch.end();
  }
}
