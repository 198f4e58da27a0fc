/*
 * Static level-progress HUD. setLevel picks a level's capacity, increment and reset change the
 * count, and draw renders a full-width top bar plus a bottom bar proportional to progress /
 * levelCapacity. setLevel must run before draw, because a capacity of 0 makes the int division
 * throw ArithmeticException.
 */
package com.pelratro.crazycandy.entities;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.pelratro.crazycandy.CandyGame;
import com.pelratro.crazycandy.core.GameConstants;

public final class ProgressBars
{
  static final int barWidth;
  static final float topBarY;
  static final float bottomBarY;
  static int maxProgress;
  static int progress;
  static int reserved;
  static float topBarWidth;
  static float bottomBarWidth;
  static int levelCapacity;
  static final int[] levelSizes;
  
  public static void setLevel(int level)
  {
    // Valid levels are 0–9; any other index throws ArrayIndexOutOfBoundsException.
    levelCapacity = levelSizes[level];
  }
  
  public static void draw(ShapeRenderer renderer)
  {
    // maxProgress stays 100 here, so this is the full barWidth.
    topBarWidth = maxProgress * barWidth / 100;
    // All-int arithmetic; for example, 5 of 12 on a 480-wide bar gives 5·480/12 = 200.
    bottomBarWidth = progress * barWidth / levelCapacity;
    
    renderer.begin(ShapeType.Filled);
  
    renderer.setColor(255.0F, 255.0F, 255.0F, 0.02F);
    renderer.rect(0.0F, topBarY, topBarWidth, 8.0F);
    
    renderer.setColor(255.0F, 0.0F, 0.0F, 0.0F);
    renderer.rect(0.0F, bottomBarY, bottomBarWidth, 6.0F);
    renderer.end();
  }
  
  public static boolean isComplete()
  {
    // Exact match, so progress that passes the capacity no longer counts as complete.
    return progress == levelCapacity;
  }
  
  static 
  {
    maxProgress = 100;
    progress = 0;
    reserved = 0;
    levelSizes = new int[] { 10, 12, 10, 10, 12, 12, 12, 12, 12, 14 };
    // Static fields are computed once, on first use of the class; use before CandyGame.create
    // would capture zero sizes.
    topBarY = CandyGame.virtualHeight - GameConstants.barHeight - 2.0F;
    bottomBarY = CandyGame.virtualHeight - GameConstants.barHeight - 1.0F;
    barWidth = (int) CandyGame.virtualWidth;
  }
  
  public static void increment()
  {
    progress += 1;
  }
  
  public static void reset()
  {
    progress = 0;
  }
}
