/*
 * Delivers one Firebase Realtime Database snapshot into a coroutine ProducerScope. variant picks
 * the helper: 0 calls the listener helper in com.google.firebase.database, and any other value,
 * negative included, calls the same-named helper in its ktx package. All three fields are final
 * and fixed by the constructor.
 */
package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseKt$snapshots$1$listener$1;

import kotlinx.coroutines.channels.ProducerScope;

public final class SnapshotListenerTask implements Runnable {
    public final ProducerScope scope;
    public final DataSnapshot snapshot;
    public final int variant;

    public SnapshotListenerTask(ProducerScope producerScope, DataSnapshot dataSnapshot, int i) {
        this.variant = i;
        this.scope = producerScope;
        this.snapshot = dataSnapshot;
    }

    @Override
    public final void run() {
        int i = this.variant;
        DataSnapshot dataSnapshot = this.snapshot;
        ProducerScope producerScope = this.scope;
        switch (i) {
            case 0:
                DatabaseKt$snapshots$1$listener$1.a(producerScope, dataSnapshot);
                return;
            default:
                com.google.firebase.database.ktx.DatabaseKt$snapshots$1$listener$1.a(producerScope, dataSnapshot);
                return;
        }
    }
}
