/*
 * Holds the single active screen and the values that screens hand to each other: score, level,
 * lives, elapsed time, bonus and an ad click counter. The constructor pushes the splash screen,
 * and changeScreen then pops and disposes the top screen before building the next one from an
 * integer code, so the private stack holds exactly one screen after construction. update and
 * render only ever reach that top screen. Screens copy score, level, lives, elapsed and bonus from
 * these public fields when they are built, so callers must set those fields before calling
 * changeScreen.
 */
package com.pelratro.crazycandy.manager;

import com.badlogic.gdx.assets.AssetManager;
import com.pelratro.crazycandy.CandyGame;
import com.pelratro.crazycandy.screen.BaseScreen;
import com.pelratro.crazycandy.screen.GameOverScreen;
import com.pelratro.crazycandy.screen.GameScreen;
import com.pelratro.crazycandy.screen.HintScreen;
import com.pelratro.crazycandy.screen.LevelScreen;
import com.pelratro.crazycandy.screen.LevelSelectScreen;
import com.pelratro.crazycandy.screen.LevelUnlockScreen;
import com.pelratro.crazycandy.screen.MenuScreen;
import com.pelratro.crazycandy.screen.ResultScreen;
import com.pelratro.crazycandy.screen.SplashScreen;

import java.util.Stack;

public final class ScreenManager {

    public CandyGame game;

    public int score = 0;
    public int level;
    public int lives = 1;
    public float elapsed = 0.0f;
    public int bonus;
    /**
     * Starts at 1 so the first counted event shows no ad: each counted event shows an ad when the
     * value is even and then increments it (1 no ad, 2 ad, 3 no ad, 4 ad).
     */
    public int clickCount = 1;
    public AssetManager assets = new AssetManager();


    // stack is LIFO
    private Stack<BaseScreen> screenStack;


    public ScreenManager(CandyGame game) {
        this.game = game;
        this.screenStack = new Stack<BaseScreen>();

        // Start with the splash screen
        createScreen(130);


    }


    /**
     * Only the top screen is stepped; with one screen on the stack, that is the screen most
     * recently built by createScreen.
     */
    public final void update() {
        // updates the screen on top of the stack
        this.screenStack.peek().update();
    }

    public final void render() {
        this.screenStack.peek().render();
    }

    // Disposes the current screen and pushes a new one
    public final void changeScreen(int screenType) {
        // The outgoing screen is disposed before the next screen's constructor runs, so the new
        // screen's setInputProcessor call is the one left in effect.
        this.screenStack.pop().dispose();
        createScreen(screenType);
    }

    // Builds the screen for the given type; 0-9 are the levels
    private void createScreen(int screenType) {
        // Any code not matched below leaves screen null and pushes that null, so the next update
        // or render would throw a NullPointerException at peek().
        BaseScreen screen = null;
        // Codes: 129 menu, 126 level select, 127 game over, 128 result, 131 level unlock, 100
        // game, 130 splash, 132 hint, and 0 to 9 each open a LevelScreen with that same number.
        if (screenType == 129) {
            screen = new MenuScreen(this);
        } else if (126 == screenType) {
            screen = new LevelSelectScreen(this);
        } else if (screenType == 127) {
            screen = new GameOverScreen(this, this.level);
        } else if (screenType == 128) {
            // Primitives are passed by value, so later changes to score, elapsed or bonus do not
            // reach a ResultScreen that is already open.
            screen = new ResultScreen(this, this.score, this.elapsed, this.bonus);
        } else if (screenType == 131) {
            screen = new LevelUnlockScreen(this, this.score, this.lives, this.level);
        } else if (screenType == 100) {
            screen = new GameScreen(this);
        } else if (screenType == 130) {
            screen = new SplashScreen(this);
        } else if (screenType == 0) {
            screen = new LevelScreen(this, 0);
        } else if (screenType == 1) {
            screen = new LevelScreen(this, 1);
        } else if (screenType == 2) {
            screen = new LevelScreen(this, 2);
        } else if (screenType == 3) {
            screen = new LevelScreen(this, 3);
        } else if (screenType == 4) {
            screen = new LevelScreen(this, 4);
        } else if (screenType == 5) {
            screen = new LevelScreen(this, 5);
        } else if (screenType == 6) {
            screen = new LevelScreen(this, 6);
        } else if (screenType == 7) {
            screen = new LevelScreen(this, 7);
        } else if (screenType == 8) {
            screen = new LevelScreen(this, 8);
        } else if (screenType == 9) {
            screen = new LevelScreen(this, 9);
        } else if (screenType == 132) {
            screen = new HintScreen(this);
        }
        this.screenStack.push(screen);
    }
}
