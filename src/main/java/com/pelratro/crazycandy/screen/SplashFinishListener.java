package com.pelratro.crazycandy.screen;

import a.a.m;

final class SplashFinishListener implements m {
	SplashFinishListener(SplashScreen screen) {
		this.splashScreen = screen;
	}

	@Override
	public final void a() {
		System.out.println("this is the finish");
		// 129 builds MenuScreen; changeScreen disposes this splash first.
		this.splashScreen.game.changeScreen(129);
	}

	final SplashScreen splashScreen;
}
