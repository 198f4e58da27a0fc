/*
 * Runs the libGDX application. create sets up a 480-unit-wide virtual viewport, a sprite batch,
 * the assets, world and HUD cameras and a ScreenManager. render then drives that manager with
 * fixed-step updates followed by one draw. The static fields hold the platform hook, the ad
 * service and the viewport sizes for other classes to read, so their sizes are only set once
 * create has run.
 */
package com.pelratro.crazycandy;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.pelratro.crazycandy.core.AdService;
import com.pelratro.crazycandy.core.Assets;
import com.pelratro.crazycandy.core.InputState;
import com.pelratro.crazycandy.core.Lifecycle;
import com.pelratro.crazycandy.manager.ScreenManager;

public final class CandyGame
  implements ApplicationListener
{
  public static float deviceHeight;
  public static float deviceWidth;
  public static Lifecycle settings;
  public static AdService Ads;
  /**
   * Frame time in seconds not yet consumed by update steps; it is carried from one render call to
   * the next.
   */
  private float accumulator = 0.0F;
  private SpriteBatch batch;
  private OrthographicCamera camera;
  private OrthographicCamera hudCamera;
  private ScreenManager gameLoop;
  public static float virtualHeight;
  public static float virtualWidth;
  
  public CandyGame(Lifecycle platform)
  {
    settings = platform;
  }

  public CandyGame() {}
  
  public final void create()
  {
    deviceWidth = Gdx.graphics.getWidth();
    deviceHeight = Gdx.graphics.getHeight();
    virtualWidth = 480.0F;
    // Height keeps the device aspect ratio at a width of 480; for example, a 1080x1920 screen
    // gives 1920 / (1080 / 480) = 1920 / 2.25 ≈ 853.3.
    virtualHeight = (deviceHeight / (deviceWidth / virtualWidth));
    this.batch = new SpriteBatch();
    Assets.load();
    this.camera = new OrthographicCamera();
    this.camera.setToOrtho(false, virtualWidth, virtualHeight);
    this.hudCamera = new OrthographicCamera();
    this.hudCamera.setToOrtho(false, virtualWidth, virtualHeight);
    // Built last, so the manager receives a game whose batch, assets and cameras already exist.
    this.gameLoop = new ScreenManager(this);
  }
  
  public final void dispose()
  {
    this.batch.dispose();
    Assets.dispose();
  }
  
  public final SpriteBatch getBatch()
  {
    return this.batch;
  }
  
  public final OrthographicCamera getCamera()
  {
    return this.camera;
  }
  
  public final OrthographicCamera getHudCamera()
  {
    return this.hudCamera;
  }
  
  public final void pause() {}
  
  public final void render()
  {
    // fixed 60 steps per second update, then one draw per frame
    this.accumulator += Gdx.graphics.getDeltaTime();
    // A 0.04 s frame runs two updates and carries about 0.0067 s forward; a frame shorter than one
    // step runs no update and only draws.
    for (;this.accumulator >= 0.016666668F;
      this.accumulator -= 0.016666668F)
    {
      this.gameLoop.update();
      // Saved once per update step, not once per rendered frame.
      InputState.saveState();
    }
    this.gameLoop.render();
  }
  
  public final void resize(int width, int height) {}
  
  public final void resume() {}
}
