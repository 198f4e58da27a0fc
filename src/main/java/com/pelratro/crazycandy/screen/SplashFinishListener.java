/*
 * Callback for the splash tween: when it fires, it switches the manager to the menu screen, code
 * 129, which disposes the splash screen.
 */
package com.pelratro.crazycandy.screen;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class SplashFinishListener implements TweenCallback {
	SplashFinishListener(SplashScreen screen) {
		this.splashScreen = screen;
	}

	@Override
	public final void onEvent(int type, BaseTween<?> source) {
		System.out.println("this is the finish");
		// This runs inside SplashScreen.update's tweenManager.update call, so the swap happens
		// there and the next render already reaches the menu.
		this.splashScreen.game.changeScreen(129);
	}

	final SplashScreen splashScreen;
}
