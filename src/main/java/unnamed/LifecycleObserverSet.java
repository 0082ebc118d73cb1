package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleObserverSet implements LifecycleCallbacks {
    /**
     * Weak keys mean observers are not kept alive here. Collected ones simply drop out.
     */
    public final Set<LifecycleAware<?>> lifecycleObservers = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void onDestroy() {
        // WeakHashMap order is unspecified, so observers are notified in no fixed order.
        for (LifecycleAware<?> member : BitmapUtil.snapshot(this.lifecycleObservers)) {
            member.onDestroy();
        }
    }

    @Override
    public final void onStart() {
        for (LifecycleAware<?> member : BitmapUtil.snapshot(this.lifecycleObservers)) {
            member.onStart();
        }
    }

    @Override
    public final void onStop() {
        for (LifecycleAware<?> member : BitmapUtil.snapshot(this.lifecycleObservers)) {
            member.onStop();
        }
    }
}
