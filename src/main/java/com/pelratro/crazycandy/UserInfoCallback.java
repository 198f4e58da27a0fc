/*
 * When the login button fetches user info, stores the user on the activity, then refreshes the UI
 * and runs any pending action, in that order.
 */
package com.pelratro.crazycandy;

import com.facebook.model.GraphUser;
import com.facebook.widget.LoginButton;

final class UserInfoCallback implements LoginButton.UserInfoChangedCallback {

	UserInfoCallback(HelloFacebookSampleActivity activity) {
		this.activity = activity;
	}

	public final void onUserInfoFetched(GraphUser user) {
		// Stored before the two calls below, so anything they read from activity.user is already
		// current.
		activity.user = user;
		activity.updateUi();
		activity.performPendingAction();
	}

	final HelloFacebookSampleActivity activity;
}
