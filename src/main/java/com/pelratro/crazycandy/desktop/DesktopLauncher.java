package com.pelratro.crazycandy.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.pelratro.crazycandy.CandyGame;
import com.pelratro.crazycandy.core.AdService;
import com.pelratro.crazycandy.core.Lifecycle;

/**
 * Desktop start: a 480x800 window at 60 frames a second, as a phone's display paces the game.
 * The ads, rate and share calls belong to the Android start; here the platform object only prints
 * each call it gets.
 */
public final class DesktopLauncher implements Lifecycle, AdService {

	public static void main(String[] args) {
		DesktopLauncher platform = new DesktopLauncher();
		CandyGame.Ads = platform;
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Crazy Candy");
		config.setWindowedMode(480, 800);
		config.setForegroundFPS(60);
		new Lwjgl3Application(new CandyGame(platform), config);
	}

	private static void print(String call) {
		System.out.println("platform: " + call);
	}

	public void start() { print("start"); }
	public void stop() { print("stop"); }
	public void pause() { print("pause"); }
	public void resume() { print("resume"); }
	public void showPrompt() { print("showPrompt"); }
	public void onScreenChange() { print("onScreenChange"); }
	public void rate() { print("rate"); }
	public void showAd() { print("showAd"); }
	public void onPlay() { print("onPlay"); }
}
