/*
 * Host callbacks for running, pausing, prompting, screen changes and rating.
 */
package com.pelratro.crazycandy.core;

public interface Lifecycle {
	public void start();
	public void stop();
	public void pause();
	public void resume();
	public void showPrompt();
	public void onScreenChange();
	public void rate();
}
