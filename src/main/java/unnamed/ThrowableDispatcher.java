/*
 * Runnable that later hands a stored throwable to one of two static handlers, chosen by kind: 0
 * goes to AsyncQueue and any other value to Util.
 */
package unnamed;

import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Util;

public final class ThrowableDispatcher implements Runnable {
    public final int kind;
    public final Throwable error;

    public ThrowableDispatcher(Throwable error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AsyncQueue.f(this.error);
                break;
            default:
                // This branch casts to RuntimeException, so a checked exception or Error stored
                // with a nonzero kind fails with ClassCastException when run.
                Util.a((RuntimeException) this.error);
                break;
        }
    }
}
