package com.pelratro.crazycandy;

import com.facebook.widget.PickerFragment;
import com.facebook.widget.PlacePickerFragment;

final class PendingRequestCallback implements PickerFragment.OnDoneButtonClickedListener {

	PendingRequestCallback(HelloFacebookSampleActivity activity,
			PlacePickerFragment picker) {
		this.activity = activity;
		this.picker = picker;
	}

	/**
	 * Hands the captured picker back to the activity through its static hook.
	 */
	public final void onDoneButtonClicked() {
		HelloFacebookSampleActivity.access$1000(activity, picker);
	}

	final HelloFacebookSampleActivity activity;
	private final PlacePickerFragment picker;
}
