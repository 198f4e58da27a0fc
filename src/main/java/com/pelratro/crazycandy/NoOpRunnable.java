/*
 * Runnable that does nothing when run, though it holds a MainActivity reference.
 */
package com.pelratro.crazycandy;

final class NoOpRunnable implements Runnable {

	NoOpRunnable(MainActivity activity) {
		this.activity = activity;
	}

	public final void run() {
	}

	final MainActivity activity;
}
