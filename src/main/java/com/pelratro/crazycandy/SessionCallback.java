package com.pelratro.crazycandy;

import com.facebook.widget.FriendPickerFragment;
import com.facebook.widget.PickerFragment;

final class SessionCallback implements PickerFragment.OnDoneButtonClickedListener {

	SessionCallback(HelloFacebookSampleActivity activity,
			FriendPickerFragment picker) {
		this.activity = activity;
		this.picker = picker;
	}

	/**
	 * Passes the activity and picker captured at construction to a static activity call.
	 */
	public final void onDoneButtonClicked() {
		HelloFacebookSampleActivity.access$900(activity, picker);
	}

	final HelloFacebookSampleActivity activity;
	private final FriendPickerFragment picker;
}
