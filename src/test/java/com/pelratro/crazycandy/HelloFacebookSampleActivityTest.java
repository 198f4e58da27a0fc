/*
 * Robolectric tests that drive the share screen through its real buttons and read back the latest
 * alert or toast. Each click first puts the given text in the input, because every action reads
 * the typed text. Sign-in finishes only after queued main-looper work runs, so signIn idles the
 * looper.
 */
package com.pelratro.crazycandy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelloFacebookSampleActivityTest {
	private HelloFacebookSampleActivity activity;

	@Before
	public void open() {
		// setup() takes the activity through create, start and resume, so the buttons are wired
		// before each test.
		activity = Robolectric.buildActivity(HelloFacebookSampleActivity.class).setup().get();
	}

	@Test
	public void signingInGreetsTheUserAndEnablesPosting() {
		assertFalse(view(R.id.post_status_update).isEnabled());
		assertFalse(view(R.id.post_photo).isEnabled());
		// An empty name fails to sign in and shows an error alert.
		click(R.id.sign_in, "");
		assertEquals("Error: A name is needed to sign in", alert());
		signIn("Ann");
		assertEquals("Hello Ann!", ((TextView) view(R.id.greeting)).getText().toString());
		assertTrue(view(R.id.post_status_update).isEnabled());
		assertTrue(view(R.id.post_photo).isEnabled());
	}

	@Test
	public void postsShowTheirResultAndWaitForTheUser() {
		signIn("Ann");
		click(R.id.post_status_update, "Sweet!");
		assertEquals("Status update posted: Sweet!", alert());
		click(R.id.post_photo, "My screen");
		assertEquals("Photo posted: My screen", alert());
		// Here the user signs out and Bob signs in without idling the looper, so the photo request
		// has to wait.
		click(R.id.sign_in, "");
		click(R.id.sign_in, "Bob");
		click(R.id.post_photo, "Waiting");
		// The latest alert is still the earlier one, because Bob is not known yet.
		assertEquals("Photo posted: My screen", alert());
		// Once the looper runs, Bob is known, the greeting shows, and the waiting photo is posted
		// with the text typed for it.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Hello Bob!", ((TextView) view(R.id.greeting)).getText().toString());
		assertEquals("Photo posted: Waiting", alert());
		click(R.id.sign_in, "");
		click(R.id.sign_in, "Cid");
		// Cid's status update waits for the user, and then signing out drops it.
		click(R.id.post_status_update, "Dropped on sign-out");
		click(R.id.sign_in, "");
		signIn("Dee");
		// Dee signs in, but no new post appears because the dropped request does not come back.
		assertEquals("Photo posted: Waiting", alert());
	}

	@Test
	public void pickersOpenOverTheMainLayoutAndShowTheSelection() {
		signIn("Ann");
		click(R.id.pick_friends, "Bob, Cid, Dee");
		assertEquals(View.GONE, activity.mainLayout.getVisibility());
		// The picker is the container's first child, with its list at index 0 and its Done button
		// at index 1.
		ViewGroup picker = (ViewGroup) ((ViewGroup) view(R.id.picker_container)).getChildAt(0);
		ListView list = (ListView) picker.getChildAt(0);
		list.setItemChecked(0, true);
		list.setItemChecked(2, true);
		picker.getChildAt(1).performClick();
		assertEquals("You picked: Bob, Dee", alert());
		assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());

		click(R.id.pick_place, "Park, Beach");
		list = (ListView) ((ViewGroup) ((ViewGroup) view(R.id.picker_container)).getChildAt(0)).getChildAt(0);
		// Tapping a single place item closes the picker straight away, without pressing Done.
		shadowOf(list).performItemClick(1);
		assertEquals("You picked: Beach", alert());
		assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());

		click(R.id.sign_in, "");
		click(R.id.pick_place, "Park");
		// When signed out, the place picker reports an error as a toast and stays pushed.
		assertEquals("Error: Sign in to pick", ShadowToast.getTextOfLatestToast());
		// Back pops that picker, which leaves the container empty and the main layout visible.
		activity.onBackPressed();
		assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());
		assertNull(((ViewGroup) view(R.id.picker_container)).getChildAt(0));
	}

	private View view(int id) {
		return activity.findViewById(id);
	}

	private void click(int button, String typed) {
		((EditText) view(R.id.input)).setText(typed);
		view(button).performClick();
	}

	private void signIn(String name) {
		click(R.id.sign_in, name);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String alert() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}
}
