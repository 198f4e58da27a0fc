// Stand-in for the social SDK's picker base, not the real library: lists the entries it is given
// once the session is open, lets the person choose, and reports Done or an error.
package com.facebook.widget;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.at;
import com.facebook.cm;
import com.facebook.dj;

import java.util.List;

public abstract class Picker extends LinearLayout {
	final ListView list;
	private final int itemLayout;
	private bd onDone;
	private be onError;

	Picker(Context context, int choiceMode, int itemLayout) {
		super(context);
		this.itemLayout = itemLayout;
		setOrientation(VERTICAL);
		list = new ListView(context);
		list.setChoiceMode(choiceMode);
		addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		Button done = new Button(context);
		done.setText(android.R.string.ok);
		addView(done);
		done.setOnClickListener(v -> onDone.a());
	}

	public void setOnDoneListener(bd listener) {
		onDone = listener;
	}

	public void setOnErrorListener(be listener) {
		onError = listener;
	}

	public void load(cm session, List<String> entries) {
		if (session.getState() != dj.OPENED)
			onError.a(new at("Sign in to pick"));
		else
			list.setAdapter(new ArrayAdapter<>(getContext(), itemLayout, entries));
	}
}
