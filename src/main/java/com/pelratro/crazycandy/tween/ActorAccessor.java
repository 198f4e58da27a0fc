/*
 * Lets the tween engine animate an Actor's y, colour or alpha. The count that getValues returns (1
 * for y, 3 for RGB, 1 for alpha) tells the engine how many floats each tween carries. An unknown
 * type returns -1, and setValues ignores it.
 */
package com.pelratro.crazycandy.tween;

import aurelienribon.tweenengine.TweenAccessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Tweens an Actor: type 0 is its y, 1 its RGB colour, 2 its alpha.
 */
public final class ActorAccessor implements TweenAccessor<Actor> {

	public static final int Y = 0, RGB = 1, ALPHA = 2;

	@Override
	public int getValues(Actor target, int tweenType, float[] returnValues) {
		Color color = target.getColor();
		switch (tweenType) {
		case Y:
			returnValues[0] = target.getY();
			return 1;
		case RGB:
			returnValues[0] = color.r;
			returnValues[1] = color.g;
			returnValues[2] = color.b;
			return 3;
		case ALPHA:
			returnValues[0] = color.a;
			return 1;
		default:
			return -1;
		}
	}

	@Override
	public void setValues(Actor target, int tweenType, float[] newValues) {
		Color color = target.getColor();
		switch (tweenType) {
		case Y:
			target.setY(newValues[0]);
			break;
		case RGB:
			// Keeps the current alpha, so a fade and a colour tween can run on one actor without
			// undoing each other.
			target.setColor(newValues[0], newValues[1], newValues[2], color.a);
			break;
		case ALPHA:
			// Keeps the current RGB, so fading the actor leaves any tinting in place.
			target.setColor(color.r, color.g, color.b, newValues[0]);
			break;
		}
	}
}
