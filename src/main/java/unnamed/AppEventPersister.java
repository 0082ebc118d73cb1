/*
 * Copies app-event payloads into a fresh EventBatch and flushes it, one keyed payload through
 * persistEvent or every key of a TransactionStats through persistEvents. Both methods are static
 * synchronized, so they take turns on the class lock. Each first asks CrashShieldHandler whether
 * this class is marked as crashing and, if so, returns without writing. Any Throwable, including
 * the one raised for a missing payload, goes to CrashShieldHandler instead of reaching the caller.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class AppEventPersister {
    public static final int DEFAULT_FLAG = 0;

    static {
        new AppEventPersister();
    }

    public static final synchronized void persistEvent(deleteTransactionProducts accessTokenAppId, AppEventPayload event) {
        if (CrashShieldHandler.isObjectCrashing(AppEventPersister.class)) {
            return;
        }
        try {
            int eventPersister = BackgroundEventPersister.INSTANCE;
            EventBatch create = EventBatches.create();
            // Only the payload's params are stored in the batch, filed under the accessTokenAppId
            // key.
            create.add(accessTokenAppId, event.getParams());
            EventBatches.flush(create);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, AppEventPersister.class);
        }
    }

    public static final synchronized void persistEvents(TransactionStats eventsToPersist) {
        if (CrashShieldHandler.isObjectCrashing(AppEventPersister.class)) {
            return;
        }
        try {
            int eventPersister = BackgroundEventPersister.INSTANCE;
            EventBatch jsonArray = EventBatches.create();

            for (deleteTransactionProducts next : eventsToPersist.getKeys()) {
                AppEventPayload session = eventsToPersist.getStateByKey(next);
                if (session == null) {
                    // A key with no payload aborts the whole call: the throw skips the flush
                    // below, so none of this call's entries reach EventBatches.flush.
                    throw new IllegalStateException("Required value was null.".toString());
                } else {
                    jsonArray.add(next, session.getParams());
                }
            }
            EventBatches.flush(jsonArray);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, AppEventPersister.class);
        }
    }
}
