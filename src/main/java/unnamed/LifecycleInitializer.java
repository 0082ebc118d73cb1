/*
 * Holds a process-wide initialized flag that starts false, and an activity-callbacks adapter that
 * attaches LifecycleHelper to each activity when it is created.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LifecycleInitializer {

    public final static AtomicBoolean initialized;

    public static final class ActivityCallbacks extends ActivityLifecycleAdapter {

        @Override
        public void onActivityCreated(
                final Activity activity,
                final Bundle savedState
        ) {
            // This runs on every onActivityCreated, including activities recreated after a
            // configuration change.
            LifecycleHelper.INSTANCE.attach(activity);
        }
    }

    static {
        initialized = new AtomicBoolean(false);
    }
}
