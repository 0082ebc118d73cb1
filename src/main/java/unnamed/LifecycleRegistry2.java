package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleRegistry2 implements LifecycleOwner {
    public final Set<LifecycleObserver> observers;
    public boolean started;
    public boolean destroyed;

    {
        // Weak keys let an observer that nothing else references drop out without removeObserver.
        this.observers = Collections.newSetFromMap(new WeakHashMap<>());
    }

    @Override
    public final void removeObserver(LifecycleObserver lifecycleObserver) {
        this.observers.remove(lifecycleObserver);
    }

    @Override
    public final void addObserver(LifecycleObserver lifecycleObserver) {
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
        for (LifecycleObserver lifecycleObserver : (ArrayList<LifecycleObserver>) CollectionUtil.snapshot(this.observers)) {
            lifecycleObserver.onDestroy();
        }
    }
}
