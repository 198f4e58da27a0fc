// Stand-in for the social SDK's FriendPickerFragment, not the real library:
// offers the names it is given and lets the person check any of them.
package com.facebook.widget;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class FriendPickerFragment extends PickerFragment {

	public FriendPickerFragment(Context context) {
		super(context, ListView.CHOICE_MODE_MULTIPLE, android.R.layout.simple_list_item_multiple_choice);
	}

	public List<String> getSelection() {
		List<String> names = new ArrayList<>();
		SparseBooleanArray checked = list.getCheckedItemPositions();
		for (int i = 0; i < checked.size(); i++)
			if (checked.valueAt(i))
				names.add((String) list.getItemAtPosition(checked.keyAt(i)));
		return names;
	}
}
