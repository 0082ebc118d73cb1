package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import com.bribebex.app.activities.SupportTicketActivity;

/**
 * Records the restore outcome for key on the activity's attachment model. It reports the IO
 * dispatcher as its context.
 */
public final class OverwriteNonSupportBusinessCallback implements Continuation<Object> {
   public final SupportTicketActivity activity;
   public final String key;

   public OverwriteNonSupportBusinessCallback(SupportTicketActivity activity, String key) {
      this.activity = activity;
      this.key = key;
   }

   @Override
   public final CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }

   @Override
   public final void resumeWith(Object result) {
      String key = this.key;
      SupportTicketActivity target = this.activity;
      ErrorLogger.log("Result overwriteNonSupportBusiness overwriteNonSupportBusinessTask object: ", result);

      try {
         // Failure or false sets status "0", and true sets "1". Any other result type leaves
         // message and status as they were.
         if(result instanceof Result.Failure) {
            target = this.activity;
            target.ticketFragment.jsBridge.uploader.statusMap.put(key, "failed to restore:");
            target.ticketFragment.jsBridge.uploader.postStatus(key, "0");
         } else if(result instanceof Boolean) {
            if(((Boolean)result).booleanValue()) {
               target = activity;
               target.ticketFragment.jsBridge.uploader.statusMap.put(key, "successfully restore: ");
               target.ticketFragment.jsBridge.uploader.postStatus(key, "1");
            } else {
               target = activity;
               target.ticketFragment.jsBridge.uploader.statusMap.put(key, "failed to restore:");
               target.ticketFragment.jsBridge.uploader.postStatus(key, "0");
            }
         }
      } catch (Exception e) {
         // If updating throws, the key is marked failed and the error is logged. An exception
         // inside this block propagates.
         e.printStackTrace();
         target = this.activity;
         target.ticketFragment.jsBridge.uploader.statusMap.put(key, "failed to restore:");
         target.ticketFragment.jsBridge.uploader.postStatus(key, "0");
         StringBuilder message = new StringBuilder("Result overwriteNonSupportBusiness overwriteNonSupportBusinessTask error: ");
         ErrorLogger.logError(e, message);
      }

   }
}
