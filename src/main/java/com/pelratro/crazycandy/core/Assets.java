/*
 * Loads every texture, texture region, animation and sound the game draws or plays, and reads the
 * saved high score. Everything is stored in static fields, so load() must run once before any
 * other code reads them. The screen, button and input classes read these fields directly, and
 * TextButton2 cuts its digit glyphs from the texture returned by getHudTexture(). dispose()
 * releases the textures and sounds that load() created. After that, every region and animation
 * built on those textures refers to released images.
 */
package com.pelratro.crazycandy.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A class to hold all of the assets loaded by the game.
 *
 */

public final class Assets {

    //the regions of the image
    public static TextureRegion backgroundRegion,
            birdFlyFrame1,birdFlyFrame2,birdFlyFrame3,
            birdGlideFrame1,birdGlideFrame2,birdGlideFrame3,wormFrame1,wormFrame2,wormFrame3,
            hudRegion,levelIconFrame1,levelIconFrame2,levelIconFrame3,levelIconFrame4,levelIconFrame5,
            ballRegion,beehiveRegion,beehive1Region,topBarRegion,bottomBarRegion, houseRegion;

   
    //the animations
    public static Animation<TextureRegion> birdFlyAnimation,birdGlideAnimation,wormAnimation;

    /**
     * Preferences store opened by load(); highScore is copied from its "SCORE" entry once, at load
     * time.
     */
    public static Preferences preferences;
    /**
     * Holds the stored score at load time, or 0 when no "SCORE" entry exists yet.
     */
    public static int highScore;

    //the textures
    public static Texture topBarTexture;
    /**
     * Unlike the textures below, the bar textures are public as well as wrapped in regions;
     * dispose() still releases them.
     */
    public static Texture bottomBarTexture;
    /**
     * Private textures are reached only through their regions or getHudTexture(), and dispose()
     * releases each of them.
     */
    private static Texture ballTexture;
    private static Texture beehiveTexture;
    private static Texture hudTexture;
    private static Texture levelIconTexture;
    private static Texture birdsTexture,wormsTexture,backgroundTexture,beehive1Texture,houseTexture;

    //the sounds
    public static Sound wingSound,pointSound,whistleSound,winSound,woopSound,timerSound,buttonSound, deadSound;


