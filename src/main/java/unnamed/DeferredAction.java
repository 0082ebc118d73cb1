/*
 * Runs one of three deferred calls chosen by action, passing flag along: 0 shows the soft keyboard
 * for a View, 1 calls FirestoreClient.s, and any other value calls FirebaseInstallations.d; target
 * must match that case's cast.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.installations.FirebaseInstallations;

public final class DeferredAction implements Runnable {
	public final int action;
	public final Object target;
	public final boolean flag;

	public DeferredAction(boolean flag, int action, Object target) {
		this.action = action;
		this.target = target;
		this.flag = flag;
	}

	@Override
	public final void run() {
		int action = this.action;
		boolean flag = this.flag;
		Object target = this.target;
		switch (action) {
			case 0:
				// Shows the soft keyboard for the view
				View view = (View)target;
				// With flag set, the insets controller is tried first; without one, or without
				// flag, showSoftInput is used with SHOW_IMPLICIT (1).
				if (flag) {
					ViewAttachState state = ViewCompat.getInsetsController(view);
					if (state != null) {
						state.impl.showIme();
						return;
					}
				}

				ColorResolver.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
				return;
			case 1:
				FirestoreClient.s((FirestoreClient)target, flag);
				return;
			default:
				FirebaseInstallations.d((FirebaseInstallations)target, flag);
		}
	}
}
