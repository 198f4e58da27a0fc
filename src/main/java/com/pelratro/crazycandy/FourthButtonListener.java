/*
 * Click handler that asks the owning activity to pick a place; the clicked view is ignored.
 */
package com.pelratro.crazycandy;

import android.view.View;

final class FourthButtonListener implements View.OnClickListener {

	FourthButtonListener(HelloFacebookSampleActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.pickPlace();
	}

	final HelloFacebookSampleActivity activity;
}
