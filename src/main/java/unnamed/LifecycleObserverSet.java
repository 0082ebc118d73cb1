/*
 * Forwards start, stop and destroy lifecycle callbacks to every Glide Target currently in a weakly
 * held set. A Target that nothing else references can drop out of the set without explicit
 * removal.
 */
package unnamed;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleObserverSet implements LifecycleListener2 {
    /**
     * Backed by a WeakHashMap, so membership alone does not keep a Target alive.
     */
    public final Set<Target<?>> lifecycleObservers = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void onDestroy() {
        // Looping over a snapshot rather than the live set lets a callback add or remove targets
        // without breaking this iteration.
        for (Target<?> member : Util.getSnapshot(this.lifecycleObservers)) {
            member.onDestroy();
        }
    }

    @Override
    public final void onStart() {
        for (Target<?> member : Util.getSnapshot(this.lifecycleObservers)) {
            member.onStart();
        }
    }

    @Override
    public final void onStop() {
        for (Target<?> member : Util.getSnapshot(this.lifecycleObservers)) {
            member.onStop();
        }
    }
}
