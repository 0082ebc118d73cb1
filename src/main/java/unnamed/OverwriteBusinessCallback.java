/*
 * Receives the result of an overwrite-business coroutine and reports it under the given key to the
 * uploader reached through the activity's ticketFragment and jsBridge. A true Boolean stores a
 * success message and posts status "1". A Result.Failure or false stores a failure message and
 * posts "0". An exception while reporting is printed, reported as a failure and passed to
 * ErrorLogger.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import com.bribebex.app.activities.SupportTicketActivity;

public final class OverwriteBusinessCallback implements Continuation<Object> {
    public final SupportTicketActivity activity;
    public final String key;

    public OverwriteBusinessCallback(SupportTicketActivity supportTicketActivity, String key) {
        this.activity = supportTicketActivity;
        this.key = key;
    }

    @Override
    public final CoroutineContext getContext() {
        // No dispatcher of its own: it resumes on the thread of the awaited IO work.
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        SupportTicketActivity supportTicketActivity = this.activity;
        String key = this.key;
        ErrorLogger.log("Result overwriteBusiness object : ", obj);
        try {
            // Kotlin passes a failed result as a Result.Failure box and a successful value as the
            // value itself.
            if (obj instanceof Result.Failure) {
                supportTicketActivity.ticketFragment.jsBridge.uploader.statusMap.put(key, "failed to restore:");
                supportTicketActivity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
            } else if (obj instanceof Boolean) {
                if (((Boolean) obj).booleanValue()) {
                    supportTicketActivity.ticketFragment.jsBridge.uploader.statusMap.put(key, "successfully restore: ");
                    supportTicketActivity.ticketFragment.jsBridge.uploader.postStatus(key, "1");
                    // Returns early so the failure lines below run only for false.
                    return;
                }
                supportTicketActivity.ticketFragment.jsBridge.uploader.statusMap.put(key, "failed to restore:");
                supportTicketActivity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
            }
        } catch (Exception e) {
            e.printStackTrace();
            supportTicketActivity.ticketFragment.jsBridge.uploader.statusMap.put(key, "failed to restore:");
            supportTicketActivity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
            StringBuilder sb = new StringBuilder("Result overwriteBusiness overwriteBusiness object error: ");
            // The builder carries only the prefix text; ErrorLogger gets the exception alongside
            // it.
            ErrorLogger.logError(e, sb);
        }
    }
}
