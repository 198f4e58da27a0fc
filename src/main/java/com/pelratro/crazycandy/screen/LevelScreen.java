/*
 * Runs one level: the constructor builds the entities, the UI stages and the input chain, update()
 * advances everything one fixed step a frame, and render() draws, settles collisions and decides
 * whether to leave the screen. Pausing freezes the player, the timer ball and the clock, and puts
 * the pause menu on its own stage. The progress bar is static state in ProgressBars, so each level
 * sets and clears it on entry. Results go to the game object's fields and to SaveData before the
 * screen changes.
 */
package com.pelratro.crazycandy.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelratro.crazycandy.CandyGame;
import com.pelratro.crazycandy.core.Assets;
import com.pelratro.crazycandy.core.GameConstants;
import com.pelratro.crazycandy.core.GameInputProcessor;
import com.pelratro.crazycandy.entities.Bird;
import com.pelratro.crazycandy.entities.Coin;
import com.pelratro.crazycandy.entities.CountdownTimer;
import com.pelratro.crazycandy.entities.LifeCounter;
import com.pelratro.crazycandy.entities.MovingHazard;
import com.pelratro.crazycandy.entities.Player;
import com.pelratro.crazycandy.entities.ProgressBars;
import com.pelratro.crazycandy.entities.Scenery;
import com.pelratro.crazycandy.entities.ScoreLabel;
import com.pelratro.crazycandy.manager.ScreenManager;
import com.pelratro.crazycandy.save.SaveData;

/**
 * One of the ten levels (0 to 9): the timer-ball round with a progress bar. Filling the bar wins
 * the level and opens the unlock panel (131); losing all lives opens the game-over panel (127).
 */
public final class LevelScreen extends BaseScreen {

    /**
     * Indexes GameScreen.speedSteps and the SaveData slots; only levels below 9 unlock a next one.
     */
    final int level;
    protected boolean paused = false;
    Bird obstacle;
    Table pauseMenu;

    private Coin timer;
    private MovingHazard ball;
    private Scenery scenery;
    private Player player;
    private CountdownTimer clock;
    private ScoreLabel scoreCounter;
    private LifeCounter lifeCounter;
    private ShapeRenderer shapeRenderer;

    private int score = 0;
    private boolean musicStarted = false;
    /**
     * Starts false, so contact on the very first frame costs no life; the first frame without
     * contact arms it.
     */
    private boolean readyToCollect;
    /**
     * Matches the speed the timer ball is built with (1f); each speed-up adds speedSteps[level] to
     * it, so with a step of 0.5 it goes 1.5 at score 2, then 2.0 at score 4.
     */
    private float accumulatedSpeed = 1f;

    private Stage stage;
    private Stage pauseStage;
    private BitmapFont font;
    private Skin skin;
    private TextureAtlas atlas;

    public LevelScreen(ScreenManager screenManager, int level) {
        super(screenManager);
        this.level = level;

        obstacle = new Bird(CandyGame.virtualWidth, CandyGame.virtualHeight);
        ball = new MovingHazard(CandyGame.virtualWidth / 2, CandyGame.virtualHeight);
        scenery = new Scenery(CandyGame.virtualWidth / 2, CandyGame.virtualHeight);
        scoreCounter = new ScoreLabel(CandyGame.virtualWidth / 2 - 20, CandyGame.virtualHeight - GameConstants.barHeight - 10);
        clock = new CountdownTimer(CandyGame.virtualWidth - 100, CandyGame.virtualHeight - 100);
        player = new Player(CandyGame.virtualWidth / 2, CandyGame.virtualHeight / 2);
        player.setLanded(true);
        timer = new Coin(CandyGame.virtualWidth / 2, CandyGame.virtualHeight / 2, 1f, GameConstants.angleZero);
        lifeCounter = new LifeCounter();
        // ProgressBars is shared static state, so the level is set and the bar emptied before the
        // first frame, or it would carry over from the last level played.
        ProgressBars.setLevel(level);
        ProgressBars.reset();

        Gdx.input.setCatchBackKey(true);
        shapeRenderer = new ShapeRenderer();
        // The projection is set once here, so a later change to the camera does not reach the
        // shape renderer.
        shapeRenderer.setProjectionMatrix(camera.combined);

        stage = new Stage();
        pauseStage = new Stage();
        // The UI stages get touches on their buttons before the player's processor does.
        InputMultiplexer inputMultiplexer = new InputMultiplexer();
        inputMultiplexer.addProcessor(stage);
        inputMultiplexer.addProcessor(pauseStage);
        // The player's processor sits last, so it sees only touches the two stages did not handle.
        inputMultiplexer.addProcessor(new GameInputProcessor(player));
        Gdx.input.setInputProcessor(inputMultiplexer);

        font = new BitmapFont();
        atlas = new TextureAtlas(Gdx.files.internal("ui/button.pack"));
        skin = new Skin();
        skin.addRegions(atlas);

        TextButton pauseButton = button("pause", new LevelPauseListener(this));
        stage.getViewport().setCamera(camera);
        pauseButton.setPosition(camera.viewportWidth - 38, camera.viewportHeight - 33);
        stage.addActor(pauseButton);

        // Built once and kept off screen; pause() adds it to pauseStage.
        pauseMenu = new Table(skin);
        pauseMenu.setBounds(0, 70, camera.viewportWidth, camera.viewportHeight - 70);
        pauseMenu.row().expandX();
        pauseMenu.add(button("menu", new LevelMenuListener(this))).pad(3);
        pauseMenu.add(button("retry", new LevelRetryListener(this))).expandX().pad(3);
        pauseMenu.add(button("continue", new LevelContinueListener(this))).expandX().pad(3);
    }

