// Stand-in for the social SDK's PlacePickerFragment, not the real library:
// offers the places it is given and lets the person choose one.
package com.facebook.widget;

import android.content.Context;
import android.widget.ListView;

public class PlacePickerFragment extends PickerFragment {

	public PlacePickerFragment(Context context) {
		super(context, ListView.CHOICE_MODE_SINGLE, android.R.layout.simple_list_item_single_choice);
	}

	public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
		list.setOnItemClickListener((parent, view, position, id) -> listener.onSelectionChanged());
	}

	/** The chosen place, or null. */
	public String getSelection() {
		int position = list.getCheckedItemPosition();
		return position == ListView.INVALID_POSITION ? null : (String) list.getItemAtPosition(position);
	}
}
