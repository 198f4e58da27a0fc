package com.pelratro.crazycandy.entities;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.pelratro.crazycandy.core.Assets;
import com.pelratro.crazycandy.screen.AbstractScreen;

/**
 * Shows a clock as mm:ss:hh in the candy font. When countingUp is set it counts up from the
 * start value, otherwise down, and it is clamped at zero.
 */
public final class CountdownTimer extends AbstractScreen {
	private float positionX;
	private float positionY;
	private float remainingTime;
	private boolean paused;
	
	private boolean countingUp; // when set, the time goes up instead of down
	BitmapFont font;	
	private float elapsedMillis = 0;
	public String text;
	private int frameCounter = 0;



	private float deltaTime;

	private float elapsedTime; //seconds since timer started

	private String hundredthsText; // formatted text for hundredths of a second

	private String secondsText; // formatted text for seconds

	private boolean lowTime; // true if the timer is nearly exhausted

	private float blinkTime; // used to blink the timer

	private boolean alarmPlaying; // true if an alarm is being played
	
	/** Constructor, sets position and start time */
	public CountdownTimer(final float xPos, final float yPos)
	{
		positionX = xPos;
		positionY = yPos;
		 /* create the BitmapFont */
		font = new BitmapFont(Gdx.files.internal("font/candy.fnt"),Gdx.files.internal("font/candy.png"),false);


		text = "0";
		paused = true;
		// Must start above zero: the clock only advances while remainingTime > 0, so a start of 0
		// would freeze it.
		remainingTime = 0.1f;
		
		countingUp = true;
	}

	/** Updates text display of timer */
	public final void update()
	{
		if(!paused){
			// Fixed 1/60 step, so the 0.1 s warm-up below lasts six unpaused updates whatever the
			// real frame rate.
			final float elapsedFrameTime = 1f / 60f;
			elapsedTime += elapsedFrameTime;		
		}

		if (elapsedTime < 0.1f){
			text = "00:" + remainingTime + "00";
		}else{
			deltaTime = Gdx.graphics.getDeltaTime();

			if(remainingTime > 0) {
				if(!paused) {
					if(countingUp) {
						remainingTime += deltaTime;
						elapsedMillis += deltaTime * 1000;				
					}
					else {
						remainingTime -= deltaTime;
					}
				}

				if(remainingTime < 0){ 
					remainingTime =0;
				}

				// alarmPlaying keeps loop() from being called every frame, since each call would
				// start another looping instance. Only a countdown runs low: counting up passes
				// through the first five seconds at the start.
				if(!countingUp && remainingTime < 5 && remainingTime > 0){
					lowTime = true;
					if(!alarmPlaying) {
						Assets.timerSound.loop();
						alarmPlaying = true;
					}
					blinkTime += 1f / 60f;
				}else{
					lowTime = false;
				}

				if (!countingUp && remainingTime < 5 && remainingTime > 0) {
					if(!alarmPlaying) {
						Assets.timerSound.loop();
						alarmPlaying = true;
					}
				}
				else {
					Assets.timerSound.stop();
					alarmPlaying = false;
				}
			}

			// The cast binds before the division. Example: 75.5 s gives mins 1, seconds 15 and
			// hundredths 50, shown as "01:15:50".
			final int mins = (int) remainingTime / 60;

			final int seconds = (int) remainingTime % 60;
			final double milli = (remainingTime - (mins * 60 + seconds)) * 100;
			final int milliseconds = ((int) milli) % 100;


			if(milliseconds < 10 && milliseconds >= 0) {
				hundredthsText = String.format("0%s", milliseconds);
			}
			else {
				hundredthsText = String.format("%s", milliseconds);
			}

			if(seconds < 10) {
				secondsText = "0" + seconds;
			} else {
				secondsText = "" + seconds;
			}

			/* Need to display as formatted text */
			text = String.format("0%d:%s:%s", mins, secondsText, hundredthsText);
		}
	}
	/** Draws the digital timer to the display */
	public final void render(final SpriteBatch batch) {
		batch.begin();

		if (lowTime)
		{
			// While time is low the text is visible for the first 0.22 s of every 0.5 s cycle.
			if (blinkTime % 0.5 < 0.22f)
			{
				font.setColor(1, 1, 1, 1);
				font.draw(batch, text, positionX, positionY);
			}
		}
		else
		{
			/* reset blink time */
			blinkTime = 0;
			font.setColor(1, 1, 1, 1);
			font.draw(batch, text, positionX, positionY);
		}
		batch.end();
	}

	/**
	 * Only grows in count-up mode; counting down leaves it unchanged.
	 */
	public final float getElapsedMillis() {
		System.out.println("time from getter:" + elapsedMillis);
		return elapsedMillis;
	}
	/** Releases the font loaded by the constructor. */
	public final void dispose() {
		font.dispose();
	}
	public void setPaused(boolean paused) {
		this.paused = paused;
		// alarmPlaying stays set while paused, so unpausing restarts the loop.
		if(paused && alarmPlaying){
			Assets.timerSound.stop();
		}else if(alarmPlaying && !paused){
			Assets.timerSound.loop();
		}
	}
}
