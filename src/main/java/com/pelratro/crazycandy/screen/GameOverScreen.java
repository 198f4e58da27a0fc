/*
 * Shows a game-over panel with a title, a message and menu and retry buttons over the shared
 * background. The constructor counts one ad click, builds a scene2d Stage that takes input, styles
 * three image buttons from the button atlas, lays the widgets out in a Table and starts a tween
 * timeline on them. update advances the tweens and the stage by a fixed 1/60 s per call. render
 * draws the full background, then a bordered panel pieced together from corner, border and
 * background regions, then the stage on top. dispose frees the stage, atlas, skin and font created
 * here, while Assets.backgroundRegion is shared and left alone.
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
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.pelratro.crazycandy.CandyGame;
import com.pelratro.crazycandy.manager.ScreenManager;
import com.pelratro.crazycandy.core.Assets;
import com.pelratro.crazycandy.tween.ActorAccessor;

public final class GameOverScreen extends BaseScreen {

    private Stage stage;
    private TextButton retryButton;
    private TextButton menuButton;
    private TextButton continueButton;
    private BitmapFont font;
    private com.badlogic.gdx.scenes.scene2d.ui.Skin skin;
    private TextureAtlas atlas;
    private Label titleLabel;
    private Label messageLabel;
    private Table table;
    int level;
    private TweenManager tweenManager;
    private TextButton spareButtonOne;
    private TextButton spareButtonTwo;
    private TextureRegion backgroundTexture;
    private TextureRegion backgroundRegion;
    private TextureRegion cornerRegion;
    private TextureRegion borderRegion;
    /**
     * Field initializers run after super(manager) returns, so camera must already be set by then;
     * with a 480x800 viewport the panel is 420x400 and spans x 30 to 450 and y 200 to 600, leaving
     * 30 units at each side and 200 above and below.
     */
    float panelWidth = camera.viewportWidth - 60f;
    float panelHeight = camera.viewportHeight - 400f;
    float panelBottom = 200f;
    float panelLeft = 30f;
    /**
     * Width of the straight border strips; the center fill is also inset by this amount from the
     * panel's top and bottom.
     */
    float borderThickness = 8f;

    /**
     * level is the manager's level field at the moment code 127 was built.
     */
    public GameOverScreen(ScreenManager manager, int level) {
        super(manager);
        this.level = level;
        // Show an ad every second time
        if (manager.clickCount % 2 == 0)
            CandyGame.Ads.showAd();
        // Incremented whether or not an ad was shown, so ads alternate across every counted event
        // on every screen that shares this manager.
        manager.clickCount++;



		/*
		==================================================================
		UI set up
		===================================================================
		 */


        this.stage = new Stage();
        // The stage becomes the input processor, so the buttons below receive touches while this
        // screen is on top.
        Gdx.input.setInputProcessor(this.stage);

        // The atlas must be loaded before the Skin and the region lookups; findRegion returns null
        // for a name that is not in the pack.
        atlas = new TextureAtlas("ui/button.pack");
        this.skin = new Skin(atlas);

        borderRegion = atlas.findRegion("border");
        backgroundRegion = atlas.findRegion("background");
        cornerRegion = atlas.findRegion("bg_corner");


        // flip is false, so glyphs are laid out for a y-up coordinate system, the same one the
        // camera and panel use.
        this.font = new BitmapFont(Gdx.files.internal("font/candy.fnt"), Gdx.files.internal("font/candy.png"), false);

        // Each style shows its "up" drawable normally and its "down" drawable while pressed,
        // shifting content 1 unit right and 1 unit down on press.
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

        // Buttons have empty text, so their whole look comes from the skin drawables; each
        // listener receives this screen.
        this.retryButton = new TextButton("",retryStyle);
        this.retryButton.addListener(new DigitPadListener(this));

        this.menuButton = new TextButton("",menuStyle);
        this.menuButton.addListener(new SoundBackListener(this));

        this.continueButton = new TextButton("",continueStyle);
        this.continueButton.addListener(new IdleClickListener(this));


        LabelStyle titleStyle = new LabelStyle(font, Color.WHITE);
        LabelStyle messageStyle = new LabelStyle(font, Color.WHITE);


        // The table covers the whole viewport; title and message each span three columns so they
        // center over the button row.
        table = new Table(skin);
        table.setBounds(0, 0, camera.viewportWidth, camera.viewportHeight);

        table.row().expandX();
        titleLabel = new Label("Game Over", titleStyle);
        titleLabel.setFontScale(1.2f);

        messageLabel = new Label("Try Again", messageStyle);

        table.add(titleLabel).colspan(3).expandX();
        table.getCell(titleLabel).spaceBottom(20f);
        table.row().expandX();
        table.add(messageLabel).colspan(3).expandX();
        table.getCell(messageLabel).spaceBottom(20f);
        // In the button row the menu cell aligns right and the retry cell, which expands, aligns
        // left, with 3 units of padding around each.
        table.row().expandX();
        table.add(this.menuButton);
        table.getCell(this.menuButton).pad(3f).right();
        table.add(this.retryButton).expandX();
        table.getCell(this.retryButton).pad(3f).left();

        // Sharing the screen camera puts stage coordinates in the same virtual units the panel is
        // drawn in.
        this.stage.getViewport().setCamera(camera);
        this.stage.addActor(table);


		/*
		===================================
		Tween
		==================================
		 */
        this.tweenManager = new TweenManager();
        // Tweens on labels, buttons and the table resolve through this accessor for Actor.
        Tween.registerAccessor(Actor.class, new ActorAccessor());

        // Five set tweens put tween type 2 to 0 at once, then the title eases in from 0 over 0.25
        // s, then menu, continue and retry each reach 1 in turn over 0.25 s, ending about 1.0 s
        // after start; the two zero-duration entries add no time.
        Timeline.createSequence().beginSequence()
                .push(Tween.set(this.menuButton, 2).target(0.0f))
                .push(Tween.set(this.continueButton, 2).target(0.0f))
                .push(Tween.set(this.retryButton, 2).target(0.0f))
                .push(Tween.set(spareButtonOne, 2).target(0.0f))
                .push(Tween.set(spareButtonTwo, 2).target(0.0f))
                .push(Tween.from(this.titleLabel, 2, 0.25f).target(0.0f))
                .push(Tween.to(this.menuButton, 2, 0.25f).target(1.0f))
                .push(Tween.to(this.continueButton, 2, 0.25f).target(1.0f))
                .push(Tween.to(this.retryButton, 2, 0.25f).target(1.0f))
                .push(Tween.to(spareButtonOne, 2, 0.0f).target(1.0f))
                .push(Tween.to(spareButtonTwo, 2, 0.0f).target(1.0f))
                .end()
                .start(this.tweenManager);

        Tween.from(this.table, 2, 0.5f).target(0.0f);
        // getHeight() returns an int, so /8 is integer division: an 800-pixel window gives 100 and
        // an 805-pixel one also gives 100; Tween.from starts tween type 0 at that value and
        // returns it to the table's current value over 0.5 s.
        Tween.from(this.table, 0, 0.5f).target((Gdx.graphics.getHeight()) / 8).start(this.tweenManager);
        this.backgroundTexture = Assets.backgroundRegion;


    }

    @Override
    public final void update() {
        // The step is fixed rather than taken from frame time: at 30 updates per second a 0.25 s
        // tween takes 0.5 s of real time.
        this.tweenManager.update(1 / 60f);
        // 0.016666668f is 1/60 as a float, the same step the tweens use.
        this.stage.act(0.016666668f);

    }

    @Override
    public final void render() {
        // Batch coordinates follow the camera, so panel sizes are in viewport units rather than
        // pixels.
        this.batch.setProjectionMatrix(camera.combined);
        Gdx.gl.glClearColor(0, 0, 0, 1);
        // Only colour is cleared.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        this.batch.begin();
        // The full background is drawn first, so the panel and the stage cover it.
        this.batch.draw(Assets.backgroundRegion, 0, 0, CandyGame.virtualWidth,
                CandyGame.virtualHeight);

        // Corners are drawn with origin (0,0), so rotation pivots at the given x,y; this unrotated
        // top-left corner has its lower edge one corner height below the panel top.
        this.batch
                .draw(this.cornerRegion, this.panelLeft, this.panelBottom
                        + this.panelHeight - this.cornerRegion.getRegionHeight(),
                        0, 0, this.cornerRegion.getRegionWidth(),
                        this.cornerRegion.getRegionHeight(), 1, 1, 0);
        // top left

        this.batch.draw(
                this.cornerRegion,
                this.panelLeft + this.cornerRegion.getRegionWidth(),
                this.panelBottom,
                0,
                0,
                this.cornerRegion.getRegionWidth(),
                this.cornerRegion.getRegionHeight(), 1, 1,
                90.0f); // bottom left

        // A 180° turn about origin (0,0) swings the region left and down from its anchor, so
        // anchoring at the panel's right edge and one corner height up lands it in the
        // bottom-right corner; the 90° and 270° corners are shifted by one corner size for the
        // same reason.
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

        // Horizontal strips start one corner width in and are panelWidth minus two corner widths
        // long, so they meet the corners without overlap; with 32-wide corners a 420 panel gets a
        // 356-long strip.
        this.batch.draw(this.borderRegion, this.panelLeft
                        + this.cornerRegion.getRegionWidth(), this.panelBottom,
                this.panelWidth - this.cornerRegion.getRegionWidth()
                        - this.cornerRegion.getRegionWidth(),
                this.borderThickness); // bottom

        // Vertical strips start one corner height up and run panelHeight minus two corner heights.
        this.batch.draw(this.borderRegion, this.panelLeft, this.panelBottom
                        + this.cornerRegion.getRegionHeight(),
                this.borderThickness, this.panelHeight
                - this.cornerRegion.getRegionHeight()
                - this.cornerRegion.getRegionHeight()); // left

        // The top strip's y is the panel top minus the thickness, which keeps it inside the panel
        // edge.
        this.batch.draw(this.borderRegion, this.panelLeft
                        + this.cornerRegion.getRegionWidth(), this.panelBottom
                        + this.panelHeight - this.borderThickness, this.panelWidth
                        - this.cornerRegion.getRegionWidth()
                        - this.cornerRegion.getRegionWidth(), this.borderThickness); // top

        // Mirrors the left strip: its x is the panel's right edge minus the thickness.
        this.batch.draw(this.borderRegion, this.panelLeft + this.panelWidth
                        - this.borderThickness, this.panelBottom
                        + this.cornerRegion.getRegionHeight(), this.borderThickness,
                this.panelHeight - this.cornerRegion.getRegionHeight()
                        - this.cornerRegion.getRegionHeight()); // right

        // Fills the column between the left border strip and the center fill, starting
        // borderThickness in and corner width minus thickness wide.
        this.batch.draw(this.backgroundRegion, this.panelLeft
                        + this.borderThickness, this.panelBottom
                        + this.cornerRegion.getRegionHeight(),
                this.cornerRegion.getRegionWidth() - this.borderThickness,
                this.panelHeight - this.cornerRegion.getRegionWidth()
                        - this.cornerRegion.getRegionWidth()); // left

        // Mirror of the left fill, ending where the right border strip begins.
        this.batch.draw(this.backgroundRegion, this.panelLeft
                        + this.panelWidth - this.cornerRegion.getRegionWidth(),
                this.panelBottom + this.cornerRegion.getRegionHeight(),
                this.cornerRegion.getRegionWidth() - this.borderThickness,
                this.panelHeight - this.cornerRegion.getRegionHeight()
                        - this.cornerRegion.getRegionHeight()); // right

        // The center fill lies between the corners horizontally and between the top and bottom
        // strips vertically: a 400-high panel gives 400 - 8 - 8 = 384.
        this.batch.draw(this.backgroundRegion, this.panelLeft
                        + this.cornerRegion.getRegionWidth(), this.panelBottom
                        + this.borderThickness, this.panelWidth
                        - this.cornerRegion.getRegionWidth()
                        - this.cornerRegion.getRegionWidth(), this.panelHeight
                        - this.borderThickness - this.borderThickness); // center

        // Ending the batch flushes every panel sprite before the stage draws, so the table appears
        // on top.
        this.batch.end();

        this.batch.begin();
        // The stage draws through its own batch, using the camera set in the constructor.
        this.stage.draw();
        this.batch.end();


    }

    @Override
    public final void dispose() {
        // Regions taken from the atlas become unusable after this, so nothing may render this
        // screen once changeScreen has popped it.
        this.stage.dispose();
        this.atlas.dispose();
        this.skin.dispose();
        this.font.dispose();
    }
}
