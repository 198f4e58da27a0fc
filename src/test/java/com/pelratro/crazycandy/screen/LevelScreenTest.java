/*
 * Plays the first level through the shared GameHarness, reaching it by menu, level select and
 * hint, and reading private fields such as the player, the life counter and the bars' static
 * progress by reflection. One test plays until the bar holds 2, then pauses, continues, retries
 * and goes to the menu. The others win from a bar one short of full and check the save, the unlock
 * panel and its buttons, or lose and reach the game-over panel.
 */
package com.pelratro.crazycandy.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.pelratro.crazycandy.GameHarness;
import com.pelratro.crazycandy.core.Assets;
import com.pelratro.crazycandy.core.TextButton2;
import com.pelratro.crazycandy.entities.LifeCounter;
import com.pelratro.crazycandy.entities.Player;
import com.pelratro.crazycandy.entities.ProgressBars;
import com.pelratro.crazycandy.manager.ScreenManager;
import com.pelratro.crazycandy.save.LevelProgress;
import com.pelratro.crazycandy.save.SaveData;
import java.util.Collections;
import org.junit.Test;

/** The ten levels, the unlock panel and the game-over panel. */
public class LevelScreenTest {

	private final GameHarness h;

	public LevelScreenTest() throws InterruptedException {
		h = GameHarness.get();
	}

	/** Opens the first level the way a player does: menu, level select, hint. */
	private LevelScreen openFirstLevel() throws Exception {
		h.openMenu();
		h.click(PlayListener.class);
		// (50, 400) is the first level button, as MenuFlowTest's tapLevel(0, 0) gives 50 + 0 * 95
		// and 800 - (400 - 0 * 120); the centre touch then leaves the hint, which appears only
		// while level 0 is still marked current.
		h.touch(50, 400);
		h.touch(240, 400);
		return (LevelScreen) h.screen();
	}

	private static int progress() throws Exception {
		return (Integer) GameHarness.get(ProgressBars.class, "progress");
	}

	@Test
	public void playingALevel() throws Exception {
		h.run(() -> {
			LevelScreen level = openFirstLevel();
			Player player = (Player) GameHarness.get(level, "player");
			LifeCounter lives = (LifeCounter) GameHarness.get(level, "lifeCounter");
			assertEquals(0, progress());
			h.touch(240, 400);
			assertFalse(player.isLanded());
			int lastLives = 3;
			// The loop steps one frame at a time and also ends on a change of screen, but the
			// asserts after it require a bar of 2 reached with at least one life gone.
			while (progress() < 2 && h.screen() == level) {
				h.play(GameOverScreen.class, 1);
				assertTrue(lives.lives == lastLives || lives.lives == lastLives - 1);
				lastLives = lives.lives;
			}
			assertEquals(2, progress());
			assertTrue(lastLives < 3);

			h.click(LevelPauseListener.class);
			assertTrue(level.paused);
			float y = player.getY();
			h.step(30);
			// A delta of 0 demands that the paused player not move at all over 30 frames.
			assertEquals(y, player.getY(), 0f);
			h.click(LevelContinueListener.class);
			assertFalse(level.paused || level.pauseMenu.hasParent());
			h.touch(240, 400);
			h.step(5);
			assertTrue(player.getY() != y);

			level.pause();
			h.click(LevelRetryListener.class);
			assertTrue(h.screen() != level && ((LevelScreen) h.screen()).level == 0);
			// The bar's progress is static, so the retry must set it back to 0 for the new screen.
			assertEquals(0, progress());
			((LevelScreen) h.screen()).pause();
			h.click(LevelMenuListener.class);
			assertTrue(h.screen() instanceof MenuScreen);
			return null;
		});
	}

	/** Plays on from a bar one catch short of full, until the level is won. */
	private ScreenManager win() throws Exception {
		// Nine increments from the 0 a fresh level starts at leave the bar at 9.
		for (int i = 1; i < 10; i++) ProgressBars.increment();
		h.touch(240, 400);
		h.play(LevelUnlockScreen.class, 2000);
		assertTrue(h.screen() instanceof LevelUnlockScreen);
		return h.manager();
	}

