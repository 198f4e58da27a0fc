// Stand-in for the social SDK's FacebookDialog, not the real library: only its callback.
package com.facebook.widget;

public class FacebookDialog {

	public interface Callback {

		void onError(Exception error);

		void onComplete();
	}
}
