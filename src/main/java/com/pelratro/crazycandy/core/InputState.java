/*
 * Shared static snapshot of input. Calling saveState() once per frame, after that frame's checks,
 * makes isJustPressed() true only on the first frame of a touch.
 */
package com.pelratro.crazycandy.core;

public final class InputState {
	public static int touchX, touchY;
	public static boolean touching, wasTouching;
	public static boolean[] keysDown = new boolean[2], keysDownPrevious = new boolean[2];
	public static void saveState() {
		wasTouching = touching;
		for(int i = 0; i < 2; i++) {
			keysDownPrevious[i] = keysDown[i];
		}
	}
	public static boolean isJustPressed() {
		return touching && !wasTouching;
	}
	/**
	 * key must be 0 or 1, the array size.
	 */
	public static void setKeyDown(int key, boolean pressed) {
		keysDown[key] = pressed;
	}
}
