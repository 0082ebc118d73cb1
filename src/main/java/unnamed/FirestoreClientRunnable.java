/*
 * Runnable that applies one of three static FirestoreClient operations to a stored client, the
 * operation being chosen by an integer code fixed at construction.
 */
package unnamed;

import com.google.firebase.firestore.core.FirestoreClient;

public final class FirestoreClientRunnable implements Runnable {
    public final int operation;
    public final FirestoreClient client;

    public FirestoreClientRunnable(FirestoreClient client, int operation) {
        this.operation = operation;
        this.client = client;
    }

    @Override
    public final void run() {
        int operation = this.operation;
        FirestoreClient firestoreClient = this.client;
        // Code 0 selects k and code 1 selects c; every other value, negatives included, falls
        // through to v.
        switch (operation) {
            case 0:
                FirestoreClient.k(firestoreClient);
                return;
            case 1:
                FirestoreClient.c(firestoreClient);
                return;
            default:
                FirestoreClient.v(firestoreClient);
                return;
        }
    }
}
