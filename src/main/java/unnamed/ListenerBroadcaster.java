/*
 * Forwards one value to each listener in a fixed TransitionBase array, in array order.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ListenerBroadcaster {
    public final AtomicBoolean notified = new AtomicBoolean(false);
    public final TransitionBase[] listeners;

    static {
        new ListenerBroadcaster(new TransitionBase[0]);
    }

    public ListenerBroadcaster(TransitionBase[] listeners) {
        this.listeners = listeners;
    }

    public final void dispatch(long nextMaxAge) {
        for (TransitionBase listener : listeners) {
            // A listener that throws ends the loop, and the listeners after it are not called.
            listener.report(nextMaxAge);
        }
    }
}
