/*
 * Builds and draws the end-of-round result panel. The constructor takes score, time and best, lays
 * out labels plus menu and retry buttons in a Table on its own Stage, and starts a tween timeline
 * on them. update advances tweens and stage by a fixed step, and render draws the backdrop, a
 * framed panel cut from atlas regions, then the stage. The stage takes over input on construction,
 * so the listener classes in this package drive the screen changes.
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
import com.pelratro.crazycandy.core.Assets;
import com.pelratro.crazycandy.manager.ScreenManager;
import com.pelratro.crazycandy.tween.ActorAccessor;

import java.text.SimpleDateFormat;

public final class ResultScreen extends BaseScreen {

	private int score;
	private int best;
	private float time;

	private TextureAtlas atlas;
	private Skin skin;
	private BitmapFont font;
	private Stage stage;
	private TextButton retryButton;
	private TextButton menuButton;
	private TextButton continueButton;
	private TextButton extraButtonOne;
	private TextButton extraButtonTwo;
	private Table table;
	private Label scoreLabel;
	private Label bestLabel;
	private Label timeLabel;
	private TweenManager tweenManager;

	private TextureRegion backgroundRegion;
	private TextureRegion cornerRegion;
	private TextureRegion borderRegion;
	private TextureRegion backdropRegion;

	/**
	 * Field initializers run after BaseScreen's constructor, so camera is already set; a 480 by
	 * 800 viewport, for example, gives a 420 by 400 panel whose lower-left corner is at (30, 200).
	 */
	float panelWidth = camera.viewportWidth - 60f;
	float panelHeight = camera.viewportHeight - 400f;
	float panelY = 200f;
	float panelX = 30f;
	float borderSize = 8f;

	public ResultScreen(ScreenManager game, int score, float time, int best) {
		super(game);

		this.score = score;
		this.time = time;
		this.best = best;

		stage = new Stage();
		// This replaces any earlier input processor, which is how the buttons below receive
		// clicks.
		Gdx.input.setInputProcessor(stage);

		atlas = new TextureAtlas("ui/button.pack");
		skin = new Skin(atlas);

		// findRegion returns null for a name missing from the pack, so the failure would only show
		// up when render draws it.
		borderRegion = atlas.findRegion("border");
		backgroundRegion = atlas.findRegion("background");
		cornerRegion = atlas.findRegion("bg_corner");
		font = new BitmapFont(Gdx.files.internal("font/candy.fnt"),
				Gdx.files.internal("font/candy.png"), false);
		// The three styles differ only in their drawables; the offsets shift the content one unit
		// right and down while pressed.
		TextButtonStyle retryStyle = new TextButtonStyle();
		retryStyle.up = skin.getDrawable("retryup");
		retryStyle.down = skin.getDrawable("retrydown");
		retryStyle.pressedOffsetX = 1;
		retryStyle.pressedOffsetY = -1;
		retryStyle.font = font;

		TextButtonStyle menuStyle = new TextButtonStyle();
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

		// The buttons carry no text, so their look comes entirely from the drawables.
		retryButton = new TextButton("", retryStyle);
		retryButton.addListener(new AdWatchListener(this));

		menuButton = new TextButton("", menuStyle);
		menuButton.addListener(new HomeListener(this));

		continueButton = new TextButton("", continueStyle);
		continueButton.addListener(new EmptyClickListener(this));

		// Both styles share font and color; the score label stands out only through its 1.2 font
		// scale.
		LabelStyle headingStyle = new LabelStyle(font, Color.WHITE);
		LabelStyle textStyle = new LabelStyle(font, Color.WHITE);

		// Bounds cover the whole viewport, so the rows sit centred in it: score, best and time
		// each span three columns with 20 units below, then menu and retry side by side.
		table = new Table(skin);
		table.setBounds(0, 0, camera.viewportWidth, camera.viewportHeight);
		table.row().expandX();
		scoreLabel = new Label("Score: " + score, headingStyle);
		scoreLabel.setFontScale(1.2f);
		bestLabel = new Label("Best: " + best, textStyle);
		// SimpleDateFormat takes the boxed float as a Number and truncates it to long
		// milliseconds, so 65250.0 shows 01:05:250 when the default zone's offset is whole hours.
		timeLabel = new Label("Time: "
				+ new SimpleDateFormat("mm:ss:S").format(time), textStyle);
		table.add(scoreLabel).colspan(3).expandX();
		table.getCell(scoreLabel).spaceBottom(20);
		table.row().expandX();
		table.add(bestLabel).colspan(3).expandX();
		table.getCell(bestLabel).spaceBottom(20);
		table.row().expandX();
		table.add(timeLabel).colspan(3).expandX();
		table.getCell(timeLabel).spaceBottom(20);
		table.row().expandX();
		table.add(menuButton);
		table.getCell(menuButton).pad(3f).right();
		table.add(retryButton).expandX();
		table.getCell(retryButton).pad(3f).left();

		// Sharing the game camera keeps stage coordinates in line with the panel drawn by the
		// batch.
		stage.getViewport().setCamera(camera);
		stage.addActor(table);

		tweenManager = new TweenManager();

		Tween.registerAccessor(Actor.class, new ActorAccessor());

		// The set calls apply at once, then four 0.25 s steps run in order: the score label, then
		// menu, continue and retry, so retry finishes about one second in.
		Timeline.createSequence().beginSequence().push(Tween.set(menuButton, 2).target(0f))
				.push(Tween.set(continueButton, 2).target(0f))
				.push(Tween.set(retryButton, 2).target(0f))
				.push(Tween.set(extraButtonOne, 2).target(0f))
				.push(Tween.set(extraButtonTwo, 2).target(0f))
				.push(Tween.from(scoreLabel, 2, 0.25f).target(0f))
				.push(Tween.to(menuButton, 2, 0.25f).target(1f))
				.push(Tween.to(continueButton, 2, 0.25f).target(1f))
				.push(Tween.to(retryButton, 2, 0.25f).target(1f))
				.push(Tween.to(extraButtonOne, 2, 0.0f).target(1f))
				.push(Tween.to(extraButtonTwo, 2, 0.0f).target(1f)).end()
				.start(tweenManager);

		Tween.from(table, 2, 0.5f).target(0f);
		// Tween.from starts the table at this type-0 value and moves it back to its current one
		// over 0.5 s; integer division means an 800-pixel height gives 100.
		Tween.from(table, 0, 0.5f).target(Gdx.graphics.getHeight() / 8)
				.start(tweenManager);

		// Taken from the shared Assets, so dispose leaves it alone.
		backdropRegion = Assets.backgroundRegion;
	}

	@Override
	public final void update() {
		// The step is fixed, not frame time, so at 30 frames per second the tweens take twice as
		// long.
		tweenManager.update(1 / 60f);
		stage.act(1 / 60f);
	}

	@Override
	public final void render() {
		// The batch is shared with other screens, so its projection is set every frame rather than
		// only in the constructor.
		batch.setProjectionMatrix(camera.combined);
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.begin();
		batch.draw(Assets.backgroundRegion, 0, 0, CandyGame.virtualWidth,
				CandyGame.virtualHeight);
		// panel corners, rotated for each side
		batch.draw(cornerRegion, panelX, panelY + panelHeight
				- cornerRegion.getRegionHeight(), 0, 0,
				cornerRegion.getRegionWidth(), cornerRegion.getRegionHeight(),
				1, 1, 0);
		// Rotation is about the lower-left origin: at 90 degrees the region swings left of x, so x
		// is shifted right by a corner width to land at the bottom-left.
		batch.draw(cornerRegion, panelX + cornerRegion.getRegionWidth(), panelY,
				0, 0, cornerRegion.getRegionWidth(),
				cornerRegion.getRegionHeight(), 1, 1, 90);
		// At 180 degrees the region extends left of and below its anchor, so anchoring at the
		// right edge, one corner height up, fills the bottom-right.
		batch.draw(cornerRegion, panelX + panelWidth, panelY
				+ cornerRegion.getRegionHeight(), 0, 0,
				cornerRegion.getRegionWidth(), cornerRegion.getRegionHeight(),
				1, 1, 180);
		// At 270 degrees it extends right of and below its anchor, filling the top-right corner.
		batch.draw(cornerRegion, panelX + panelWidth
				- cornerRegion.getRegionWidth(), panelY + panelHeight, 0, 0,
				cornerRegion.getRegionWidth(), cornerRegion.getRegionHeight(),
				1, 1, 270);
		// The four edge strips, bottom, left, top and right, are borderSize thick and shortened by
		// two corners; a 420-wide panel with 40-unit corners gets 340-unit horizontal strips.
		batch.draw(borderRegion, panelX + cornerRegion.getRegionWidth(),
				panelY, panelWidth - cornerRegion.getRegionWidth()
						- cornerRegion.getRegionWidth(), borderSize);
		batch.draw(borderRegion, panelX, panelY
				+ cornerRegion.getRegionHeight(), borderSize, panelHeight
				- cornerRegion.getRegionHeight()
				- cornerRegion.getRegionHeight());
		batch.draw(borderRegion, panelX + cornerRegion.getRegionWidth(),
				panelY + panelHeight - borderSize, panelWidth
						- cornerRegion.getRegionWidth()
						- cornerRegion.getRegionWidth(), borderSize);
		batch.draw(borderRegion, panelX + panelWidth - borderSize, panelY
				+ cornerRegion.getRegionHeight(), borderSize, panelHeight
				- cornerRegion.getRegionHeight()
				- cornerRegion.getRegionHeight());
		// The interior is filled in three pieces: a column inside each side border and the wide
		// centre span inset by borderSize at top and bottom.
		batch.draw(backgroundRegion, panelX + borderSize, panelY
				+ cornerRegion.getRegionHeight(),
				cornerRegion.getRegionWidth() - borderSize, panelHeight
						- cornerRegion.getRegionWidth()
						- cornerRegion.getRegionWidth());
		batch.draw(backgroundRegion, panelX + panelWidth
				- cornerRegion.getRegionWidth(), panelY
				+ cornerRegion.getRegionHeight(),
				cornerRegion.getRegionWidth() - borderSize, panelHeight
						- cornerRegion.getRegionHeight()
						- cornerRegion.getRegionHeight());
		batch.draw(backgroundRegion, panelX + cornerRegion.getRegionWidth(),
				panelY + borderSize, panelWidth
						- cornerRegion.getRegionWidth()
						- cornerRegion.getRegionWidth(), panelHeight
						- borderSize - borderSize);
		// Ending the batch first draws the panel before the stage, so labels and buttons appear on
		// top.
		batch.end();
		batch.begin();
		stage.draw();
		batch.end();

	}

	@Override
	public final void dispose() {
		// Only resources created in the constructor are released here.
		stage.dispose();
		atlas.dispose();
		skin.dispose();
		font.dispose();
	}
}
