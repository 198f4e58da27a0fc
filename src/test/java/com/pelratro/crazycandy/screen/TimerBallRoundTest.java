/*
 * Plays the timer-ball round reached through LevelListener on the menu, reading its player, lives,
 * score label, timer ball and clock by reflection. The first test plays frame by frame to the
 * result screen, checking lives, the clock's alarm and the ball's speed, then the record saved in
 * slot 10 and the result labels. The second seeds a better record beforehand, and the third covers
 * pause, continue, the back key, retry and menu.
 */
package com.pelratro.crazycandy.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.pelratro.crazycandy.GameHarness;
import com.pelratro.crazycandy.entities.Coin;
import com.pelratro.crazycandy.entities.CountdownTimer;
import com.pelratro.crazycandy.entities.LifeCounter;
import com.pelratro.crazycandy.entities.Player;
import com.pelratro.crazycandy.entities.ScoreLabel;
import com.pelratro.crazycandy.manager.ScreenManager;
import com.pelratro.crazycandy.save.LevelProgress;
import com.pelratro.crazycandy.save.SaveData;
import org.junit.Test;

/** The timer-ball round (screen 100), opened from the menu's second button. */
public class TimerBallRoundTest {

	private final GameHarness h;

	public TimerBallRoundTest() throws InterruptedException {
		h = GameHarness.get();
	}

	private GameScreen openRound() throws Exception {
		h.openMenu();
		h.click(LevelListener.class);
		return (GameScreen) h.screen();
	}

	@Test
	public void aRunScoresSpeedsUpLosesALifePerContactAndIsSaved() throws Exception {
		h.run(() -> {
			GameScreen round = openRound();
			Player player = (Player) GameHarness.get(round, "player");
			LifeCounter lives = (LifeCounter) GameHarness.get(round, "lifeCounter");
			ScoreLabel score = (ScoreLabel) GameHarness.get(round, "scoreCounter");
			Coin timer = (Coin) GameHarness.get(round, "timer");
			CountdownTimer clock = (CountdownTimer) GameHarness.get(round, "clock");
			float y = player.getY();
			h.step(30);
			assertEquals(y, player.getY(), 0f); // nothing moves before the first touch
			h.touch(240, 400);
			assertFalse(player.isLanded());

			int lastLives = 3;
			boolean spedUp = false;
			while (h.screen() == round) {
				h.play(ResultScreen.class, 1);
				// Each frame may cost at most one life.
				assertTrue(lives.lives == lastLives || lives.lives == lastLives - 1);
				lastLives = lives.lives;
				assertFalse((Boolean) GameHarness.get(clock, "alarmPlaying")); // a clock counting up never runs low
				// Set on every frame the score reads 2, so it ends holding the ball's speed on the
				// last such frame.
				if (score.text.equals("2")) spedUp = timer.getSpeed() == 2f;
			}
			assertTrue(spedUp);
			ScreenManager manager = h.manager();
			assertTrue(manager.score >= 2);
			// With no better stored score, the best shown equals this run's score.
			assertEquals(manager.score, manager.bonus);
			LevelProgress saved = SaveData.getLevel(10);
			assertEquals(manager.score, saved.getScore());
			assertEquals(manager.elapsed, saved.getTime(), 0f);
			assertTrue(saved.getTime() > 0);
			assertTrue(h.screen() instanceof ResultScreen);
			assertEquals("Score: " + manager.score, ((Label) GameHarness.get(h.screen(), "scoreLabel")).getText().toString());
			assertEquals("Best: " + manager.score, ((Label) GameHarness.get(h.screen(), "bestLabel")).getText().toString());
			return null;
		});
	}

	@Test
	public void aHigherStoredScoreStaysTheBest() throws Exception {
		h.run(() -> {
			openRound();
			// A stored record of 99 points in time 1234 is expected to stay: the save keeps it,
			// and the manager shows its score and time rather than this run's.
			SaveData.saveLevel(10, 99, 3, 1234f);
			h.touch(240, 400);
			h.play(ResultScreen.class, 5000);
			ScreenManager manager = h.manager();
			assertTrue(h.screen() instanceof ResultScreen);
			assertEquals(99, manager.bonus);
			assertEquals(99, SaveData.getLevel(10).getScore());
			assertEquals(1234f, manager.elapsed, 0f);
			return null;
		});
	}

	@Test
	public void pauseContinueRetryAndMenu() throws Exception {
		h.run(() -> {
			GameScreen round = openRound();
			h.touch(240, 400);
			h.step(10);
			h.click(GamePauseListener.class);
			assertTrue(round.paused);
			Player player = (Player) GameHarness.get(round, "player");
			float y = player.getY();
			h.step(30);
			// A delta of 0 demands that the paused player not move at all.
			assertEquals(y, player.getY(), 0f);

			h.click(GameContinueListener.class);
			assertFalse(round.paused);
			assertFalse(round.pauseTable.hasParent());
			h.touch(240, 400);
			// After continuing, the player moves again only once touched.
			h.step(5);
			assertTrue(player.getY() != y);

			h.back = true; // Android's back key pauses too
			h.step(1);
			h.back = false;
			assertTrue(round.paused);
			h.click(GameRetryListener.class);
			// Retry builds a new round rather than resetting this one.
			assertTrue(h.screen() instanceof GameScreen && h.screen() != round);
			((GameScreen) h.screen()).pause();
			h.click(GameMenuListener.class);
			assertTrue(h.screen() instanceof MenuScreen);
			return null;
		});
	}
}
