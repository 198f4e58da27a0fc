package com.pelratro.crazycandy;

import com.facebook.Session;
import com.facebook.SessionState;

final class RequestCompletedListener implements Session.StatusCallback {

	RequestCompletedListener(HelloFacebookSampleActivity activity) {
		this.activity = activity;
	}

	/**
	 * The session argument is dropped; only the state and exception reach the activity.
	 */
	public final void call(Session session, SessionState state,
			Exception exception) {
		activity.onSessionStateChange(state, exception);
	}

	final HelloFacebookSampleActivity activity;
}
