/*
 * Wraps a single no-argument call on a stored BaseTransientBottomBar as a Runnable, so the call
 * can be queued and run later.
 */
package unnamed;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarDismisser implements Runnable {
	public final BaseTransientBottomBar bar;

	public SnackbarDismisser(BaseTransientBottomBar baseTransientBottomBar) {
		this.bar = baseTransientBottomBar;
	}

	@Override
	public final void run() {
		BaseTransientBottomBar snackbar = this.bar;
		snackbar.c();
	}
}
