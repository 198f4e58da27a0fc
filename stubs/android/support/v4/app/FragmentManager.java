// Stand-in for the support library's FragmentManager, not the real library: a back stack of views
// shown one over another in a container.
package android.support.v4.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
	private final ViewGroup container;
	private final List<OnBackStackChangedListener> listeners = new ArrayList<>();

	public FragmentManager(ViewGroup container) {
		this.container = container;
	}

	public void addOnBackStackChangedListener(OnBackStackChangedListener listener) {
		listeners.add(listener);
	}

	public int getBackStackEntryCount() {
		return container.getChildCount();
	}

	public void push(View view) {
		container.addView(view);
		changed();
	}

	public boolean popBackStackImmediate() {
		if (getBackStackEntryCount() == 0)
			return false;
		container.removeViewAt(getBackStackEntryCount() - 1);
		changed();
		return true;
	}

	private void changed() {
		for (OnBackStackChangedListener listener : listeners)
			listener.onBackStackChanged();
	}

	public interface OnBackStackChangedListener {

		void onBackStackChanged();
	}
}
