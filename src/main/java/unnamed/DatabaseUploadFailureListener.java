package unnamed;

import android.util.Log;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.HashMap;

/**
 * Firebase task failure handler shared by two operations; type selects which one failed and
 * therefore which messages are reported.
 */
public final class DatabaseUploadFailureListener implements OnFailureListener {
    public final int type;
    public final DataOwnerUploadService service;
    public final MasterListWebAppActivity activity;
    public final String requestId;
    public final WebAppBridge2 callback;

    public DatabaseUploadFailureListener(int type, WebAppBridge2 callback, DataOwnerUploadService service, MasterListWebAppActivity activity, String requestId) {
        this.type = type;
        this.service = service;
        this.activity = activity;
        this.requestId = requestId;
        this.callback = callback;
    }

    // Type 0 reports a failed lookup of the old database file, any other type a failed upload.
    @Override
    public final void onFailure(final Exception e) {
        // Both branches record a message in the handler's results map before respondOnUi, so the
        // result is already stored when the UI is told the request ended with "0".
        switch (type) {
            case 0:
                e.getMessage();

                // Every link from activity to results may be null; a missing link only skips that
                // report, and the callback below is still notified.
                if (activity != null && activity.actionFragment != null) {
                    WebAppBridge handler = activity.actionFragment.getActionHandler();
                    if (handler != null) {
                        HashMap<String, String> results = handler.results;
                        if (results != null) {
                            results.put(requestId, "checkAndRemoveOlderDatabaseFile reference is empty");
                        }
                    }
                }

                if (activity != null && activity.actionFragment != null) {
                    WebAppBridge handler = activity.actionFragment.getActionHandler();
                    if (handler != null) {
                        handler.respondOnUi(requestId, "0");
                    }
                }

                if (callback != null) {
                    // Passes e.getMessage() as the last argument, which may be null for exceptions
                    // without a message.
                    callback.sendResponseData(requestId, "something went wrong.While getting old database file", "0", e.getMessage());
                }
                return;
            default:
                // Full stack trace is logged, stored in results and sent to the callback, so all
                // three report the same failure detail.
                AppUtils.log("DataOwnerUploadService uploadDatabaseToFirebase onFailure: " + Log.getStackTraceString(e));

                if (activity != null && activity.actionFragment != null) {
                    WebAppBridge handler = activity.actionFragment.getActionHandler();
                    if (handler != null) {
                        HashMap<String, String> results = handler.results;
                        if (results != null) {
                            results.put(requestId, "upload failed: " + Log.getStackTraceString(e));
                        }
                    }
                }

                if (activity != null && activity.actionFragment != null) {
                    WebAppBridge handler = activity.actionFragment.getActionHandler();
                    if (handler != null) {
                        handler.respondOnUi(requestId, "0");
                    }
                }

                if (callback != null) {
                    // Unlike the type 0 branch, the last argument is null here because the trace
                    // already sits in the message text.
                    callback.sendResponseData(requestId, "upload failed: " + Log.getStackTraceString(e), "0", null);
                }
                e.printStackTrace();
                return;
        }
    }
}
