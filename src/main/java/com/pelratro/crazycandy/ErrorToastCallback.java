package com.pelratro.crazycandy;

import android.widget.Toast;

import com.facebook.at;
import com.facebook.widget.be;

final class ErrorToastCallback implements be {
	final HelloFacebookSampleActivity activity;

	ErrorToastCallback(HelloFacebookSampleActivity activity) {
		this.activity = activity;
	}

	public final void a(at Error) {
		String text = this.activity.getString(R.string.exception, new Object[] {
			Error.getMessage()
		});
		// Duration 0 is Toast.LENGTH_SHORT; the error's message is formatted into
		// R.string.exception.
		Toast.makeText(this.activity, text, 0).show();
	}

}
