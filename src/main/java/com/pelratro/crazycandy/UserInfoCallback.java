package com.pelratro.crazycandy;

import com.facebook.widget.ao;

final class UserInfoCallback implements ao {

	UserInfoCallback(HelloFacebookSampleActivity activity) {
		this.activity = activity;
	}

	public final void a(com.facebook.c.k user) {
		// The user is stored first, then updateUi and performPendingAction run in that order.
		activity.user = user;
		activity.updateUi();
		activity.performPendingAction();
	}

	final HelloFacebookSampleActivity activity;
}
