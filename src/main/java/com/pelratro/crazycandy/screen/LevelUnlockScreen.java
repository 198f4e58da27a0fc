/*
 * Shows the score, a level icon chosen by remaining lives, and menu, replay and continue buttons
 * inside the same bordered panel as the game-over screen. The constructor stores score, lives and
 * level index, loads the panel regions, builds the Stage and Table, wires each button to a
 * listener that holds this screen, and starts a tween timeline on the widgets. update steps the
 * tweens and the stage by a fixed 1/60 s. render paints the background, the panel and the stage in
 * that order. dispose frees the stage, both atlases, the skin and the font.
 */
package com.pelratro.crazycandy.screen;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.utils.Scaling;
import com.pelratro.crazycandy.CandyGame;
import com.pelratro.crazycandy.manager.ScreenManager;
import com.pelratro.crazycandy.core.Assets;
import com.pelratro.crazycandy.tween.ActorAccessor;

public final class LevelUnlockScreen extends  BaseScreen{
    private TextButton retryButton;
    private TextButton menuButton;
    private TextButton continueButton;
    private BitmapFont font;
    private Skin skin;
    private TextureAtlas atlas;
    private Label scoreLabel;
    private Label unlockLabel;
    private Image levelImage;
    private Table table;
    private TweenManager tweenManager;
    private TextureRegion levelRegion;
    private TextureRegion backgroundTexture;
    private TextureAtlas regionAtlas;
    private TextureRegion backgroundRegion;
    private TextureRegion cornerRegion;
    private TextureRegion borderRegion;
    /**
     * The panel keeps 30 units at each side and 200 above and below; camera must be set before
     * these initializers, which run after the superclass constructor.
     */
    float panelWidth = camera.viewportWidth - 60f;
    float panelHeight = camera.viewportHeight - 400f;
    float panelBottom = 200f;
    float panelLeft = 30f;
    float borderThickness = 8f;
    private com.badlogic.gdx.scenes.scene2d.Stage stage;
    private TextButton spareButtonOne;
    private TextButton spareButtonTwo;
    private int score;
    private int lives;
    /**
     * Package-visible so LevelPlayListener can reopen this same level.
     */
    int levelIndex;
    /**
     * ScreenManager passes its score, lives and level fields as they stand when code 131 is built.
     */
    public LevelUnlockScreen(ScreenManager manager, int score, int life, int levelNum) {
        super(manager);
        this.score = score;
        this.lives = life;
        this.levelIndex = levelNum;

        // A shared asset, so dispose does not free it.
        this.backgroundTexture = Assets.backgroundRegion;
        // A separate load of the same pack as atlas below. It supplies only the panel regions and
        // is disposed on its own in dispose.
        this.regionAtlas = new TextureAtlas("ui/button.pack");
        this.borderRegion = regionAtlas.findRegion("border");
        this.backgroundRegion = regionAtlas.findRegion("background");
        this.cornerRegion = regionAtlas.findRegion("bg_corner");
        this.levelImage = new Image();
        // Remaining lives pick the icon: 3 gives frame 4, 2 gives frame 3, 1 gives frame 2.
        if (lives == 3)
            this.levelRegion = Assets.levelIconFrame4;

        if (lives == 2)
            this.levelRegion = Assets.levelIconFrame3;

        if (lives == 1)
            this.levelRegion = Assets.levelIconFrame2;

        // The stage takes over input, so only this screen's buttons respond while it is on top.
        this.stage = new com.badlogic.gdx.scenes.scene2d.Stage();
        Gdx.input.setInputProcessor(this.stage);

        // This second load of the pack backs the Skin that the button styles draw from.
        atlas = new TextureAtlas("ui/button.pack");
        this.skin = new Skin(atlas);


        this.font = new BitmapFont(Gdx.files.internal("font/candy.fnt"), Gdx.files.internal("font/candy.png"), false);

        TextButtonStyle retryStyle = new TextButtonStyle();
        retryStyle.up = skin.getDrawable("retryup");
        retryStyle.down = skin.getDrawable("retrydown");
        retryStyle.pressedOffsetX = 1;
        retryStyle.pressedOffsetY = -1;
        retryStyle.font = font;

        TextButtonStyle menuStyle  = new TextButtonStyle();
        menuStyle.up = skin.getDrawable("menuup");
        menuStyle.down = skin.getDrawable("menudown");
        menuStyle.pressedOffsetX = 1;
        menuStyle.pressedOffsetY = -1;
        menuStyle.font = font;

        TextButtonStyle continueStyle = new TextButtonStyle();
        continueStyle.up = skin.getDrawable("continueup");
        continueStyle.down = skin.getDrawable("continuedown");
        continueStyle.pressedOffsetX = 1;
        continueStyle.pressedOffsetY = -1;
        continueStyle.font = font;


        // Retry replays the level through LevelPlayListener, menu returns to code 129 through
        // MenuButtonListener, and continue goes to LevelSelectListener; each listener holds this
        // screen.
        this.retryButton = new TextButton("",retryStyle);
        this.retryButton.addListener(new LevelPlayListener(this));

        this.menuButton = new TextButton("",menuStyle);
        this.menuButton.addListener(new MenuButtonListener(this));

        this.continueButton = new TextButton("",continueStyle);
        this.continueButton.addListener(new LevelSelectListener(this));



        LabelStyle scoreLabelStyle = new LabelStyle(this.font, Color.WHITE);
        this.table = new Table(skin);
        this.table.setBounds(0, 0, camera.viewportWidth, camera.viewportHeight);
        this.table.row().expandX();
        // The score is shown as plain decimal text, so 1250 displays as "1250".
        this.scoreLabel = new Label("" + this.score, scoreLabelStyle);

        // Spanning three columns centers the score over the three-button row.
        this.table.add(this.scoreLabel).colspan(3).expandX().pad(10f);
        this.table.row().expandX();

        // Scaling.fit keeps the icon's aspect ratio inside a cell that fill() stretches to the
        // cell bounds.
        this.levelImage = new Image(this.levelRegion);
        this.levelImage.setScaling(Scaling.fit);
        this.table.add(this.levelImage).colspan(3).expandX();
        this.table.getCell(this.levelImage).center().fill().uniformX().uniformY().pad(10f);


        // Buttons sit one per column in the order menu, retry, continue; the retry and continue
        // cells expand.
        this.table.row().expandX();
        this.table.add(this.menuButton);
        this.table.getCell(this.menuButton).pad(3f);
        this.table.add(this.retryButton).expandX();
        this.table.getCell(this.retryButton).pad(3f);
        this.table.add(this.continueButton).expandX();
        this.table.getCell(this.continueButton).pad(3f);
        // Sharing the screen camera keeps stage coordinates in the panel's virtual units.
        this.stage.getViewport().setCamera(camera);
        this.stage.addActor(this.table);
        unlockLabel = new Label("you have Unlock New level", scoreLabelStyle);

		/*
		 * =========================================================== Tween
		 * =============================================================
		 */
        this.tweenManager = new TweenManager();
        // Tweens on labels, buttons and the table resolve through this accessor.
        Tween.registerAccessor(Actor.class, new ActorAccessor());

        // Same sequence as the game-over screen, with the score label in the title's place: all
        // five button entries set to 0 at once, then the score eases in over 0.25 s and menu,
        // continue and retry follow for 0.25 s each, about 1.0 s in total.
        Timeline.createSequence().beginSequence()
                .push(Tween.set(this.menuButton, 2).target(0.0f))
                .push(Tween.set(this.continueButton, 2).target(0.0f))
                .push(Tween.set(this.retryButton, 2).target(0.0f))
                .push(Tween.set(spareButtonOne, 2).target(0.0f))
                .push(Tween.set(spareButtonTwo, 2).target(0.0f))
                .push(Tween.from(this.scoreLabel, 2, 0.25f).target(0.0f))
                .push(Tween.to(this.menuButton, 2, 0.25f).target(1.0f))
                .push(Tween.to(this.continueButton, 2, 0.25f).target(1.0f))
                .push(Tween.to(this.retryButton, 2, 0.25f).target(1.0f))
                .push(Tween.to(spareButtonOne, 2, 0.0f).target(1.0f))
                .push(Tween.to(spareButtonTwo, 2, 0.0f).target(1.0f))
                .end()
                .start(this.tweenManager);

        Tween.from(this.table, 2, 0.5f).target(0.0f);
        // Integer division: an 800-pixel window gives 100; the table's tween type 0 starts there
        // and returns to its current value over 0.5 s.
        Tween.from(this.table, 0, 0.5f).target((Gdx.graphics.getHeight()) / 8).start(this.tweenManager);

        // No separator between the parts, so a score of 40 with 2 lives prints "Score is: 40Life
        // is: 2".
        System.out.println("Score is: " + score + "Life is: " + life);

    }

