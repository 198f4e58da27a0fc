/*
 * Watches a place picker's selection and hands any non-null selection straight to the activity's
 * closePicker, so choosing a place ends picking without the done button.
 */
package com.pelratro.crazycandy;

import com.facebook.widget.PickerFragment;
import com.facebook.widget.PlacePickerFragment;

final class ConditionalRequestCallback implements PickerFragment.OnSelectionChangedListener {

	ConditionalRequestCallback(
			HelloFacebookSampleActivity activity, PlacePickerFragment picker) {
		this.activity = activity;
		this.picker = picker;
	}

	public final void onSelectionChanged() {
		// Forwards only when a place is selected; otherwise this callback does nothing.
		if (picker.getSelection() != null)
			activity.closePicker(picker.getSelection());
	}

	final HelloFacebookSampleActivity activity;
	/**
	 * Read twice per callback, once for the null test and once for the value passed on.
	 */
	private final PlacePickerFragment picker;
}
