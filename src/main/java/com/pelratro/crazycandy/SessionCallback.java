/*
 * Done-button listener for a friend picker that passes the picker object itself, not a selection,
 * to the activity's onFriendsPicked.
 */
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
	 * Passes the picker captured at construction to the activity.
	 */
	public final void onDoneButtonClicked() {
		activity.onFriendsPicked(picker);
	}

	final HelloFacebookSampleActivity activity;
	/**
	 * Fixed at construction, so each listener serves exactly one picker instance.
	 */
	private final FriendPickerFragment picker;
}
