/*
 * Wraps one of three static LocalStore calls as a Runnable, picking the call by kind and casting
 * the payload to the type that call takes.
 */
package unnamed;

import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.local.LocalStore;

import java.util.List;

public final class LocalStoreTask2 implements Runnable {
	public final int kind;
	public final Object payload;
	public final LocalStore store;

	public LocalStoreTask2(LocalStore localStore, Object payload, int kind) {
		this.kind = kind;
		this.store = localStore;
		this.payload = payload;
	}

	@Override
	public final void run() {
		int i = this.kind;

		LocalStore localStore = this.store;
		Object payload = this.payload;
		switch (i) {
			case 0:
				LocalStore.b(localStore, (BundleMetadata) payload);
				return;
			case 1:
				LocalStore.n(localStore, (List) payload);
				return;
			// Every kind other than 0 or 1 lands here, so the payload must then be a
			// LocalStoreCallback, or run throws ClassCastException.
			default:
				LocalStore.g(localStore, (LocalStoreCallback) payload);
				return;
		}
	}
}
