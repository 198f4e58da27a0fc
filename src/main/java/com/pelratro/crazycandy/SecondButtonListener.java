/*
 * Click handler that asks the owning activity to post a photo; the clicked view is ignored.
 */
package com.pelratro.crazycandy;

import android.view.View;

final class SecondButtonListener implements View.OnClickListener {

	SecondButtonListener(HelloFacebookSampleActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.postPhoto();
	}

	final HelloFacebookSampleActivity activity;
}
