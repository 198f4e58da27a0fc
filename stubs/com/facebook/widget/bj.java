// Stand-in for the social SDK's place picker (obfuscated name widget.bj), not the real library:
// offers the places it is given and lets the person choose one.
package com.facebook.widget;

import android.content.Context;
import android.widget.ListView;

public class bj extends Picker {

	public bj(Context context) {
		super(context, ListView.CHOICE_MODE_SINGLE, android.R.layout.simple_list_item_single_choice);
	}

	public void setOnSelectionChangedListener(bf listener) {
		list.setOnItemClickListener((parent, view, position, id) -> listener.a());
	}

	/** The chosen place, or null. */
	public String a() {
		int position = list.getCheckedItemPosition();
		return position == ListView.INVALID_POSITION ? null : (String) list.getItemAtPosition(position);
	}
}