    @Override
    public final void update() {
        // A fixed step, so animation speed follows the update rate rather than real time.
        this.tweenManager.update(1 / 60f);
        this.stage.act(0.016666668f);

    }

    @Override
    public final void render() {
        // The camera projection keeps panel sizes in viewport units.
        this.batch.setProjectionMatrix(camera.combined);
        Gdx.gl.glClearColor(0, 0, 0, 1);
        // Only colour is cleared.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        this.batch.begin();
        this.batch.draw(Assets.backgroundRegion, 0, 0, CandyGame.virtualWidth,
                CandyGame.virtualHeight);

        // Corners use origin (0,0), so each rotation below pivots at the drawn x,y.
        this.batch.draw(this.cornerRegion, this.panelLeft, this.panelBottom
                        + this.panelHeight - this.cornerRegion.getRegionHeight(),
                0, 0, this.cornerRegion.getRegionWidth(),
                this.cornerRegion.getRegionHeight(), 1, 1, 0); // top left

        this.batch.draw(
                this.cornerRegion,
                this.panelLeft + this.cornerRegion.getRegionWidth(),
                this.panelBottom,
                0,
                0,
                this.cornerRegion.getRegionWidth(),
                this.cornerRegion.getRegionHeight(), 1, 1,
                90.0f); // bottom left

        // A 180° turn swings the region left and down, so anchoring at the right edge and one
        // corner height up lands it in the bottom-right corner.
        this.batch.draw(
                this.cornerRegion,
                this.panelLeft + this.panelWidth,
                this.panelBottom + this.cornerRegion.getRegionHeight(),
                0,
                0,
                this.cornerRegion.getRegionWidth(),
                this.cornerRegion.getRegionHeight(),
                1,
                1,
                180.0f); // bottom
        // right

        this.batch.draw(
                this.cornerRegion,
                this.panelLeft + this.panelWidth
                        - this.cornerRegion.getRegionWidth(),
                this.panelBottom + this.panelHeight, 0, 0,
                this.cornerRegion.getRegionWidth(),
                this.cornerRegion.getRegionHeight(), 1, 1,
                270.0f); // top right

        // Strips run between the corners: panelWidth or panelHeight minus two corner sizes.
        this.batch.draw(this.borderRegion, this.panelLeft
                        + this.cornerRegion.getRegionWidth(), this.panelBottom,
                this.panelWidth - this.cornerRegion.getRegionWidth()
                        - this.cornerRegion.getRegionWidth(),
                this.borderThickness); // bottom

        this.batch.draw(this.borderRegion, this.panelLeft, this.panelBottom
                        + this.cornerRegion.getRegionHeight(),
                this.borderThickness, this.panelHeight
                - this.cornerRegion.getRegionHeight()
                - this.cornerRegion.getRegionHeight()); // left

        this.batch.draw(this.borderRegion, this.panelLeft
                        + this.cornerRegion.getRegionWidth(), this.panelBottom
                        + this.panelHeight - this.borderThickness, this.panelWidth
                        - this.cornerRegion.getRegionWidth()
                        - this.cornerRegion.getRegionWidth(), this.borderThickness); // top

        this.batch.draw(this.borderRegion, this.panelLeft + this.panelWidth
                        - this.borderThickness, this.panelBottom
                        + this.cornerRegion.getRegionHeight(), this.borderThickness,
                this.panelHeight - this.cornerRegion.getRegionHeight()
                        - this.cornerRegion.getRegionHeight()); // right

        // Side fills sit between a border strip and the center fill, corner width minus thickness
        // wide.
        this.batch.draw(this.backgroundRegion, this.panelLeft
                        + this.borderThickness, this.panelBottom
                        + this.cornerRegion.getRegionHeight(),
                this.cornerRegion.getRegionWidth() - this.borderThickness,
                this.panelHeight - this.cornerRegion.getRegionWidth()
                        - this.cornerRegion.getRegionWidth()); // left

        this.batch.draw(this.backgroundRegion, this.panelLeft
                        + this.panelWidth - this.cornerRegion.getRegionWidth(),
                this.panelBottom + this.cornerRegion.getRegionHeight(),
                this.cornerRegion.getRegionWidth() - this.borderThickness,
                this.panelHeight - this.cornerRegion.getRegionHeight()
                        - this.cornerRegion.getRegionHeight()); // right

        // The center fill is inset by borderThickness top and bottom: 400 - 16 = 384 for a
        // 400-high panel.
        this.batch.draw(this.backgroundRegion, this.panelLeft
                        + this.cornerRegion.getRegionWidth(), this.panelBottom
                        + this.borderThickness, this.panelWidth
                        - this.cornerRegion.getRegionWidth()
                        - this.cornerRegion.getRegionWidth(), this.panelHeight
                        - this.borderThickness - this.borderThickness); // center

        // Flushing here puts every panel sprite under the stage's widgets.
        this.batch.end();

        this.batch.begin();
        this.stage.draw();
        this.batch.end();

    }

    @Override
    public final void dispose() {
        // Both atlases are loaded separately from the same pack, so each one's textures are freed
        // here.
        this.stage.dispose();
        this.atlas.dispose();
        this.regionAtlas.dispose();
        this.skin.dispose();
        this.font.dispose();
    }
}
