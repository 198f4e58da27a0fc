/*
 * Done-button listener for a place picker that passes the picker's current selection to the
 * activity's closePicker.
 */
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
	 * Hands the captured picker's selection back to the activity.
	 */
	public final void onDoneButtonClicked() {
		// Unlike the selection-changed listener, this also forwards a null selection.
		activity.closePicker(picker.getSelection());
	}

	final HelloFacebookSampleActivity activity;
	private final PlacePickerFragment picker;
}
