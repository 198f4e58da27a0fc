// Stand-in for the social SDK's session (obfuscated name cm), not the real library: it signs in
// locally as the name the person gives, with no network, and posts for the signed-in user.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import com.facebook.c.c;
import com.facebook.c.k;
import com.facebook.widget.ao;

import java.util.Collections;
import java.util.Map;

public class cm {
	private final de stateCallback;
	private final ao userCallback;
	private dj state = dj.CLOSED;

	public cm(de stateCallback, ao userCallback) {
		this.stateCallback = stateCallback;
		this.userCallback = userCallback;
	}

	/** Opens the session at once; the user's info arrives later on the main thread, as a request's answer would. */
	public void open(String name) {
		if (name.isEmpty()) {
			stateCallback.a(this, state, new at("A name is needed to sign in"));
			return;
		}
		state = dj.OPENED;
		stateCallback.a(this, state, null);
		k user = c.create(Collections.<String, Object>singletonMap("name", name), k.class);
		new Handler(Looper.getMainLooper()).post(() -> {
			if (state == dj.OPENED)
				userCallback.a(user);
		});
	}

	public void close() {
		state = dj.CLOSED;
		stateCallback.a(this, state, null);
		userCallback.a(null);
	}

	public dj getState() {
		return state;
	}

	/** Posts the item for the signed-in user; the result holds what was posted. */
	public c post(Map<String, Object> item, com.facebook.widget.c callback) {
		if (state != dj.OPENED) {
			callback.a(new at("Not signed in"));
			return null;
		}
		callback.a();
		return c.create(item, c.class);
	}
}
