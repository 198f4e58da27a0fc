// Stand-in for the social SDK's Session, not the real library: it signs in locally as the name
// the person gives, with no network, and posts for the signed-in user.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import com.facebook.model.GraphObject;
import com.facebook.model.GraphUser;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.LoginButton;

import java.util.Collections;
import java.util.Map;

public class Session {
	private final StatusCallback stateCallback;
	private final LoginButton.UserInfoChangedCallback userCallback;
	private SessionState state = SessionState.CLOSED;

	public Session(StatusCallback stateCallback, LoginButton.UserInfoChangedCallback userCallback) {
		this.stateCallback = stateCallback;
		this.userCallback = userCallback;
	}

	/** Opens the session at once; the user's info arrives later on the main thread, as a request's answer would. */
	public void open(String name) {
		if (name.isEmpty()) {
			stateCallback.call(this, state, new FacebookException("A name is needed to sign in"));
			return;
		}
		state = SessionState.OPENED;
		stateCallback.call(this, state, null);
		GraphUser user = GraphObject.create(Collections.<String, Object>singletonMap("name", name), GraphUser.class);
		new Handler(Looper.getMainLooper()).post(() -> {
			if (state == SessionState.OPENED)
				userCallback.onUserInfoFetched(user);
		});
	}

	public void close() {
		state = SessionState.CLOSED;
		stateCallback.call(this, state, null);
		userCallback.onUserInfoFetched(null);
	}

	public SessionState getState() {
		return state;
	}

	/** Posts the item for the signed-in user; the result holds what was posted. */
	public GraphObject post(Map<String, Object> item, FacebookDialog.Callback callback) {
		if (state != SessionState.OPENED) {
			callback.onError(new FacebookException("Not signed in"));
			return null;
		}
		callback.onComplete();
		return GraphObject.create(item, GraphObject.class);
	}

	public interface StatusCallback {

		void call(Session session, SessionState state, Exception exception);
	}
}
