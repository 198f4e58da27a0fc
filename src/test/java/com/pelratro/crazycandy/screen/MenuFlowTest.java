/*
 * Follows the game from its splash through the menu, the level select, the hint and the result
 * screen, using h.calls to see which platform methods the game invoked. The first launch is
 * expected to write player.dat with eleven level records, only the first unlocked and current;
 * later tests read and change that save through SaveData.
 */
package com.pelratro.crazycandy.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.pelratro.crazycandy.GameHarness;
import com.pelratro.crazycandy.core.Assets;
import com.pelratro.crazycandy.core.TextButton2;
import com.pelratro.crazycandy.manager.ScreenManager;
import com.pelratro.crazycandy.save.SaveData;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/** The splash, the menu, the level select, the hint and the result screen, from the game's start. */
public class MenuFlowTest {

	private final GameHarness h;

	public MenuFlowTest() throws InterruptedException {
		h = GameHarness.get();
	}

	@Test
	public void splashFadesTheLogoInAndHandsOverToTheMenu() throws Exception {
		h.run(() -> {
			h.restart();
			Sprite logo = (Sprite) GameHarness.get(h.screen(), "logoSprite");
			h.step(1);
			// After one frame the logo is still transparent; 60 frames later it is part-way in,
			// and after 120 more frames fully opaque.
			assertEquals(0f, logo.getColor().a, 0.01f);
			h.step(60);
			assertTrue(logo.getColor().a > 0.2f && logo.getColor().a < 0.8f);
			h.step(60);
			assertEquals(1f, logo.getColor().a, 0.01f);
			assertTrue(h.stepUntil(MenuScreen.class, 300) instanceof MenuScreen);
			return null;
		});
	}

	@Test
	public void menuButtonsAndTheFirstLaunchSave() throws Exception {
		h.run(() -> {
			ScreenManager manager = h.openMenu();
			assertTrue(Gdx.files.local("player.dat").exists());
			// Eleven records: the ten levels plus slot 10, which the timer-ball round saves to.
			assertEquals(11, SaveData.loadSave().size());
			assertTrue(SaveData.getLevel(0).isUnlocked() && SaveData.getLevel(0).isCurrent());
			assertFalse(SaveData.getLevel(1).isUnlocked());
			assertEquals(Arrays.asList("onScreenChange"), h.calls); // no prompt on the first opening

			h.click(SettingsListener.class);
			h.click(PlayClickListener.class);
			h.click(ExitListener.class);
			// Exit records its call, but the menu stays the current screen.
			assertEquals(Arrays.asList("onScreenChange", "rate", "onPlay", "exit"), h.calls);
			assertTrue(h.screen() instanceof MenuScreen);

			h.click(PlayListener.class);
			assertTrue(h.screen() instanceof LevelSelectScreen);
			h.back = true;
			h.step(1);
			h.back = false;
			assertTrue(h.screen() instanceof MenuScreen);
			assertEquals(1, Collections.frequency(h.calls, "showPrompt")); // every second opening
			h.step(120);
			h.click(LevelListener.class);
			assertTrue(h.screen() instanceof GameScreen);
			manager.changeScreen(129);
			// The further changeScreen(129) call does not prompt again.
			assertEquals(1, Collections.frequency(h.calls, "showPrompt"));
			return null;
		});
	}

	/** Window coordinates of level button (row, column), 1 to 10 reading order. */
	private void tapLevel(int row, int column) {
		// Example: row 1, column 4, the tenth button, gives x 50 + 4 * 95 = 430 and y 800 - (400 -
		// 120) = 520; rows sit 120 apart and columns 95.
		h.touch(50 + column * 95, 800 - (400 - row * 120));
	}

	@Test
	public void levelSelectAndHint() throws Exception {
		h.run(() -> {
			h.openMenu();
			Gdx.files.local("player.dat").writeString("not a save", false); // unreadable: read as a fresh save
			h.click(PlayListener.class);
			TextButton2[][] buttons = (TextButton2[][]) GameHarness.get(h.screen(), "levelButtons");
			for (int i = 0; i < 2; i++) {
				for (int j = 0; j < 5; j++) {
					boolean first = i == 0 && j == 0;
					// Only the first button is labelled and framed as open; the other nine have no
					// label and frame 5.
					assertEquals(first ? "1" : null, GameHarness.get(buttons[i][j], "label"));
					assertEquals(first ? Assets.levelIconFrame1 : Assets.levelIconFrame5,
							GameHarness.get(buttons[i][j], "backgroundRegion"));
				}
			}
			tapLevel(0, 1); // locked
			assertTrue(h.screen() instanceof LevelSelectScreen);

			tapLevel(0, 0); // first play of the first level: the hint, once
			assertTrue(h.screen() instanceof HintScreen);
			// Showing the hint clears the current flag, so the later tap on the same level below
			// skips it.
			assertFalse(SaveData.getLevel(0).isCurrent());
			h.touch(240, 400);
			assertEquals(0, ((LevelScreen) h.screen()).level);

			h.manager().changeScreen(126);
			tapLevel(0, 0);
			assertEquals(0, ((LevelScreen) h.screen()).level);
			return null;
		});
	}

	@Test
	public void resultScreenRetryShowsAnAdOnEverySecondClickAndMenuGoesHome() throws Exception {
		h.run(() -> {
			ScreenManager manager = h.openMenu();
			manager.score = 3;
			manager.bonus = 7;
			manager.elapsed = 65000f;
			manager.changeScreen(128);
			assertEquals("Score: 3", ((Label) GameHarness.get(h.screen(), "scoreLabel")).getText().toString());
			assertEquals("Best: 7", ((Label) GameHarness.get(h.screen(), "bestLabel")).getText().toString());
			// The pattern leaves the first field open and requires the second to be 05 and the
			// last to be 0.
			assertTrue(((Label) GameHarness.get(h.screen(), "timeLabel")).getText().toString().matches("Time: \\d\\d:05:0"));
			h.step(120);
			int ads = Collections.frequency(h.calls, "showAd");
			h.click(AdWatchListener.class);
			assertTrue(h.screen() instanceof GameScreen);
			manager.changeScreen(128);
			h.step(120);
			h.click(AdWatchListener.class);
			// Across the two clicks exactly one ad is shown.
			assertEquals(ads + 1, Collections.frequency(h.calls, "showAd"));

			manager.changeScreen(128);
			h.step(120);
			h.click(HomeListener.class);
			assertTrue(h.screen() instanceof MenuScreen);
			return null;
		});
	}
}
