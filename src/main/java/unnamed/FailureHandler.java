/*
 * Handles a failed task by reporting the error back to the screen that started it, with kind
 * choosing the target and activity types. Kinds 0 and 1 run the same steps: they store the failure
 * message in the web bridge's results map under key and then respond with "0" for that key. Any
 * other kind prints the error, records a download-failed status under key on the support ticket
 * uploader, posts "0" and clears the download task.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.bribebex.app.activities.SupportTicketActivity;
import com.bribebex.app.components.toolbar.AppToolbarActivity;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.HashMap;

public final class FailureHandler implements OnFailureListener {
  public final int kind;
  public final Object target;
  public final AppToolbarActivity activity;
  public final String key;

  public FailureHandler(Object target, AppToolbarActivity activity, String key, int kind) {
    this.kind = kind;
    this.target = target;
    this.activity = activity;
    this.key = key;
  }

  @Override
  public final void onFailure(Exception it) {
    switch (kind) {
      case 0: {
        // The casts assume that target and activity match the kind; a mismatch throws
        // ClassCastException.
        DataDownloadService dds = (DataDownloadService) target;
        MasterListWebAppActivity activity = (MasterListWebAppActivity) this.activity;
        Intrinsics.checkNotNullParameter(dds, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");

        it.getMessage();

        // Any link from activity down to results may be null, in which case the step is skipped
        // without error.
        if (activity != null) {
          WebBridge actionFragment = activity.actionFragment;
          if (actionFragment != null) {
            WebAppBridge handler = actionFragment.getActionHandler();
            if (handler != null) {
              HashMap<String, String> results = handler.results;
              if (results != null) {
                // String.valueOf stores the text "null" when the exception has no message.
                results.put(key, String.valueOf(it.getMessage()));
              }
            }
          }
        }

        // Because the response comes after the store, results already holds the message when the
        // "0" reply for key goes out.
        if (activity != null) {
          WebBridge actionFragment = activity.actionFragment;
          if (actionFragment != null) {
            WebAppBridge handler = actionFragment.getActionHandler();
            if (handler != null) {
              handler.respondOnUi(key, "0");
            }
          }
        }
        break;
      }
      case 1: {
        DataDownloadService dds = (DataDownloadService) target;
        MasterListWebAppActivity activity = (MasterListWebAppActivity) this.activity;
        Intrinsics.checkNotNullParameter(dds, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");

        it.getMessage();

        if (activity != null) {
          WebBridge actionFragment = activity.actionFragment;
          if (actionFragment != null) {
            WebAppBridge handler = actionFragment.getActionHandler();
            if (handler != null) {
              HashMap<String, String> results = handler.results;
              if (results != null) {
                results.put(key, String.valueOf(it.getMessage()));
              }
            }
          }
        }

        if (activity != null) {
          WebBridge actionFragment = activity.actionFragment;
          if (actionFragment != null) {
            WebAppBridge handler = actionFragment.getActionHandler();
            if (handler != null) {
              handler.respondOnUi(key, "0");
            }
          }
        }
        break;
      }
      default: {
        // Unlike kinds 0 and 1, this path has no null checks, so a missing fragment, bridge or
        // uploader throws.
        FirebaseStoreUtils fsu = (FirebaseStoreUtils) target;
        SupportTicketActivity activity = (SupportTicketActivity) this.activity;
        fsu.getClass();

        it.printStackTrace();
        activity.ticketFragment.jsBridge.uploader.statusMap.put(key, "download failed");
        activity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
        fsu.downloadTask = null;
      }
    }
  }
}
