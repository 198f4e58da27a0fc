/*
 * Back-stack listener that makes the activity's main layout visible again once every fragment
 * entry has been popped; it never hides the layout itself.
 */
package com.pelratro.crazycandy;

import android.support.v4.app.FragmentManager;
import android.view.View;

final class FragmentVisibilityCallback implements FragmentManager.OnBackStackChangedListener {

	FragmentVisibilityCallback(HelloFacebookSampleActivity activity,
			FragmentManager fragments) {
		this.activity = activity;
		this.fragments = fragments;
	}

	public final void onBackStackChanged() {
		// Shows the main layout only when the back stack is empty.
		if (fragments.getBackStackEntryCount() == 0)
			activity.mainLayout.setVisibility(View.VISIBLE);
	}

	final HelloFacebookSampleActivity activity;
	/**
	 * Its entry count is read on every back-stack change.
	 */
	private final FragmentManager fragments;
}
