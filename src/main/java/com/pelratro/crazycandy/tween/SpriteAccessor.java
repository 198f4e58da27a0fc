/*
 * Lets the tween engine fade a Sprite, with alpha as its only tween type. Any other type makes
 * getValues return -1 and setValues do nothing. Setting the alpha keeps the sprite's RGB tint.
 */
package com.pelratro.crazycandy.tween;

import aurelienribon.tweenengine.TweenAccessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Tweens a Sprite: type 0 is its alpha.
 */
public final class SpriteAccessor implements TweenAccessor<Sprite> {

	public static final int ALPHA = 0;

	@Override
	public int getValues(Sprite target, int tweenType, float[] returnValues) {
		if (tweenType != ALPHA) return -1;
		returnValues[0] = target.getColor().a;
		return 1;
	}

	@Override
	public void setValues(Sprite target, int tweenType, float[] newValues) {
		if (tweenType != ALPHA) return;
		Color color = target.getColor();
		target.setColor(color.r, color.g, color.b, newValues[0]);
	}
}
