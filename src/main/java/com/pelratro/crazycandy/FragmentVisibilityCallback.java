package com.pelratro.crazycandy;

final class FragmentVisibilityCallback implements android.support.v4.app.m {

	FragmentVisibilityCallback(HelloFacebookSampleActivity activity,
			android.support.v4.app.l fragment) {
		this.activity = activity;
		this.fragment = fragment;
	}

	public final void a() {
		// Shows the main layout (0 is View.VISIBLE) only when fragment.d() returns zero.
		if (fragment.d() == 0)
			activity.mainLayout.setVisibility(0);
	}

	final HelloFacebookSampleActivity activity;
	private final android.support.v4.app.l fragment;
}
