/*
 * Builds the main menu. The constructor loads the atlas, skin and fonts, creates five image
 * buttons wired to click listeners, lays them out in a table on a stage, and starts title and
 * intro tweens. It then makes sure a readable save file exists and shows the settings prompt on
 * alternate visits. update advances the tweens and the stage by a fixed step, render draws the
 * background and then the stage, and dispose frees what the constructor loaded.
 */
package com.pelratro.crazycandy.screen;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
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
import com.pelratro.crazycandy.save.SaveData;
import com.pelratro.crazycandy.tween.ActorAccessor;

public final class MenuScreen extends BaseScreen {

	private boolean firstFrame = true;
	
    private boolean AdShown = true;
    private boolean soundEnabled = true;
		
    /**
     * Created at field initialisation, before the constructor body runs, so it already exists when
     * it is made the input processor below.
     */
    private Stage stage = new Stage();
    
    private TextureAtlas atlas;
	private Skin skin;
	private Table table;
	
	private BitmapFont whiteFont, blackFont;
	
	private TextButton exitButton, playButton, settingsButton, rateButton, shareButton;
	private Label titleLabel, scoreLabel;	

	private TweenManager tweenManager;
    
	public MenuScreen (final ScreenManager game) {
		
       super(game);
       // Replaces whatever input processor was set before. The buttons receive clicks only while
       // this stage holds input.
       Gdx.input.setInputProcessor(stage);
       
       // Every drawable name looked up below must exist in this pack, or getDrawable throws while
       // the menu is being built.
       atlas = new TextureAtlas("ui/button.pack");
       skin  = new Skin(atlas);
       table = new Table(skin);
 
       whiteFont = new BitmapFont(Gdx.files.internal("font/white.fnt"), false);
       blackFont = new BitmapFont(Gdx.files.internal("font/black.fnt"), false);

         // Play Button
  		TextButtonStyle playstyle = new TextButtonStyle();
  		playstyle.up = skin.getDrawable("playup");
  		playstyle.down = skin.getDrawable("playdown");
  		// While pressed, the button's contents shift one unit right and one unit down.
  		playstyle.pressedOffsetX = 1;
  		playstyle.pressedOffsetY = -1;
  		playstyle.font = whiteFont;
  	
  		// settings button
  		TextButtonStyle settingstyle = new TextButtonStyle();
  		settingstyle.up = skin.getDrawable("settingsup");
  		settingstyle.down = skin.getDrawable("settingsdown");
  		settingstyle.pressedOffsetX = 1;
  		settingstyle.pressedOffsetY = -1;
  		settingstyle.font = whiteFont;

  		// Exit button
  		TextButtonStyle exitstyle = new TextButtonStyle();
  		exitstyle.up = skin.getDrawable("exitup");
  		exitstyle.down = skin.getDrawable("exitdown");
  		exitstyle.pressedOffsetX = 1;
  		exitstyle.pressedOffsetY = -1;
  		exitstyle.font = whiteFont;
  		  		
  		// Rate us button
  		TextButtonStyle rateStyle = new TextButtonStyle();
  		rateStyle.up = skin.getDrawable("rateusup");
  		rateStyle.down = skin.getDrawable("rateusdown");
  		rateStyle.pressedOffsetX = 1;
  		rateStyle.pressedOffsetY = -1;
  		rateStyle.font = whiteFont;

  		// share button
  		TextButtonStyle shareStyle = new TextButtonStyle();
  		shareStyle.up = skin.getDrawable("shareup");
  		shareStyle.down = skin.getDrawable("sharedown");
  		shareStyle.pressedOffsetX = 1;
  		shareStyle.pressedOffsetY = -1;
  		shareStyle.font = whiteFont;
  		               
	    // The text is empty, so the up and down drawables alone decide how the button looks.
	    exitButton = new TextButton("", exitstyle);
	    exitButton.addListener (new ExitListener(this));
	    
	    playButton = new TextButton("", playstyle);
	    playButton.addListener (new PlayListener(this));
	    
	    settingsButton = new TextButton("", settingstyle);
	    // This button opens screen 100 through LevelListener, while the rate button below calls
	    // rate through SettingsListener.
	    settingsButton.addListener (new LevelListener(this));
	    
	    rateButton = new TextButton("", rateStyle);
	    rateButton.addListener (new SettingsListener(this));
	    
	    shareButton = new TextButton("", shareStyle);
	    shareButton.addListener (new PlayClickListener(this));
	    
	    //Label Style
		final LabelStyle labelStyle = new LabelStyle(whiteFont, Color.WHITE);
		final LabelStyle scoreLabelStyle = new LabelStyle(whiteFont, Color.WHITE);
		
		 titleLabel = new Label("Crazy Candy", labelStyle);
		 titleLabel.setFontScale(0.6f); scoreLabel = new Label("Score", scoreLabelStyle);		
		
		// The table starts 70 units above the bottom and fills the rest of the viewport. For
		// example, a viewport 800 high gives a table spanning y 70 to 800.
		table.setBounds(0, 70, camera.viewportWidth, camera.viewportHeight - 70);
		// The single-widget rows span three columns, and the last row puts rate and share in two
		// separate cells side by side.
		table.add(titleLabel).colspan(3);
		table.getCell(titleLabel).spaceBottom(50f);
		table.row();
		
		table.add(playButton).colspan(3);
		table.getCell(playButton).spaceBottom(10f);
		table.row();
		
		table.add(settingsButton).colspan(3);	
		table.getCell(settingsButton).spaceBottom(10f);
		table.row();
		
		table.add(exitButton).colspan(3);
		table.getCell(exitButton).spaceBottom(10f);
		table.row();
		
		table.add(rateButton);
		table.getCell(rateButton).spaceBottom(10f);
		
		table.add(shareButton);
		table.getCell(shareButton).spaceBottom(10f);		
		
		// Sharing the screen's camera makes the stage use the same coordinates as the background
		// drawn in render.
		stage.getViewport().setCamera(camera);   // LEAVE ALONE
		stage.addActor(table);
		
		//button tween animations
		tweenManager = new TweenManager();
	    // Registration is global and keyed by class, so building the menu again replaces the same
	    // entry. ActorAccessor interprets the tween types 0, 1 and 2 used below.
	    Tween.registerAccessor(Actor.class, new ActorAccessor()); // classtype, tween accessor
	    // Seven 0.5 s steps, each moving the title's three tween-type-1 values to a new target.
	    // One cycle lasts 3.5 s and repeats forever with no delay.
	    Timeline timeline = Timeline.createSequence().beginSequence()
	    		.push(Tween.to(titleLabel, 1, 0.5f).target(0f, 0f, 1f))		
	    		.push(Tween.to(titleLabel, 1, 0.5f).target(0f, 1f, 0f))
	    		.push(Tween.to(titleLabel, 1, 0.5f).target(1f, 0f, 0f))
	    		.push(Tween.to(titleLabel, 1, 0.5f).target(1f, 1f, 0f))
	    		.push(Tween.to(titleLabel, 1, 0.5f).target(0f, 1f, 1f))
	    		.push(Tween.to(titleLabel, 1, 0.5f).target(1f, 0f, 1f))
	    		.push(Tween.to(titleLabel, 1, 0.5f).target(1f, 1f, 1f))	    		
	    		
	    		.end()
	    		.repeat(Tween.INFINITY, 0);
	    		
		// Runs only as far as update advances the tweenManager.
		timeline.start(tweenManager);				
		
    	// Runs in order. First all five buttons are set to 0 at once, then the title animates from
    	// 0 over 0.25 s, then play, settings and exit each go to 1 over 0.25 s. Rate and share
    	// jump straight to 1, so the intro takes about 1 s.
    	Timeline.createSequence().beginSequence()
	    .push(Tween.set(playButton, 2).target(0f))
	    .push(Tween.set(settingsButton, 2).target(0f))
	    .push(Tween.set(exitButton, 2).target(0f))
	    .push(Tween.set(rateButton, 2).target(0f))
	    .push(Tween.set(shareButton, 2).target(0f))
	    .push(Tween.from(titleLabel, 2, 0.25f)
	    .target(0f))
	    .push(Tween.to(playButton, 2, 0.25f).target(1f))
	    .push(Tween.to(settingsButton, 2, 0.25f).target(1f))
	    .push(Tween.to(exitButton, 2, 0.25f).target(1f))
	    .push(Tween.to(rateButton, 2, 0.0f).target(1f))
	    .push(Tween.to(shareButton, 2, 0.0f).target(1f))
	    .end()
	    .start(tweenManager);
    	
    	Tween.from(table, 2, 0.5f).target(0f);
    	// Integer division: a screen height of 800 gives a start value of 100, which eases to the
    	// table's current value over 1.5 s. This runs alongside the sequence above.
    	Tween.from(table, 0, 1.5f).target(Gdx.graphics.getHeight() / 8).start(tweenManager);
    	
    	
    	       
       // Player Data: saved state
    	
    	try{
    		// Each diagnostic print has its own try, so a failure in one does not stop the next.
    		System.out.println("gET eXTERNAL: "+ Gdx.files.getExternalStoragePath());
    	} catch(Exception e){
    		e.printStackTrace();
    	}
    	
    	try{
    		System.out.println("getLocalStoragePath: "+ Gdx.files.getLocalStoragePath());
    	} catch(Exception e){
    		e.printStackTrace();
    	}
    	
    	try {
    		  FileHandle myFile = Gdx.files.local("player.dat");    		  
    		  System.out.println("gET eXTERNALmy file: "+ myFile.path());
    	} catch(Exception e){
    		e.printStackTrace();
    	}
    	
    	
    	// When the file is missing, createDefaultSave writes 11 default entries with only level 0
    	// unlocked.
    	if(Gdx.files.local("player.dat").exists()){
    		System.out.println("player Exists, Reading file");
    	}else{
    		SaveData.createDefaultSave();    		
    		System.out.println("player DOES NOT Exists, Its Available now");
    	}
        
    	// The returned list is not kept. The call matters because an unreadable file is rewritten
    	// as the default save.
    	SaveData.loadSave();    	
    	
    	
                           
       // every second time the menu is opened
    	if(game.clickCount % 2 == 0){
    	  CandyGame.settings.showPrompt();
    	}
    	
    	
    	// The count is checked before it is incremented, so a count of 0 shows the prompt and
    	// becomes 1, and the next visit sees 1 and skips it.
    	game.clickCount = game.clickCount + 1;
    	CandyGame.settings.onScreenChange();
    }

	@Override
	public final void update() {

		// Advances by a fixed 1/60 s per call rather than real elapsed time, so animation speed
		// follows how often update is called.
		tweenManager.update(1 / 60f);
		stage.act(1 / 60f);
	}
	
	@Override
	public final void render() {
		
		batch.setProjectionMatrix(camera.combined); 
		
		// Clears to opaque black before anything is drawn, so no earlier frame shows through.
		Gdx.gl.glClearColor(0, 0, 0, 1);
	    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);    
		
		batch.begin(); 
		// Stretched to the virtual width and height, so the background covers the whole virtual
		// area whatever image size the region has.
		batch.draw(Assets.backgroundRegion, 0, 0, CandyGame.virtualWidth, 	CandyGame.virtualHeight); // x, y, width, height
		batch.end(); 

		batch.begin();
		stage.draw();	
		batch.end();		
	}

	

	@Override
	public final void dispose() {
		// Frees the stage, atlas, skin and both fonts that the constructor created.
		stage.dispose();
		atlas.dispose();
		skin.dispose();
		whiteFont.dispose();
		blackFont.dispose();

	}	

}
