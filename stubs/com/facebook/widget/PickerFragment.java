// Stand-in for the social SDK's PickerFragment, not the real library: lists the entries it is
// given once the session is open, lets the person choose, and reports Done or an error.
package com.facebook.widget;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.FacebookException;
import com.facebook.Session;
import com.facebook.SessionState;

import java.util.List;

/**
 * Unlike the SDK's PickerFragment, a Fragment that loads its own data, this stub is a plain
 * LinearLayout listing only the entries passed to load.
 */
public abstract class PickerFragment extends LinearLayout {
	final ListView list;
	private final int itemLayout;
	private OnDoneButtonClickedListener onDone;
	private OnErrorListener onError;

	PickerFragment(Context context, int choiceMode, int itemLayout) {
		super(context);
		this.itemLayout = itemLayout;
		setOrientation(VERTICAL);
		list = new ListView(context);
		list.setChoiceMode(choiceMode);
		addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		Button done = new Button(context);
		done.setText(android.R.string.ok);
		addView(done);
		done.setOnClickListener(v -> onDone.onDoneButtonClicked());
	}

	public void setOnDoneButtonClickedListener(OnDoneButtonClickedListener listener) {
		onDone = listener;
	}

	public void setOnErrorListener(OnErrorListener listener) {
		onError = listener;
	}

	public void load(Session session, List<String> entries) {
		if (session.getState() != SessionState.OPENED)
			onError.onError(new FacebookException("Sign in to pick"));
		else
			list.setAdapter(new ArrayAdapter<>(getContext(), itemLayout, entries));
	}

	public interface OnDoneButtonClickedListener {

		void onDoneButtonClicked();
	}

	public interface OnErrorListener {

		void onError(FacebookException error);
	}

	public interface OnSelectionChangedListener {

		void onSelectionChanged();
	}
}
