/*
 * Wraps a LocalStore and an int so that one of two static LocalStore calls can be passed off as a
 * Runnable.
 */
package unnamed;

import com.google.firebase.firestore.local.LocalStore;

public final class LocalStoreTask implements Runnable {
    public final int kind;
    public final LocalStore store;

    public LocalStoreTask(LocalStore store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        LocalStore localStore = this.store;
        // kind selects which of the two store tasks runs
        switch (kind) {
            // Only 0 selects d. Every other value, negative ones included, falls to the default
            // branch and runs c.
            case 0:
                LocalStore.d(localStore);
                return;
            default:
                LocalStore.c(localStore);
                return;
        }
    }
}
