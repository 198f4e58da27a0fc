/*
 * Shows a full-screen hint image over a black clear until a new touch sends the game to screen 0.
 * The constructor loads the texture and stretches the sprite to the camera viewport, render draws
 * it with the shared batch, and dispose frees only that texture.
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

public final class HintScreen extends BaseScreen {

	private Sprite hintSprite;
	
	private TweenManager tweenManager = new TweenManager();
	
	public HintScreen(ScreenManager sm) {
		super(sm);
		
		Tween.registerAccessor(Sprite.class, new SpriteAccessor());
		
		Texture hintImage = new Texture("images/GameHintImage.jpg");
		hintSprite = new Sprite(hintImage);
		// Sizing to the viewport makes the image fill the screen whatever its pixel size.
		hintSprite.setSize(camera.viewportWidth, camera.viewportHeight);

	}

	@Override
	public final void update() {
		if (Gdx.input.justTouched()) {
			// justTouched fires once per touch-down, so holding a finger down does not repeat the
			// change.
			game.changeScreen(0);
		}
	}

	@Override
	public final void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.begin();
		hintSprite.draw(batch);
		batch.end();

	}

	@Override
	public final void dispose() {
		hintSprite.getTexture().dispose();
	}
}
