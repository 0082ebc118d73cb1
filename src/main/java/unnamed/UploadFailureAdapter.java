/*
 * Play services Tasks failure listener that reports an upload-related error back to a web page or
 * a support page, with kind choosing the behaviour. Kinds 0 and 1 treat owner, activity and
 * payload as a DataOwnerUploadService, a MasterListWebAppActivity and a WebAppBridge2. They store
 * an error text in the activity bridge's results map under callBackId, then signal "0" both
 * through that bridge and through WebAppBridge2. Any other kind treats them as FirebaseStoreUtils,
 * SupportTicketActivity and a file path, then posts a failure status, clears the upload task and
 * deletes the local file.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.bribebex.app.activities.SupportTicketActivity;
import com.bribebex.app.components.toolbar.AppToolbarActivity;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.tasks.OnFailureListener;

import java.io.File;
import java.util.HashMap;

public final class UploadFailureAdapter implements OnFailureListener {
    /**
     * Must match the runtime types of owner, activity and payload, or the casts in onFailure throw
     * ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final AppToolbarActivity activity;
    public final String callBackId;
    public final Object payload;

    public UploadFailureAdapter(Object owner, AppToolbarActivity activity, String callBackId, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.activity = activity;
        this.callBackId = callBackId;
        this.payload = payload;
    }

    @Override
    public final void onFailure(Exception exception) {
        int kind = this.kind;
        String callBackId = this.callBackId;
        Object payload = this.payload;
        AppToolbarActivity toolbarActivity = this.activity;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                DataOwnerUploadService service = (DataOwnerUploadService) owner;
                MasterListWebAppActivity masterListWebAppActivity = (MasterListWebAppActivity) toolbarActivity;
                WebAppBridge2 bridge2 = (WebAppBridge2) payload;
                // These checks throw NullPointerException on a null service, callBackId or
                // exception; the activity and bridge2 may be null and are skipped.
                Intrinsics.checkNotNullParameter(service, "this$0");
                Intrinsics.checkNotNullParameter(callBackId, "$callBackId");
                Intrinsics.checkNotNullParameter(exception, "it");
                exception.getMessage();
                // Each link from activity to actionFragment to its action handler to results is
                // null-checked, so a missing piece skips the store instead of failing.
                if (masterListWebAppActivity != null) {
                    WebBridge webBridge = masterListWebAppActivity.actionFragment;
                    if (webBridge != null) {
                        WebAppBridge bridge = webBridge.getActionHandler();
                        if (bridge != null) {
                            HashMap responseData = bridge.results;
                            if (responseData != null) {
                                responseData.put(callBackId, "Issue while fetching metadata of firebase old document file-5 " + exception.getMessage());
                            }
                        }
                    }
                }
                // The action handler is fetched again, so respondOnUi runs whenever the chain is
                // present, even if results was null.
                if (masterListWebAppActivity != null) {
                    WebBridge webBridge = masterListWebAppActivity.actionFragment;
                    if (webBridge != null) {
                        WebAppBridge bridge = webBridge.getActionHandler();
                        if (bridge != null) {
                            bridge.respondOnUi(callBackId, "0");
                        }
                    }
                }
                if (bridge2 != null) {
                    // This reply runs independently of the activity path above and sends the
                    // message with status "0" and a null last argument.
                    bridge2.sendResponseData(callBackId, "Issue while deleting firebase old document file-5 " + exception.getMessage(), "0", null);
                    return;
                }
                return;
            }
            case 1: {
                DataOwnerUploadService service = (DataOwnerUploadService) owner;
                MasterListWebAppActivity masterListWebAppActivity = (MasterListWebAppActivity) toolbarActivity;
                WebAppBridge2 bridge2 = (WebAppBridge2) payload;
                Intrinsics.checkNotNullParameter(service, "this$0");
                Intrinsics.checkNotNullParameter(exception, "it");
                // Logs the full stack trace under the service class's simple name; unlike kind 0,
                // callBackId is not null-checked here.
                AppUtils.log(DataOwnerUploadService.class.getSimpleName() + "uploadDatabaseToFirebase e.toString: " + Log.getStackTraceString(exception));
                if (masterListWebAppActivity != null) {
                    WebBridge webBridge = masterListWebAppActivity.actionFragment;
                    if (webBridge != null) {
                        WebAppBridge bridge = webBridge.getActionHandler();
                        if (bridge != null) {
                            HashMap<String, String> responseData = bridge.results;
                            if (responseData != null) {
                                // Stores the whole stack trace, not just the message, as the
                                // result text.
                                responseData.put(callBackId, Log.getStackTraceString(exception));
                            }
                        }
                    }
                }
                if (masterListWebAppActivity != null) {
                    WebBridge webBridge = masterListWebAppActivity.actionFragment;
                    if (webBridge != null) {
                        WebAppBridge bridge = webBridge.getActionHandler();
                        if (bridge != null) {
                            bridge.respondOnUi(callBackId, "0");
                        }
                    }
                }
                if (bridge2 != null) {
                    bridge2.sendResponseData(callBackId, Log.getStackTraceString(exception), "0", null);
                }
                // Also prints the trace to standard error once both replies have been sent.
                exception.printStackTrace();
                return;
            }
            default: {
                // No null checks here: a null activity, any null link down to uploader, or a null
                // owner throws NullPointerException before the local file is deleted.
                FirebaseStoreUtils storeUtils = (FirebaseStoreUtils) owner;
                SupportTicketActivity activity = (SupportTicketActivity) toolbarActivity;
                String filePath = (String) payload;
                exception.printStackTrace();
                activity.ticketFragment.jsBridge.uploader.statusMap.put(callBackId, "upload failed: " + Log.getStackTraceString(exception));
                activity.ticketFragment.jsBridge.uploader.postStatus(callBackId, "0");
                // Drops the owner's reference to its upload task once the failure status has been
                // posted.
                storeUtils.uploadTask = null;
                // A null path makes new File throw NullPointerException, which this catch absorbs
                // along with any delete error, so onFailure does not throw from this step.
                try {
                    // Remove the local copy of the file whose upload failed
                    File file = new File(filePath);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception deleteError) {
                    deleteError.printStackTrace();
                }
                return;
            }
        }
    }
}
