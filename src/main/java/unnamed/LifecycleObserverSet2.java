/*
 * Bridges an androidx Lifecycle to a set of LifecycleListener2 callbacks. The constructor
 * registers the instance on the lifecycle, and the start, stop and destroy events are then
 * forwarded to every listener in the set. A listener added later is told the current state at
 * once, so it does not have to wait for the next event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.util.Util;

import java.util.ArrayList;
import java.util.HashSet;

public final class LifecycleObserverSet2 implements LifecycleOwner, LifecycleObserver {
    /**
     * A HashSet, so adding the same listener twice keeps one entry, but each add still replays the
     * current state to it.
     */
    public final HashSet observers = new HashSet<>();
    public final Lifecycle lifecycle;

    public LifecycleObserverSet2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public final void removeObserver(LifecycleListener2 lifecycleCallback) {
        this.observers.remove(lifecycleCallback);
    }

    @Override
    public final void addObserver(LifecycleListener2 lifecycleCallback) {
        this.observers.add(lifecycleCallback);
        Lifecycle lifecycleListener = this.lifecycle;
        // For example, a listener added while the lifecycle is CREATED or INITIALIZED gets onStop.
        // One added after destruction gets onDestroy, which still happens after this object has
        // unregistered itself.
        if (lifecycleListener.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleCallback.onDestroy();
        } else if (lifecycleListener.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleCallback.onStart();
        } else {
            lifecycleCallback.onStop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(androidx.lifecycle.LifecycleOwner lifecycleHost) {
        // Iterates over a snapshot copy, so a listener may add or remove listeners inside its
        // callback without disturbing the loop.
        for (LifecycleListener2 lifecycleCallback : (ArrayList<LifecycleListener2>) Util.getSnapshot(this.observers)) {
            lifecycleCallback.onDestroy();
        }
        // Unregisters from the host lifecycle so no further events arrive; the listeners remain in
        // the set.
        lifecycleHost.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(androidx.lifecycle.LifecycleOwner lifecycleHost) {
        for (LifecycleListener2 lifecycleCallback : (ArrayList<LifecycleListener2>) Util.getSnapshot(this.observers)) {
            lifecycleCallback.onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(androidx.lifecycle.LifecycleOwner lifecycleHost) {
        for (LifecycleListener2 lifecycleCallback : (ArrayList<LifecycleListener2>) Util.getSnapshot(this.observers)) {
            lifecycleCallback.onStop();
        }
    }
}
