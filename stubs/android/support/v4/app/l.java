// Stand-in for the support library's fragment manager (obfuscated name l), not the real library:
// a back stack of views shown one over another in a container.
package android.support.v4.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class l {
	private final ViewGroup container;
	private final List<m> listeners = new ArrayList<>();

	public l(ViewGroup container) {
		this.container = container;
	}

	public void addOnBackStackChangedListener(m listener) {
		listeners.add(listener);
	}

	/** The back stack's entry count. */
	public int d() {
		return container.getChildCount();
	}

	public void push(View view) {
		container.addView(view);
		changed();
	}

	public boolean popBackStack() {
		if (d() == 0)
			return false;
		container.removeViewAt(d() - 1);
		changed();
		return true;
	}

	private void changed() {
		for (m listener : listeners)
			listener.a();
	}
}
