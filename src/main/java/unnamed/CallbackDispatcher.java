package unnamed;

import java.util.ArrayList;

/**
 * Delivers one payload to every callback queued under eventKey, at most once per queued list.
 */
public final class CallbackDispatcher implements Consumer2 {

    public final String eventKey;

    public CallbackDispatcher(String eventKey) {
        this.eventKey = eventKey;
    }

    @Override
    public final void accept(Object value) {
        ResponseWrapper.EventPayload payload = (ResponseWrapper.EventPayload)value;
        Object lock = ResponseWrapper.lock;
        ArrayList callbacks;
        // Taking and removing the list under the lock hands each list to one caller only. The
        // callbacks then run outside the lock.
        synchronized(lock) {
            callbacks = (ArrayList) ResponseWrapper.pendingCallbacks.getOrDefault(this.eventKey, null);
            if (callbacks == null) {
                // No callbacks are queued for this key, so the payload is dropped.
                return;
            }

            ResponseWrapper.pendingCallbacks.remove(this.eventKey);
        }

        for (int i = 0; i < callbacks.size(); ++i) {
            ((Consumer2)callbacks.get(i)).accept(payload);
        }

    }
}
