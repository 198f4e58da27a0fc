/*
 * Shows a full-screen logo sprite driven by a single tween, then hands over to the menu. The
 * constructor registers SpriteAccessor for Sprite, sets tween type 0 to 0, and starts a 2 s tween
 * to 1 that repeats once as a yoyo after a 2 s delay, with SplashFinishListener as its callback.
 * update steps the tweens by 1/60 s, render clears the screen and draws the sprite, and dispose
 * frees the logo texture.
 */
package com.pelratro.crazycandy.screen;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.pelratro.crazycandy.manager.ScreenManager;
import com.pelratro.crazycandy.tween.SpriteAccessor;

public final class SplashScreen extends BaseScreen{
	public SplashScreen(ScreenManager manager) {
		super(manager);
		
		
		
		
		this.tweenManager = new TweenManager();
	
		Tween.registerAccessor(Sprite.class, new SpriteAccessor());
		
		// Logo
		Texture texture = new Texture("data/sightapp_logo.png");
		
		this.logoSprite = new Sprite(texture);
		// The sprite is stretched to the full viewport whatever the image's aspect ratio.
		this.logoSprite.setSize(camera.viewportWidth,camera.viewportHeight);
		
		// Set the start value
		Tween.set(this.logoSprite, 0).target(0.0f).start(tweenManager);
		
		// Play the tween animation, then switch to the menu
		Tween.to(this.logoSprite, 0, 2.0f)
		 .target(1.0f)
		 .repeatYoyo(1, 2.0f)
		.setCallback(new SplashFinishListener(this)).start(tweenManager);
		
	
		
	}
	
	@Override
	public final void update() {
		// At a fixed step, forward 2 s, delay 2 s and back 2 s total 6 s, which is 360 update
		// calls before the callback switches screens.
		this.tweenManager.update(1 / 60f);
	}
	
	@Override
	public final void render() {
		Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		this.batch.begin();
		this.logoSprite.draw(this.batch);
		this.batch.end();
	}
	
	@Override
	public final void dispose() {
        // Frees the texture loaded in the constructor.
        this.logoSprite.getTexture().dispose();
    }
	
	private TweenManager tweenManager;
	private Sprite logoSprite;
 

}
