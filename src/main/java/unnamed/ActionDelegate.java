/*
 * Observes a lifecycle and, on every state change, calls the stored Callback3 twice in a row,
 * whatever the owner or event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActionDelegate implements LifecycleEventObserver {
    public final Callback3 action;

    public ActionDelegate(Callback3 action) {
        this.action = action;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        action.call();
        action.call();
    }
}