	@Test
	public void winningALevelSavesItUnlocksTheNextAndOpensTheUnlockPanel() throws Exception {
		h.run(() -> {
			openFirstLevel();
			ScreenManager manager = win();
			LevelProgress won = SaveData.getLevel(0);
			assertEquals(manager.score, won.getScore());
			assertEquals(manager.lives, won.getStars());
			assertTrue(manager.lives >= 1 && manager.score >= 1);
			assertTrue(SaveData.getLevel(1).isUnlocked());
			assertFalse(SaveData.getLevel(2).isUnlocked());

			LevelUnlockScreen panel = (LevelUnlockScreen) h.screen();
			assertEquals("" + manager.score, ((Label) GameHarness.get(panel, "scoreLabel")).getText().toString());
			Image image = (Image) GameHarness.get(panel, "levelImage");
			// Indexed by the lives left, 1 to 3 giving frames 2 to 4; slot 0 is never read, as at
			// least one life is asserted above.
			assertEquals(new Object[] {null, Assets.levelIconFrame2, Assets.levelIconFrame3, Assets.levelIconFrame4}[manager.lives],
					((TextureRegionDrawable) image.getDrawable()).getRegion());

			// With an ad on each second click, the parity of clickCount before the three clicks
			// sets the count: clicks numbered 4, 5 and 6 give ads at 4 and 6, while from 5 only
			// the click at 6 does.
			int ads = Collections.frequency(h.calls, "showAd") + (manager.clickCount % 2 == 0 ? 2 : 1);
			h.step(120);
			h.click(LevelSelectListener.class); // continue: the next level
			assertEquals(1, ((LevelScreen) h.screen()).level);
			manager.changeScreen(131);
			h.step(120);
			h.click(LevelPlayListener.class); // retry: the same level
			assertEquals(0, ((LevelScreen) h.screen()).level);
			manager.changeScreen(131);
			h.step(120);
			h.click(MenuButtonListener.class);
			assertTrue(h.screen() instanceof MenuScreen);
			assertEquals(ads, Collections.frequency(h.calls, "showAd")); // each second of the three clicks
			// Level 9 is the tenth and last, so continuing from it leads to the menu instead of a
			// level.
			manager.level = 9;
			manager.changeScreen(131);
			h.step(120);
			h.click(LevelSelectListener.class); // continue after the tenth level
			assertTrue(h.screen() instanceof MenuScreen);

			manager.changeScreen(126);
			TextButton2 next = ((TextButton2[][]) GameHarness.get(h.screen(), "levelButtons"))[0][1];
			assertEquals("2", GameHarness.get(next, "label"));
			// Level 2 now shows its number and the open frame, where locked buttons carry no label
			// and frame 5.
			assertEquals(Assets.levelIconFrame1, GameHarness.get(next, "backgroundRegion"));
			return null;
		});
	}

	@Test
	public void aNextLevelThatHoldsAResultKeepsIt() throws Exception {
		h.run(() -> {
			openFirstLevel();
			// A score of 5 with 2 stars is stored for level 1 before the win, which must unlock it
			// without overwriting them.
			SaveData.saveLevel(1, 5, 2, 10f);
			win();
			assertEquals(5, SaveData.getLevel(1).getScore());
			assertEquals(2, SaveData.getLevel(1).getStars());
			return null;
		});
	}

	@Test
	public void losingALevelOpensTheGameOverPanel() throws Exception {
		h.run(() -> {
			openFirstLevel();
			h.touch(240, 400);
			h.stepUntil(GameOverScreen.class, 3000); // left on the ground, the timer ball takes every life
			assertTrue(h.screen() instanceof GameOverScreen);
			ScreenManager manager = h.manager();
			assertEquals(0, manager.level);
			h.step(120);
			h.click(DigitPadListener.class);
			assertEquals(0, ((LevelScreen) h.screen()).level);
			manager.changeScreen(127);
			h.step(120);
			h.click(SoundBackListener.class);
			assertTrue(h.screen() instanceof MenuScreen);
			return null;
		});
	}
}
