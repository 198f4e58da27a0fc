/*
 * A button image drawn centred at a point in camera coordinates, with an optional label of digits
 * and '/'. Each frame, updatePressed() converts the touch from InputState into world space.
 * pressed is true only on the frame a new touch lands inside the image, so updatePressed() must
 * run before InputState.saveState(). The label glyphs are 9x9 cells cut from the HUD texture,
 * which means Assets.load() must run before construction.
 */
package com.pelratro.crazycandy.core;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;

public final class TextButton2 {
	private TextureRegion backgroundRegion;
	private float centerX;
	private float centerY;
	private OrthographicCamera camera;
	private float width;
	private float height;
	Vector3 touchPoint;
	private boolean pressed;
	private TextureRegion[] digitFrames;
	private String label;
	
	public TextButton2(final TextureRegion backgroundRegion,
					   final float centerX, final float centerY, final OrthographicCamera camera) {
		
		this.backgroundRegion = backgroundRegion;
		this.centerX = centerX;
		this.centerY = centerY;
		this.camera = camera;
		width = backgroundRegion.getRegionWidth();
		height = backgroundRegion.getRegionHeight();
		touchPoint = new Vector3();
		Texture hudTexture = Assets.getHudTexture();
		// Eleven glyphs: digits 0-5 are in the row at y 16 and 6-9 in the row at y 25, with '/' at
		// index 10, each 9 px apart from x 32. For example, digit 7 is i = 1 in the second loop,
		// giving x 41 and y 25.
		digitFrames = new TextureRegion[10 + 1];
		for(int i = 0; i < 6; i++) {
			digitFrames[i] = new TextureRegion(hudTexture, 32 + 9 * i, 16, 9, 9);
		}
		for(int i = 0; i < 5; i++) {
			digitFrames[i + 6] = new TextureRegion(hudTexture, 32 + 9 * i, 25, 9, 9);
		}
	}
	public boolean isPressed() {
		return pressed;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public void updatePressed() {
		touchPoint.set(InputState.touchX, InputState.touchY, 0);
		// unproject turns window pixels, where y grows downward, into the camera's world
		// coordinates, so they can be compared with the centre.
		camera.unproject(touchPoint);
		// The bounds are strict, so a touch exactly on an edge does not count.
		if(InputState.isJustPressed() && touchPoint.x > centerX - width / 2 &&
				touchPoint.x < centerX + width / 2 &&
				touchPoint.y > centerY - height / 2 &&
				touchPoint.y < centerY + height / 2) {

			pressed = true;

		} else {

			pressed = false;
		}		
	}
	public void render(SpriteBatch batch) {
		
		// begin() and end() are called here, so the caller must not already be inside a
		// batch.begin().
		batch.begin();

		batch.draw(backgroundRegion, centerX - width / 2, centerY - height / 2);

		if(label != null) {
			String text = label;
			final float x = centerX;
			final float y = centerY + 12;
			
			// Centres the label: "3/5" gives 3 * 9 = 27, and integer division puts baseX at
			// centerX - 13. baseY is y - 4 for the same reason.
			final int totalWidth = text.length() * digitFrames[0].getRegionWidth();
			float baseX = x - totalWidth / 2;
			float baseY = y - digitFrames[0].getRegionHeight() / 2;
			for(int i = 0; i < text.length(); i++) {
				char character = text.charAt(i);
				int digit;
				// '/' is drawn with the extra frame after the ten digits
				if(character == '/') {
					digit = 10;
				}
				else if(character >= '0' && character <= '9') {
					digit = character - '0';
				}
				else {
					// Skipped characters still take up their slot, because the x position comes
					// from i, so they leave a gap.
					continue;
				}
				batch.draw(digitFrames[digit], baseX + i * digitFrames[digit].getRegionWidth(), baseY);
			}
		}
		batch.end();
	}
	
}
