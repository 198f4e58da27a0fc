package com.pelratro.crazycandy.core;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class GameConstants {
	public static String jumpEvent = "Jump";
	public static String hitEvent = "Hit";
	public static String landHitEvent = "Landhit";
	public static String scoreEvent = "Score";
	/**
	 * The width matches the 279-pixel cells cut in Assets.
	 */
	public static int birdFrameWidth = 279;
	public static int birdFrameHeight = 263;
	
	public static int iconSizeSmall = 52;
	public static int iconSizeA = 58;
	public static int ballDrawSize = 76;
	/**
	 * Same size as the worm frames in Assets. Bird uses it both to draw and for its collision
	 * bounds.
	 */
	public static int wormWidth = 106;
	public static int wormHeight = 50;

	public static int iconSizeC = 140;

	public static int iconSizeD = 194;

	// timer ball size, matching Coin's comment
	public static int ballSize = 40;
	public static int houseWidth = 120;
	public static int houseHeight = 100;
	public static int beehiveSize = 60;

	
	// game screen width
	public static int screenWidth = 480;
	public static int barHeight = 40;

	// game screen height
	public static int screenHeight = 480;
	/**
	 * Bird's y position.
	 */
	public static int groundOffset = 94;

	
	// 90 degree angle in radians
	public static double angleHalfPi = 0.5 * Math.PI;

	// 0 degree angle in radians
	public static double angleZero = 0;

	// minus 90 degrees angle in radians
	public static double angleNegHalfPi = -0.5 * Math.PI;

	// short hand for 180 degree
	public static double anglePi = Math.PI;

	// 120 degree angle in radians
	public static double angleTwoThirdsPi = 2.0943951023931953;


	
	public static float defaultScale = 0.5f;
	public static float baseSpeed = 10;
	public static float slowScale = 0.7f;
	public static float slowThreshold = 15;
	public static float mediumScale = 0.9f;
	public static float mediumThreshold = 15;
	public static float fastScale = 1.1f;
	public static float fastThreshold = 15;
	public static float fasterScale = 1.3f;
	public static float fasterThreshold = 15;
	public static float fastestScale = 1.5f;
	public static float fastestThreshold = 20;
	public static float extremeScale = 1.5f;
	public static float extremeThreshold = 20;
	public static float maxScale = 1.5f;
	public static float maxThreshold = 25;
	public static float ultraScale = 1.5f;
	public static float ultraThreshold = 30;
	
	/** Gets the current level icon image */
	public static TextureRegion getLevelIconRegion(final boolean unlocked, final int current)
	{
       
        
		/* start by assuming the level is locked for now */
		TextureRegion image = Assets.levelIconFrame5;

		/* Unlocked now? */
		if (unlocked) image = Assets.levelIconFrame1;

		/* current one selected? */
		if (unlocked && current == 0) image = Assets.levelIconFrame1;
		/* current one selected? */
		if (unlocked && current == 1) image = Assets.levelIconFrame2;
		/* current one selected? */
		if (unlocked && current == 2) image = Assets.levelIconFrame3;
		/* current one selected? */
		if (unlocked && current == 3) image = Assets.levelIconFrame4;
	

		// Locked gives frame 5. Unlocked gives frames 1–4 for current 0–3, and frame 1 for any
		// other current, including negatives.
		return image;
	}
}
