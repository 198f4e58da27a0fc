/*
 * Click handler that asks the owning activity to post a status update, whatever view was clicked.
 */
package com.pelratro.crazycandy;

import android.view.View;

final class FirstButtonListener implements View.OnClickListener {

	FirstButtonListener(HelloFacebookSampleActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.postStatusUpdate();
	}

	final HelloFacebookSampleActivity activity;
}
