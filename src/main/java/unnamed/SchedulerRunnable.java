/*
 * When run, passes the scheduler to a static method a. With kind 0 it is treated as an
 * IndexBackfiller.Scheduler, and with any other kind as an LruGarbageCollector.GCScheduler.
 */
package unnamed;

import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.local.LruGarbageCollector;
import com.google.firebase.firestore.local.Scheduler;

public final class SchedulerRunnable implements Runnable {

    public final int kind;
    public final Scheduler scheduler;

    public SchedulerRunnable(final Scheduler scheduler, int kind) {
        this.kind = kind;
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The scheduler's class must match kind; a scheduler of the other class throws
                // ClassCastException.
                IndexBackfiller.Scheduler.a((IndexBackfiller.Scheduler) scheduler);
                break;
            default:
                LruGarbageCollector.GCScheduler.a((LruGarbageCollector.GCScheduler) scheduler);
        }
    }
}
