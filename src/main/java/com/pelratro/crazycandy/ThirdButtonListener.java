/*
 * Click handler that asks the owning activity to pick friends; the clicked view is ignored.
 */
package com.pelratro.crazycandy;

import android.view.View;

final class ThirdButtonListener implements View.OnClickListener {

	ThirdButtonListener(HelloFacebookSampleActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.pickFriends();
	}

	final HelloFacebookSampleActivity activity;
}
