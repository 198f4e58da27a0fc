package com.pelratro.crazycandy;

import com.facebook.widget.bf;
import com.facebook.widget.bj;

final class ConditionalRequestCallback implements bf {

	ConditionalRequestCallback(
			HelloFacebookSampleActivity activity, bj request) {
		this.activity = activity;
		this.request = request;
	}

	public final void a() {
		// Forwards only when request.a() returns non-null; otherwise this callback does nothing.
		if (request.a() != null)
			HelloFacebookSampleActivity.access$1000(activity,
					request);
	}

	final HelloFacebookSampleActivity activity;
	private final bj request;
}