    public static void load() {

      
        // Creating a Texture uploads the image to the GPU, so load() has to run on the rendering
        // thread after the libGDX application has started.
        ballTexture = new Texture(Gdx.files.internal("data/sprite_ball3.png"));
        beehiveTexture = new Texture(Gdx.files.internal("data/beehivee.png"));
        beehive1Texture = new Texture(Gdx.files.internal("data/beehive1.png"));
        houseTexture = new Texture(Gdx.files.internal("data/house.png"));
        topBarTexture = new Texture(Gdx.files.internal("data/top_bar.fw.png"));
        bottomBarTexture = new Texture(Gdx.files.internal("data/bottom_bar.fw.png"));
        backgroundTexture = new Texture(Gdx.files.internal("data/bg_1.png"));
        hudTexture = new Texture(Gdx.files.internal("images/hud.png"));
        levelIconTexture = new Texture(Gdx.files.internal("data/level_icon_main3.png"));
        birdsTexture = new Texture(Gdx.files.internal("data/birds.png"));
        wormsTexture = new Texture(Gdx.files.internal("images/worms.png"));
        
        // The level icon strip is cut into five 88x100 cells side by side, at x = 88 * index: 0,
        // 88, 176, 264 and 352.
        levelIconFrame1 = new TextureRegion(levelIconTexture, 0, 0,   88, 100); levelIconFrame1.flip(false, false);
        levelIconFrame2 = new TextureRegion(levelIconTexture, 88, 0,   88, 100); levelIconFrame2.flip(false, false);
        levelIconFrame3 = new TextureRegion(levelIconTexture,  176, 0,   88, 100); levelIconFrame3.flip(false, false);
        levelIconFrame4 = new TextureRegion(levelIconTexture,  264, 0,   88, 100); levelIconFrame4.flip(false, false);
        levelIconFrame5 = new TextureRegion(levelIconTexture,  352, 0,   88, 100); levelIconFrame5.flip(false, false);
        // The HUD region is the 32x32 top-left corner, flipped vertically; the same texture's area
        // from x = 32 holds the digit glyphs TextButton2 uses.
        hudRegion = new TextureRegion(hudTexture, 0, 0,   32, 32); hudRegion.flip(false, true);
        
        //bird fly frames
        birdFlyFrame1 = new TextureRegion(birdsTexture,  558, 0, 279, 265);
        // Fly frames come from the top row of 279x265 cells and are numbered right to left: frame
        // 1 is at x 558, frame 2 at 279 and frame 3 at 0.
        birdFlyFrame2 = new TextureRegion(birdsTexture, 279, 0,  279,  265);
        birdFlyFrame3 = new TextureRegion(birdsTexture, 0, 0,  279,  265);

        // The worm cells are 106x50 starting at y 1, at x 1, 110 and 217.
        wormFrame1 = new TextureRegion(wormsTexture, 1, 1,  106,  50);
        wormFrame2 = new TextureRegion(wormsTexture, 110, 1,  106,  50);
        wormFrame3 = new TextureRegion(wormsTexture, 217, 1,  106,  50);
        //bird glide frames
        birdGlideFrame1 = new TextureRegion(birdsTexture,  558, 265, 279,  265);
        // Glide frames use the second row, starting at y 265, in the same right-to-left order as
        // the fly frames.
        birdGlideFrame2 = new TextureRegion(birdsTexture, 279, 265,  279,  265);
        birdGlideFrame3 = new TextureRegion(birdsTexture, 0, 265,  279,  265);


        // These regions each cover their whole texture.
        ballRegion = new TextureRegion(ballTexture);ballRegion.flip(false, false);
        backgroundRegion = new TextureRegion(backgroundTexture);backgroundRegion.flip(false, false);
        beehiveRegion = new TextureRegion(beehiveTexture);beehiveRegion.flip(false, false);
        beehive1Region = new TextureRegion(beehive1Texture);beehive1Region.flip(false, false);
        houseRegion = new TextureRegion(houseTexture);houseRegion.flip(false, false);
        topBarRegion = new TextureRegion(topBarTexture);topBarRegion.flip(false, false);
        bottomBarRegion = new TextureRegion(bottomBarTexture);bottomBarRegion.flip(false, false);

        TextureRegion[] birdsFly = {birdFlyFrame1, birdFlyFrame2, birdFlyFrame3};

        // LOOP_PINGPONG plays three frames as 1, 2, 3, 2 and then repeats, so one cycle is four
        // steps: 4 * 0.06 = 0.24 s here, 0.44 s for gliding and 0.48 s for the worm.
        birdFlyAnimation = new Animation<TextureRegion>(0.06f, birdsFly);
        birdFlyAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion[] birdsGlide = {birdGlideFrame1, birdGlideFrame2, birdGlideFrame3};

        birdGlideAnimation = new Animation<TextureRegion>(0.11f, birdsGlide);
        birdGlideAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion[] worm = {wormFrame1, wormFrame2, wormFrame3};

        wormAnimation = new Animation<TextureRegion>(0.12f, worm);
        wormAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

       

        // Each Sound is created from an internal file and must later be released, which dispose()
        // does.
        deadSound = Gdx.audio.newSound(Gdx.files.internal("music/dead.wav"));
        wingSound = Gdx.audio.newSound(Gdx.files.internal("music/sfx_wing.mp3"));
        pointSound = Gdx.audio.newSound(Gdx.files.internal("music/sfx_point.mp3"));
        whistleSound = Gdx.audio.newSound(Gdx.files.internal("music/whistle.mp3"));
        buttonSound = Gdx.audio.newSound(Gdx.files.internal("music/genericbuttonpress.mp3"));
        winSound = Gdx.audio.newSound(Gdx.files.internal("music/win2.mp3"));
        woopSound = Gdx.audio.newSound(Gdx.files.internal("music/woop.mp3"));
        timerSound = Gdx.audio.newSound(Gdx.files.internal("music/timer.mp3"));


        //high score
        preferences = Gdx.app.getPreferences("setings");
        // getInteger returns the default 0 when the "SCORE" key has never been written.
        highScore = preferences.getInteger("SCORE",0);
       
    }

    /** Releases the textures and sounds that load() created. */
    public static void dispose() {
        // Expects load() to have run, because each array element is dereferenced and would be null
        // before that.
        for (Texture texture : new Texture[] {ballTexture, beehiveTexture, beehive1Texture, houseTexture, topBarTexture,
                bottomBarTexture, backgroundTexture, hudTexture, levelIconTexture, birdsTexture, wormsTexture}) {
            texture.dispose();
        }
        // Disposing a sound also ends any playing instance of it, including the timer loop.
        for (Sound sound : new Sound[] {deadSound, wingSound, pointSound, whistleSound, buttonSound, winSound, woopSound, timerSound}) {
            sound.dispose();
        }
    }

	/**
	 * Gives other classes the private HUD texture; it returns null until load() has run.
	 */
	public static Texture getHudTexture() {
		
		return hudTexture;
	}
}
