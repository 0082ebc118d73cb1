package unnamed;

import com.bumptech.glide.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleRegistry2 implements LifecycleOwner {
    public final Set<LifecycleListener2> observers;
    public boolean started;
    public boolean destroyed;

    {
        // Weak keys let an observer that nothing else references drop out without removeObserver.
        this.observers = Collections.newSetFromMap(new WeakHashMap<>());
    }

    @Override
    public final void removeObserver(LifecycleListener2 lifecycleObserver) {
        this.observers.remove(lifecycleObserver);
    }

    @Override
    public final void addObserver(LifecycleListener2 lifecycleObserver) {
        this.observers.add(lifecycleObserver);
        if (this.destroyed) {
            lifecycleObserver.onDestroy();
        } else if (this.started) {
            lifecycleObserver.onStart();
        } else {
            lifecycleObserver.onStop();
        }
    }

    public final void destroy() {
        // destroyed is set before the callbacks, so an observer added during them receives
        // onDestroy immediately.
        this.destroyed = true;
        for (LifecycleListener2 lifecycleObserver : (ArrayList<LifecycleListener2>) Util.getSnapshot(this.observers)) {
            lifecycleObserver.onDestroy();
        }
    }
}
