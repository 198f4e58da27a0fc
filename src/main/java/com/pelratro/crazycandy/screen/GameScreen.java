/*
 * Runs one play session: the constructor builds the entities, the input chain and a hidden pause
 * menu, update advances the entities each tick, and render draws them and applies the game rules.
 * A touch while the player is landed and not paused starts the timer coin, the clock and the
 * player; pause() freezes them and shows the pause table, whose listeners resume play or change
 * screens. In render, touching the bird sets the ball moving, catching the moving ball scores and
 * brings the bird back, and certain scores speed up the coin. The coin touching the player costs a
 * life, and when lives run out the result is saved and the screen changes.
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
import com.pelratro.crazycandy.CandyGame;
import com.pelratro.crazycandy.core.GameConstants;
import com.pelratro.crazycandy.save.SaveData;
import com.pelratro.crazycandy.core.Assets;
import com.pelratro.crazycandy.core.GameInputProcessor;
import com.pelratro.crazycandy.manager.ScreenManager;
import com.pelratro.crazycandy.entities.Bird;
import com.pelratro.crazycandy.entities.Coin;
import com.pelratro.crazycandy.entities.CountdownTimer;
import com.pelratro.crazycandy.entities.LifeCounter;
import com.pelratro.crazycandy.entities.MovingHazard;
import com.pelratro.crazycandy.entities.Player;
import com.pelratro.crazycandy.entities.Scenery;
import com.pelratro.crazycandy.entities.ScoreLabel;

public final class GameScreen extends BaseScreen {


    float speedFactor = .4f;
    /**
     * Per-level increments added to accumulatedSpeed at each speed-up; only index level is read,
     * and since level stays 0 each step adds 1.
     */
    static final float[] speedSteps = {1,0.8f,0.9f,1f,1.1f,1.2f,1.3f,1.4f, 1.5f,1.6f, 1.7f};

    /**
     * Never reassigned in this class, so every level == 0 check below passes and speedSteps[0] is
     * the step used.
     */
    private int level = 0;

    private Coin timer;
    private Bird obstacle;
    /**
     * Package-private because GameContinueListener reads it to decide whether to replay the
     * whistle.
     */
    MovingHazard ball;
    private Scenery scenery;
    private Player player;
    private CountdownTimer clock;

    private ShapeRenderer shapeRenderer;


    //labels
    private ScoreLabel scoreCounter;
    /**
     * Target value for the score label: a catch sets it to the label plus one, and render
     * increments the label while it is below this; it is set to -1 at construction.
     */
    private int score;

    //life counter
    private LifeCounter lifeCounter;


    //Acceleration etc
    private boolean musicStarted;
    /**
     * Contact latch for the coin: cleared when a life is taken and set again only on a frame where
     * the contact check fails, so one continuous overlap costs one life.
     */
    private boolean readyToCollect;
    private boolean collisionEnabled = true;
    /**
     * The coin's angle read just before reset, so setMotion can continue from the same offset with
     * the new speed.
     */
    private float savedSpeed = 0;
    private float pendingOffset = 0;
    /**
     * Stops a speed-up from repeating on every frame while the score stays on a trigger value; the
     * next score, odd or one above a multiple of 4, clears it.
     */
    private boolean accelerationSent = false;
    /**
     * Running coin speed passed to setMotion; starts at 1 and grows by speedSteps[level] at each
     * trigger, so 2, then 3, and so on with level 0.
     */
    private float accumulatedSpeed = 1f;
    private float baseSpeed = 1f;
    /**
     * Advances by a fixed 1/60 per update call, not by measured frame time.
     */
    private float elapsedTime;
    /**
     * While true, a touch does not resume play and pauseStage is drawn; GameContinueListener
     * clears it.
     */
    protected boolean paused = false;
    /**
     * Holds the menu, retry and continue buttons; pause() adds it to pauseStage and
     * GameContinueListener removes it.
     */
    Table pauseTable;

    //SCENE2d
    private Stage stage;
    private Stage pauseStage;
    InputMultiplexer inputMultiplexer;
    private BitmapFont font;
    private Skin skin;
    private TextureAtlas atlas;

    //Stage actor buttons
    private TextButton pauseButton;
    private TextButtonStyle pauseStyle;

    //pause buttons
    private TextButton retryButton;
    private TextButtonStyle retryStyle;
    private TextButton menuButton;
    private TextButtonStyle menuStyle;
    private TextButton continueButton;
    private TextButtonStyle continueStyle;


    //Methods
    public GameScreen(ScreenManager screenManager){
        super(screenManager);
        System.out.println("Level:" + level);


        //screen elements construction
        obstacle = new Bird(CandyGame.virtualWidth, CandyGame.virtualHeight);
        ball = new MovingHazard(CandyGame.virtualWidth/2, CandyGame.virtualHeight);
        scenery = new Scenery(CandyGame.virtualWidth/2, CandyGame.virtualHeight);
        scoreCounter = new ScoreLabel(CandyGame.virtualWidth/2 - 20, CandyGame.virtualHeight + 10);
        clock = new CountdownTimer(CandyGame.virtualWidth -100, CandyGame.virtualHeight - 100);
        player = new Player(CandyGame.virtualWidth/2, CandyGame.virtualHeight/2);
        // Starting landed makes play wait for the first touch checked in update.
        player.setLanded(true);

        //Timer ball
       if(level == 0){
        // The coin starts at the screen centre; its speed is raised later in render as the score
        // grows.
        timer = new Coin(CandyGame.virtualWidth/2, CandyGame.virtualHeight/2, 1f, GameConstants.angleZero);
       }

        //controls for actual game
        Gdx.input.setCatchBackKey(true);
        shapeRenderer = new ShapeRenderer();
        shapeRenderer.setProjectionMatrix(camera.combined);

        score = -1;
        lifeCounter = new LifeCounter();

        //SCENE2D UI
        //stages and inputmultiplexer
        stage = new Stage();
        pauseStage = new Stage();
        // Events go to the HUD stage first, then the pause stage, then the player's processor;
        // InputMultiplexer stops at the first processor that handles an event, so a click taken by
        // a button does not reach the player.
        inputMultiplexer = new InputMultiplexer();
        inputMultiplexer.addProcessor(stage);
        inputMultiplexer.addProcessor(pauseStage);
        inputMultiplexer.addProcessor(new GameInputProcessor(player));
        Gdx.input.setInputProcessor(inputMultiplexer);

        //font and style
        font = new BitmapFont();
        skin = new Skin();
        // The atlas must supply every region name fetched below; Skin.getDrawable throws if a name
        // is missing.
        atlas = new TextureAtlas(Gdx.files.internal("ui/button.pack"));
        skin.addRegions(atlas);
        //pause button actor at the top
        //UI components
        musicStarted = false;//checks if whistle music already has started

        pauseStyle = new TextButtonStyle();
        pauseStyle.font = font;
        pauseStyle.up = skin.getDrawable("pauseup");
        pauseStyle.down = skin.getDrawable("pausedown");
        pauseButton = new TextButton("", pauseStyle);
        pauseButton.addListener(new GamePauseListener(this));
        // The HUD stage shares the game camera so the pause button is placed in the same
        // coordinates, 38 by 33 units in from the top right corner.
        stage.getViewport().setCamera(camera);
        pauseButton.setPosition(camera.viewportWidth - 38, camera.viewportHeight - 33);
        stage.addActor(pauseButton);

        //Styling the buttons of the pause menu: retry, menu and continue
        retryStyle = new TextButtonStyle();
        retryStyle.font = font;
        retryStyle.up = skin.getDrawable("retryup");
        retryStyle.down = skin.getDrawable("retrydown");
        // While pressed, the button face shifts one unit right and one down; the pause button
        // style sets no such offset.
        retryStyle.pressedOffsetX = 1;
        retryStyle.pressedOffsetY = -1;

        //menu
        menuStyle = new TextButtonStyle();
        menuStyle.font = font;
        menuStyle.up = skin.getDrawable("menuup");
        menuStyle.down = skin.getDrawable("menudown");
        menuStyle.pressedOffsetX = 1;
        menuStyle.pressedOffsetY = -1;

        //continue
        continueStyle = new TextButtonStyle();
        continueStyle.font = font;
        continueStyle.up = skin.getDrawable("continueup");
        continueStyle.down = skin.getDrawable("continuedown");
        continueStyle.pressedOffsetX = 1;
        continueStyle.pressedOffsetY = -1;


        //styling the table of pause menu
        retryButton = new TextButton("", retryStyle);
        retryButton.addListener(new GameRetryListener(this));
        menuButton = new TextButton("", menuStyle);
        menuButton.addListener(new GameMenuListener(this));
        continueButton = new TextButton("", continueStyle);
        continueButton.addListener(new GameContinueListener(this));

        pauseTable = new Table(skin);
        // Covers the viewport above its bottom 70 units; the table stays off every stage until
        // pause() adds it.
        pauseTable.setBounds(0,70, camera.viewportWidth, camera.viewportHeight - 70);
        // A single row of menu, retry and continue from left to right, each cell padded 3 units,
        // with expandX spreading them across the width.
        pauseTable.row().expandX();
        pauseTable.add(menuButton);
        pauseTable.getCell(menuButton).pad(3);
        pauseTable.add(retryButton).expandX();
        pauseTable.getCell(retryButton).pad(3);
        pauseTable.add(continueButton).expandX();
        pauseTable.getCell(continueButton).pad(3);
    }


    //SCENE2D procedures
    public final void pause(){
            // The guard means a second call, from the button or a held BACK key, neither re-adds
            // the table nor touches the flags again.
            if (!paused){
                paused = true;
                // Once continue clears paused, this landed state lets the next touch in update
                // restart the coin, clock and player.
                player.setLanded(true);
                timer.setCollected(true);// this is used to pause the timer
                clock.setPaused(true);
                pauseStage.getViewport().setCamera(camera);
                pauseStage.addActor(pauseTable);
            }
    }

    @Override
    public final void update() {
        // Advances the pause stage's actors by a fixed 1/60 second step on every call, paused or
        // not.
        pauseStage.act(1 / 60f);
        //a touch resumes the game when it is not paused
        if (Gdx.input.isTouched() &&  player.isLanded() && !paused) {
            timer.setCollected(false);
            player.setLanded(false);
            clock.setPaused(false);
        }
        // Entities keep updating while paused; the pause only works through the landed, collected
        // and clock-paused flags set in pause().
        obstacle.update();
        ball.update();
        if(level == 0) {
            timer.update();
        }
        player.update();
        elapsedTime += 1 / 60f;
        clock.update();
        // Holding BACK calls pause on every tick, and pause's guard ignores all calls after the
        // first.
        if (Gdx.input.isKeyPressed(Keys.BACK)) pause();
    }

    @Override
    public final void render() {
        batch.setProjectionMatrix(camera.combined);

        Gdx.gl.glClearColor(0.0f,0.0f,0.0f,1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        if(level == 0){
            batch.begin();
            batch.draw(Assets.backgroundRegion, 0,0, CandyGame.virtualWidth, CandyGame.virtualHeight);
            // Draws the coin rotated by timer.getElapsed() about its centre, using half of
            // ballDrawSize as the origin.
            batch.draw(Assets.ballRegion, timer.getX(), timer.getY(), GameConstants.ballDrawSize/2, GameConstants.ballDrawSize/2,GameConstants.ballDrawSize, GameConstants.ballDrawSize, 1, 1, timer.getElapsed());
            batch.end();

            // Touching the active bird uses it up and sets the ball moving; musicStarted makes the
            // full-volume whistle play only on the first such hit.
            if(obstacle.collidesWith(player)&& collisionEnabled && obstacle.isActive()){
                Assets.pointSound.play();
                obstacle.setActive(false);
                ball.setMoving(true);
                //Adding motion to the first ball
                if(!musicStarted){
                    musicStarted = true;
                    Assets.whistleSound.play();

                }
            }

            //Checking for collision between ball and the player
            if(ball.collidesWith(player)&& collisionEnabled && ball.isMoving()){

                Assets.pointSound.play();
                ball.setMoving(false);
                obstacle.setActive(true);
                // The target comes from the label, not from score, so each catch raises it by
                // exactly one: with the label at 3, score becomes 4 and the check below moves the
                // label to 4.
                score = Integer.parseInt(scoreCounter.text) + 1;

                System.out.println("collided");
            }

            if (score > Integer.parseInt(scoreCounter.text)) {
                scoreCounter.increment();// increments the score counter label
            }

            // Up to a label of 8 every even score speeds up the coin, and above 8 only multiples
            // of 4, so triggers fall at 2, 4, 6, 8, then 12, 16 and so on, each once.
            if(Integer.parseInt(scoreCounter.text) <= 8){
                if(Integer.parseInt(scoreCounter.text) > 0 && Integer.parseInt(scoreCounter.text)%2==0& !accelerationSent){
                    System.out.println("Acceleration is updated sent");
                    //accumulate speed
                    savedSpeed = timer.getAngle();// this contains the last set offset
                    // Reset followed by setMotion with the saved angle changes only the speed;
                    // accumulatedSpeed is increased before it is passed, 1 to 2 on the first
                    // trigger.
                    timer.reset();
                    timer.setMotion(accumulatedSpeed += speedSteps[level], savedSpeed);
                    accelerationSent = true;}

                // An odd score re-arms the trigger for the next even score.
                if(Integer.parseInt(scoreCounter.text) > 0 && Integer.parseInt(scoreCounter.text)%2==1)
                    accelerationSent =false;
            }

            if(Integer.parseInt(scoreCounter.text) > 8){
                if(Integer.parseInt(scoreCounter.text) > 0 && Integer.parseInt(scoreCounter.text)%4==0& !accelerationSent){
                    System.out.println("Acceleration is updated sent");
                    //accumulate speed
                    savedSpeed = timer.getAngle();// this contains the last set offset
                    timer.reset();
                    timer.setMotion(accumulatedSpeed += speedSteps[level], savedSpeed);
                    accelerationSent = true;}

                // Scores of 9, 13, 17 and so on, one above each trigger, re-arm it.
                if(Integer.parseInt(scoreCounter.text) > 0 && Integer.parseInt(scoreCounter.text)%4==1)
                    accelerationSent =false;
            }

            //the timer ball hitting the player costs a life, once per contact
            if(timer.collidesWith(player) && !player.isAnimating()&& player.active){
                if(readyToCollect){
                    readyToCollect = false;
                    Assets.deadSound.play();
                    player.startFlap();
                    lifeCounter.loseLife();
                }
            }else {
                // Any frame where the check fails re-arms the latch, including frames where the
                // player is animating or inactive.
                readyToCollect = true;
            }

        }

        // Later draws land over earlier ones, so this order puts ground, ball and background
        // first, then the HUD, bird and player, then the stages and clock.
        scenery.drawGround(batch);
        if(ball.isMoving()) ball.draw(batch);
        scenery.drawBackground(batch);
        lifeCounter.draw(batch);
        scoreCounter.draw(batch);
        if(obstacle.isActive())  obstacle.render(batch);
        player.draw(batch);
        //draw stage
        stage.draw();
        // The table stays in pauseStage until continue removes it, but the stage is drawn only
        // while paused.
        if(paused ) pauseStage.draw();
        clock.render(batch);

        // On running out of lives the player is deactivated, which stops further coin hits, and
        // the result is handed to game before changing to screen 128. Save slot 10 keeps the best:
        // a lower score only reports the stored best as bonus, while an equal or higher one is
        // saved with lives and clock time.
        if(!lifeCounter.alive){
            player.active = false;
            game.score = Integer.parseInt(scoreCounter.text);
            game.level = level;
            if(SaveData.getLevel(10).getScore() > Integer.parseInt(scoreCounter.text)){
                game.bonus = SaveData.getLevel(10).getScore();

            }else  {

                SaveData.saveLevel(10,
                        Integer.parseInt(scoreCounter.text),
                                lifeCounter.lives, clock.getElapsedMillis());
                game.score =Integer.parseInt(scoreCounter.text);
                game.bonus =Integer.parseInt(scoreCounter.text);
                game.lives =  lifeCounter.lives;
            }
            // Read after any save, so it is this run's time when the run was saved and the stored
            // best's time otherwise.
            game.elapsed = SaveData.getLevel(10).getTime();
            game.changeScreen(128);

        }
    }

    @Override
    public final void dispose() {
        System.out.println("game should be disposed");

        // Disposes the stages, font, skin, atlas and shape renderer built in the constructor, then
        // the life counter and clock, before dropping the entity references.
        stage.dispose();
        font.dispose();
        pauseStage.dispose();
        skin.dispose();
        atlas.dispose();
        shapeRenderer.dispose();
        lifeCounter.dispose();
        clock.dispose();
        if(level == 0){
            timer = null;
        }

        scenery = null;
        ball = null;
        scoreCounter = null;
        lifeCounter = null;
        clock = null;
        obstacle = null;
        player = null;

    }


}
