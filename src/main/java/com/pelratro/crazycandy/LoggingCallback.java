/*
 * Logs the outcome of a Facebook dialog at debug level under the HelloFacebook tag: the
 * exception's toString on error, or a fixed success line on completion.
 */
package com.pelratro.crazycandy;

import com.facebook.widget.FacebookDialog;

final class LoggingCallback implements FacebookDialog.Callback {

	LoggingCallback(HelloFacebookSampleActivity activity) {
		this.activity = activity;
	}

	public void onError(Exception exception) {
		android.util.Log.d("HelloFacebook", String.format(
				"Error: %s", new Object[] {
					exception.toString()
				}));
	}

	public void onComplete() {
		android.util.Log.d("HelloFacebook", "Success!");
	}

	final HelloFacebookSampleActivity activity;
}
