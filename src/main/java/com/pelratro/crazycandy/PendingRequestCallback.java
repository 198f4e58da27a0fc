package com.pelratro.crazycandy;

import com.facebook.widget.bd;
import com.facebook.widget.bj;

final class PendingRequestCallback implements bd {

	PendingRequestCallback(HelloFacebookSampleActivity activity,
			bj request) {
		this.activity = activity;
		this.request = request;
	}

	/**
	 * Hands the captured request back to the activity through its static hook.
	 */
	public final void a() {
		HelloFacebookSampleActivity.access$1000(activity, request);
	}

	final HelloFacebookSampleActivity activity;
	private final bj request;
}
