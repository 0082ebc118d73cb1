package unnamed;

import com.bribebex.app.activities.SupportTicketActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.HashMap;

/**
 * Marks the attachment under key as deleted: it records the message first, then sets status "1".
 */
public final class FileDeleteListener implements OnSuccessListener {
   public final SupportTicketActivity activity;
   public final String key;

   public FileDeleteListener(SupportTicketActivity activity, String key) {
      this.activity = activity;
      this.key = key;
   }

   public final void onSuccess(Void result) {
      SupportTicketActivity activity = this.activity;
      HashMap<String, String> statusMessages = activity.ticketFragment.jsBridge.uploader.statusMap;
      String key = this.key;
      statusMessages.put(key, "file deleted successfully");
      activity.ticketFragment.jsBridge.uploader.postStatus(key, "1");
   }

   /**
    * Entry point for the untyped listener interface; the result is cast to Void.
    */
   @Override
   public final void onSuccess(Object result) {
      this.onSuccess((Void)result);
   }
}
