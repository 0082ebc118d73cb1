/*
 * Keeps a lock-guarded list of pending Invokable actions; drain marks the queue finished and runs
 * each queued action in insertion order under the lock, then empties the list.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ActionQueue {

    public boolean finished;
    public Executor executor;
    public Invokable<Unit> callback;
    public final Object lock = new Object();
    public final ArrayList queue = new ArrayList();

    public ActionQueue(ComponentActivity.i executor, QueueScope scope) {
        Intrinsics.checkNotNullParameter(executor, "executor");
    }

    public final void drain() {
        synchronized (lock) {
            finished = true;
            Iterator it = queue.iterator();
            // If an action throws, the loop stops and clear() is skipped, so the remaining actions
            // stay queued while finished is already true.
            while (it.hasNext()) {
                ((Invokable) it.next()).invoke();
            }
            queue.clear();
            Unit result = Unit.INSTANCE;
        }
    }
}
