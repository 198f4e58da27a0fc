// Stand-in for the social SDK's LoginButton, not the real library: only its user-info callback.
package com.facebook.widget;

public class LoginButton {

	public interface UserInfoChangedCallback {

		void onUserInfoFetched(com.facebook.model.GraphUser user);
	}
}