    /** A button drawn with the atlas regions name + "up" and name + "down". */
    private TextButton button(String name, ClickListener listener) {
        TextButtonStyle style = new TextButtonStyle();
        style.font = font;
        style.up = skin.getDrawable(name + "up");
        style.down = skin.getDrawable(name + "down");
        style.pressedOffsetX = 1;
        style.pressedOffsetY = -1;
        TextButton button = new TextButton("", style);
        button.addListener(listener);
        return button;
    }

    /**
     * The paused flag guards against adding the menu twice when back is held over several frames.
     */
    public final void pause() {
        if (!paused) {
            paused = true;
            // With the player landed, the timer ball collected and the clock stopped, nothing
            // moves until update() sees a touch while not paused.
            player.setLanded(true);
            timer.setCollected(true);
            clock.setPaused(true);
            pauseStage.getViewport().setCamera(camera);
            pauseStage.addActor(pauseMenu);
        }
    }

    @Override
    public final void update() {
        // Acts with a fixed 1/60 s rather than the frame delta, so menu actions run at the same
        // pace on every device.
        pauseStage.act(1 / 60f);
        // a touch resumes the level when it is not paused
        if (Gdx.input.isTouched() && player.isLanded() && !paused) {
            timer.setCollected(false);
            player.setLanded(false);
            clock.setPaused(false);
        }
        obstacle.update();
        ball.update();
        timer.update();
        player.update();
        clock.update();
        // Checked after the updates, so the frame in which back is pressed still advances every
        // entity once.
        if (Gdx.input.isKeyPressed(Keys.BACK)) pause();
    }

    @Override
    public final void render() {
        batch.setProjectionMatrix(camera.combined);
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.begin();
        batch.draw(Assets.backgroundRegion, 0, 0, CandyGame.virtualWidth, CandyGame.virtualHeight);
        batch.draw(Assets.ballRegion, timer.getX(), timer.getY(), GameConstants.ballDrawSize / 2, GameConstants.ballDrawSize / 2,
                GameConstants.ballDrawSize, GameConstants.ballDrawSize, 1, 1, timer.getElapsed());
        batch.end();

        // Touching the worm sends the ball out of the hive; the whistle plays on the first one.
        if (obstacle.collidesWith(player) && obstacle.isActive()) {
            Assets.pointSound.play();
            obstacle.setActive(false);
            ball.setMoving(true);
            if (!musicStarted) {
                musicStarted = true;
                Assets.whistleSound.play();
            }
        }

        // A catch scores, fills the progress bar, and speeds the timer ball up at even scores up
        // to 8, then at multiples of 4.
        if (ball.collidesWith(player) && ball.isMoving()) {
            Assets.pointSound.play();
            ball.setMoving(false);
            obstacle.setActive(true);
            score++;
            scoreCounter.increment();
            ProgressBars.increment();
            // Speeds up at scores 2, 4, 6 and 8, then only at 12, 16 and so on; 10 is skipped
            // because 10 % 4 is 2.
            if (score <= 8 ? score % 2 == 0 : score % 4 == 0) {
                // The angle is read before reset() and passed to setMotion with the raised speed.
                float angle = timer.getAngle();
                timer.reset();
                // The += raises accumulatedSpeed for good, so each speed-up builds on the one
                // before.
                timer.setMotion(accumulatedSpeed += GameScreen.speedSteps[level], angle);
            }
        }

        // the timer ball hitting the player costs a life, once per contact
        if (timer.collidesWith(player) && !player.isAnimating() && player.active) {
            // Only one life is lost for each contact; readyToCollect stays false until a frame
            // passes with no contact.
            if (readyToCollect) {
                readyToCollect = false;
                Assets.deadSound.play();
                player.startFlap();
                lifeCounter.loseLife();
            }
        } else {
            readyToCollect = true;
        }

        // Draw order sets the layering: ground, then the ball, then the background layer, then the
        // HUD, the player, the bar and the UI, with the clock on top.
        scenery.drawGround(batch);
        if (ball.isMoving()) ball.draw(batch);
        scenery.drawBackground(batch);
        lifeCounter.draw(batch);
        scoreCounter.draw(batch);
        if (obstacle.isActive()) obstacle.render(batch);
        player.draw(batch);
        ProgressBars.draw(shapeRenderer);
        stage.draw();
        // The menu is drawn only while paused, though pauseStage still acts every frame.
        if (paused) pauseStage.draw();
        clock.render(batch);

        // Checked before the lives, so a frame that both fills the bar and takes the last life
        // counts as a win.
        if (ProgressBars.isComplete()) {
            // Won: the level keeps its score with the lives left as stars, and the next level
            // opens up unless it already holds a result.
            game.score = score;
            // The game fields are filled before the screen changes, so the next screen can read
            // them.
            game.lives = lifeCounter.lives;
            game.level = level;
            game.elapsed = clock.getElapsedMillis();
            SaveData.saveLevel(level, score, lifeCounter.lives, game.elapsed);
            // The check keeps a stored result for the next level from being overwritten with
            // zeros.
            if (level < 9 && !SaveData.getLevel(level + 1).isUnlocked()) {
                SaveData.saveLevel(level + 1, 0, 0, 0f);
            }
            Assets.winSound.play();
            game.changeScreen(131);
        } else if (!lifeCounter.alive) {
            game.level = level;
            game.changeScreen(127);
        }
    }

    @Override
    public final void dispose() {
        // Frees what this screen made itself: the stages, the font, the skin, the atlas and the
        // shape renderer, plus the resources of the life counter and the clock.
        stage.dispose();
        pauseStage.dispose();
        font.dispose();
        skin.dispose();
        atlas.dispose();
        shapeRenderer.dispose();
        lifeCounter.dispose();
        clock.dispose();
    }
}
