/*
 * The activity's one trimmed text input is used in three ways: as the name that opens the Session,
 * as the message of a post, and as a comma-separated list of entries for the friend and place
 * pickers. A post asked for while the user is still null is stored in pendingAction, and
 * performPendingAction runs it later. Any session state other than OPENED drops that stored post.
 * Pickers are pushed on the FragmentManager over the hidden main layout. Back and closePicker pop
 * them off again.
 */
package com.pelratro.crazycandy;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.model.GraphUser;
import com.facebook.widget.FriendPickerFragment;
import com.facebook.widget.PickerFragment;
import com.facebook.widget.PlacePickerFragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The share screen: signs in through the social SDK, posts a status update or a photo of this
 * screen, and picks friends or a place. A post made before the user is known waits in pendingAction.
 */
public class HelloFacebookSampleActivity extends Activity {
	View mainLayout;
	GraphUser user;
	/**
	 * Holds only one waiting post, so a later request replaces an earlier one: a status update and
	 * then a photo leaves POST_PHOTO.
	 */
	private PendingAction pendingAction = PendingAction.NONE;
	private Session session;
	private FragmentManager fragments;
	private EditText input;
	private TextView greeting;
	private Button signIn, postStatusUpdate, postPhoto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_share);
		mainLayout = findViewById(R.id.main_ui_container);
		input = findViewById(R.id.input);
		greeting = findViewById(R.id.greeting);
		signIn = findViewById(R.id.sign_in);
		postStatusUpdate = findViewById(R.id.post_status_update);
		postPhoto = findViewById(R.id.post_photo);
		session = new Session(new RequestCompletedListener(this), new UserInfoCallback(this));
		fragments = new FragmentManager(findViewById(R.id.picker_container));
		fragments.addOnBackStackChangedListener(new FragmentVisibilityCallback(this, fragments));
		// Toggles the session: an OPENED session is closed, and any other state opens it with the
		// typed name.
		signIn.setOnClickListener(view -> {
			if (session.getState() == SessionState.OPENED)
				session.close();
			else
				session.open(text());
		});
		postStatusUpdate.setOnClickListener(new FirstButtonListener(this));
		postPhoto.setOnClickListener(new SecondButtonListener(this));
		findViewById(R.id.pick_friends).setOnClickListener(new ThirdButtonListener(this));
		findViewById(R.id.pick_place).setOnClickListener(new FourthButtonListener(this));
		updateUi();
	}

	@Override
	public void onBackPressed() {
		// Back first pops a picker if one is showing. Only when nothing was popped does the
		// activity's own back handling run.
		if (!fragments.popBackStackImmediate())
			super.onBackPressed();
	}

	/**
	 * Posting is enabled only while the session is OPENED. The greeting stays empty until user is
	 * set, even if the session is already open.
	 */
	void updateUi() {
		boolean signedIn = session.getState() == SessionState.OPENED;
		signIn.setText(signedIn ? R.string.sign_out : R.string.sign_in);
		postStatusUpdate.setEnabled(signedIn);
		postPhoto.setEnabled(signedIn);
		greeting.setText(user == null ? "" : getString(R.string.hello_user, user.getName()));
	}

	/**
	 * The action is cleared before it runs. If user is still null, the post stores itself again
	 * and that stored value survives, so the request is neither lost nor run twice.
	 */
	void performPendingAction() {
		PendingAction action = pendingAction;
		pendingAction = PendingAction.NONE;
		if (action == PendingAction.POST_STATUS_UPDATE)
			postStatusUpdate();
		else if (action == PendingAction.POST_PHOTO)
			postPhoto();
	}

	/**
	 * Leaving OPENED drops a waiting post, so it can never run for the next user who signs in. An
	 * exception is shown, but the UI is still refreshed.
	 */
	void onSessionStateChange(SessionState state, Exception exception) {
		if (state != SessionState.OPENED)
			pendingAction = PendingAction.NONE;
		if (exception != null)
			showAlert(getString(R.string.exception, exception.getMessage()));
		updateUi();
	}

	void postStatusUpdate() {
		// Without a known user, the post is only deferred; performPendingAction repeats this call
		// later.
		if (user == null) {
			pendingAction = PendingAction.POST_STATUS_UPDATE;
			return;
		}
		Map<String, Object> item = new HashMap<>();
		item.put("message", text());
		post(R.string.status_posted, item);
	}

	void postPhoto() {
		if (user == null) {
			pendingAction = PendingAction.POST_PHOTO;
			return;
		}
		// The photo is the main layout drawn into a bitmap of its current size. The layout must
		// already be measured, because a zero width or height makes createBitmap throw.
		Bitmap photo = Bitmap.createBitmap(mainLayout.getWidth(), mainLayout.getHeight(), Bitmap.Config.ARGB_8888);
		mainLayout.draw(new Canvas(photo));
		Map<String, Object> item = new HashMap<>();
		item.put("message", text());
		item.put("picture", photo);
		post(R.string.photo_posted, item);
	}

	private void post(int shownAs, Map<String, Object> item) {
		// The returned item is read as a MessageSource. Its message fills the shownAs string,
		// giving an alert such as "Status update posted: Sweet!".
		MessageSource result = session.post(item, new LoggingCallback(this)).cast(MessageSource.class);
		showAlert(getString(shownAs, result.getMessage()));
	}

	void pickFriends() {
		FriendPickerFragment picker = new FriendPickerFragment(this);
		picker.setOnDoneButtonClickedListener(new SessionCallback(this, picker));
		showPicker(picker);
	}

	void pickPlace() {
		PlacePickerFragment picker = new PlacePickerFragment(this);
		picker.setOnDoneButtonClickedListener(new PendingRequestCallback(this, picker));
		// The place picker reports on a selection change as well as on Done, so tapping a single
		// place is enough to close it.
		picker.setOnSelectionChangedListener(new ConditionalRequestCallback(this, picker));
		showPicker(picker);
	}

	/** Opens the picker over the main layout, offering the comma-separated entries typed in the input. */
	private void showPicker(PickerFragment picker) {
		picker.setOnErrorListener(new ErrorToastCallback(this));
		fragments.push(picker);
		mainLayout.setVisibility(View.GONE);
		// The listener is set and the picker pushed before loading. The split drops the spaces
		// around commas, so "Bob, Cid, Dee" gives three entries, and empty text gives one empty
		// entry.
		picker.load(session, Arrays.asList(text().split("\\s*,\\s*")));
	}

	void onFriendsPicked(FriendPickerFragment picker) {
		List<String> names = picker.getSelection();
		// An empty selection becomes null, which shows the nothing-picked text. Otherwise the
		// names are joined, for example "Bob, Dee".
		closePicker(names.isEmpty() ? null : TextUtils.join(", ", names));
	}

	void closePicker(String picked) {
		showAlert(picked == null ? getString(R.string.nothing_picked) : getString(R.string.picked, picked));
		// The alert is shown first and then the picker is popped. The back-stack listener
		// registered in onCreate sees that pop.
		fragments.popBackStackImmediate();
	}

	private void showAlert(String message) {
		new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
	}

	private String text() {
		// Trimmed, so "  Ann " signs in as "Ann" and input that is only spaces reads as empty.
		return input.getText().toString().trim();
	}
}
