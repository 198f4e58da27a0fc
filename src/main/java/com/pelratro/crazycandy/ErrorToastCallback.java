/*
 * Shows picker errors to the user: onError formats the R.string.exception resource with the
 * exception's message and shows the result as a short Toast over the activity.
 */
package com.pelratro.crazycandy;

import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.widget.PickerFragment;

final class ErrorToastCallback implements PickerFragment.OnErrorListener {
	final HelloFacebookSampleActivity activity;

	ErrorToastCallback(HelloFacebookSampleActivity activity) {
		this.activity = activity;
	}

	public final void onError(FacebookException error) {
		String text = this.activity.getString(R.string.exception, new Object[] {
			error.getMessage()
		});
		// The error's message is formatted into
		// R.string.exception.
		Toast.makeText(this.activity, text, Toast.LENGTH_SHORT).show();
	}

}
