package com.pelratro.crazycandy;

import com.facebook.cm;
import com.facebook.de;
import com.facebook.dj;

final class RequestCompletedListener implements de {

	RequestCompletedListener(HelloFacebookSampleActivity activity) {
		this.activity = activity;
	}

	/**
	 * The session argument is dropped; only the response and exception reach the activity.
	 */
	public final void a(cm session, dj response,
			Exception fexception) {
		HelloFacebookSampleActivity.access$200(activity, response,
				fexception);
	}

	final HelloFacebookSampleActivity activity;
}
