/*
 * Turns activity start and resume callbacks into lifecycle events for a single shared registry
 * that reports app-wide state through getLifecycle. The callbacks object counts each started and
 * resumed activity. The first start sends ON_START and the first resume sends ON_RESUME, each only
 * while its pending flag is set. A first resume that arrives after ON_RESUME was already sent
 * instead cancels pauseRunnable on the handler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.os.Handler;

public final class AppForegroundTracker implements LifecycleProvider {
    public static final AppForegroundTracker INSTANCE = new AppForegroundTracker();
    public int startedCount;
    public int resumedCount;
    public Handler handler;
    /**
     * Set while ON_RESUME has not yet been sent; dispatchResume clears it after sending.
     */
    public boolean pendingResume = true;
    /**
     * Same role for ON_START, cleared by onStart after sending.
     */
    public boolean pendingStart = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public final RefreshTask pauseRunnable = new RefreshTask(this, 4);
    public final LifecycleReporter.Listener callbacks = new LifecycleReporter.Listener() {
        @Override
        public final void onCreate() {
        }

        @Override
        public final void onResume() {
            AppForegroundTracker.this.dispatchResume();
        }

        @Override
        public final void onStart() {
            AppForegroundTracker appForegroundTracker = AppForegroundTracker.this;
            // Only the change from zero to one started activities counts, so a second activity
            // starting sends nothing.
            if (++appForegroundTracker.startedCount == 1 && appForegroundTracker.pendingStart) {
                appForegroundTracker.registry.handleEvent(LifecycleListener.Event.ON_START);
                appForegroundTracker.pendingStart = false;
            }
        }
    };

    public final void dispatchResume() {
        int i = this.resumedCount + 1;
        this.resumedCount = i;
        if (i == 1) {
            if (this.pendingResume) {
                this.registry.handleEvent(LifecycleListener.Event.ON_RESUME);
                this.pendingResume = false;
            } else {
                Handler handler = this.handler;
                Intrinsics.checkNotNull(handler);
                handler.removeCallbacks(this.pauseRunnable);
            }
        }
    }

    @Override
    public final LifecycleListener getLifecycle() {
        return this.registry;
    }

    public static final class ActivityCallbacks {
        /**
         * The callback receives events for this one activity rather than for the whole
         * application.
         */
        public static final void register(Activity activity, Application.ActivityLifecycleCallbacks callback) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(callback, "callback");
            activity.registerActivityLifecycleCallbacks(callback);
        }
    }
}
