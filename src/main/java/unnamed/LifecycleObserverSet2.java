package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Keeps a set of callbacks in step with a host lifecycle. The constructor registers this object
 * with that lifecycle.
 */
public final class LifecycleObserverSet2 implements LifecycleCallbackRegistry, HostLifecycleObserver {
    public final HashSet observers = new HashSet<>();
    public final LifecycleListener lifecycle;

    public LifecycleObserverSet2(LifecycleListener lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addListener(this);
    }

    @Override
    public final void removeObserver(LifecycleCallback lifecycleCallback) {
        this.observers.remove(lifecycleCallback);
    }

    @Override
    public final void addObserver(LifecycleCallback lifecycleCallback) {
        // A new callback is told the current state at once: destroyed gives onDestroy, started or
        // later gives onStart, and anything earlier gives onStop. Adding it again replays the
        // state, but the set holds it only once.
        this.observers.add(lifecycleCallback);
        LifecycleListener lifecycleListener = this.lifecycle;
        if (lifecycleListener.getCurrentState() == LifecycleListener.State.DESTROYED) {
            lifecycleCallback.onDestroy();
        } else if (lifecycleListener.getCurrentState().isAtLeast(LifecycleListener.State.STARTED)) {
            lifecycleCallback.onStart();
        } else {
            lifecycleCallback.onStop();
        }
    }

    @LifecycleEventHandler(LifecycleListener.Event.ON_DESTROY)
    public void onDestroy(LifecycleHost lifecycleHost) {
        for (LifecycleCallback lifecycleCallback : (ArrayList<LifecycleCallback>) BitmapUtil.copyOf(this.observers)) {
            lifecycleCallback.onDestroy();
        }
        // After destroy, this object stops listening to the host; the callbacks stay in the set.
        lifecycleHost.getLifecycle().removeObserver(this);
    }

    @LifecycleEventHandler(LifecycleListener.Event.ON_START)
    public void onStart(LifecycleHost lifecycleHost) {
        for (LifecycleCallback lifecycleCallback : (ArrayList<LifecycleCallback>) BitmapUtil.copyOf(this.observers)) {
            lifecycleCallback.onStart();
        }
    }

    @LifecycleEventHandler(LifecycleListener.Event.ON_STOP)
    public void onStop(LifecycleHost lifecycleHost) {
        for (LifecycleCallback lifecycleCallback : (ArrayList<LifecycleCallback>) BitmapUtil.copyOf(this.observers)) {
            lifecycleCallback.onStop();
        }
    }
}
