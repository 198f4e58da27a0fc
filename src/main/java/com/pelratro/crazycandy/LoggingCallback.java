package com.pelratro.crazycandy;

import com.facebook.widget.c;

final class LoggingCallback implements c {

	LoggingCallback(HelloFacebookSampleActivity activity) {
		this.activity = activity;
	}

	/**
	 * Logged under tag HelloFacebook; exception must be non-null because toString() is called on
	 * it directly.
	 */
	public void a(Exception exception) {
		android.util.Log.d("HelloFacebook", String.format(
				"Error: %s", new Object[] {
					exception.toString()
				}));
	}

	public void a() {
		android.util.Log.d("HelloFacebook", "Success!");
	}

	final HelloFacebookSampleActivity activity;
}
