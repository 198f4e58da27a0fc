package com.pelratro.crazycandy;

import com.facebook.widget.bd;

final class SessionCallback implements bd {

	SessionCallback(HelloFacebookSampleActivity activity,
			com.facebook.widget.l session) {
		this.activity = activity;
		this.session = session;
	}

	/**
	 * Passes the activity and session captured at construction to a static activity call.
	 */
	public final void a() {
		HelloFacebookSampleActivity.access$900(activity, session);
	}

	final HelloFacebookSampleActivity activity;
	private final com.facebook.widget.l session;
}
