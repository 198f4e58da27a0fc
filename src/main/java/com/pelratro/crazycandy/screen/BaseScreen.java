package com.pelratro.crazycandy.screen;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import com.pelratro.crazycandy.CandyGame;
import com.pelratro.crazycandy.manager.ScreenManager;

/**
 * Screens borrow the game's batch and cameras rather than owning them, so dispose must not
 * dispose them.
 */
public abstract class BaseScreen {

	protected ScreenManager game;
	protected CandyGame context;

	protected SpriteBatch batch;
	protected OrthographicCamera camera;
	protected OrthographicCamera hudCamera;

	protected BaseScreen(ScreenManager sm) {
		game = sm;
		this.context = sm.game;
		this.batch = context.getBatch();
		this.camera = context.getCamera();
		this.hudCamera = context.getHudCamera();
		// The batch is shared, so building any screen resets its projection to the world camera.
		batch.setProjectionMatrix(camera.combined);
	}

	public abstract void update();

	public abstract void render();

	public abstract void dispose();

}
