/*
 * Reports a failed Play services task back to a web page, keyed by a callback id. The kind field
 * picks the branch: 0 handles a failed upload from a support ticket screen, 1 handles a failed
 * database file download, and any other value handles a failed delete of an old document. Each
 * branch casts owner and target to the types its branch needs, so the constructor arguments must
 * match the kind. The branches share one pattern: put an error text into the bridge's response map
 * under callBackId, then signal status "0" for that id so the page can read the message. Only the
 * upload branch also clears the outer object's pending upload.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.bribebex.app.activities.SupportTicketActivity;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.HashMap;

public final class CallbackFailureListener implements OnFailureListener {

    /**
     * Selects the branch in onFailure. The first constructor fixes it at 0, and the second takes
     * it from the caller, so values other than 0 and 1 all fall into the default branch.
     */
    public final int kind;
    /**
     * A SupportTicketActivity for kind 0, a DataDownloadService for kind 1, and a ResponseSender,
     * possibly null, otherwise.
     */
    public final Object owner;
    /**
     * An UploadTask2 for kind 0, otherwise a MasterListWebAppActivity.
     */
    public final Object target;
    /**
     * Keys both the response map entry and the status sent to the page.
     */
    public final String callBackId;

    @Override
    public final void onFailure(Exception exc) {
        switch (kind) {
            case 0:
                Object target = this.target;
                Object owner = this.owner;
                String msg = callBackId;
                UploadTask2 uploadTask2 = (UploadTask2) target;
                SupportTicketActivity supportTicketActivity = (SupportTicketActivity) owner;
                uploadTask2.getClass();
                AppUtils.log("FirebaseStoreUtils uploadLocalDatabaseToFirebase onFailure: ");
                HashMap<String, String> responseMap = supportTicketActivity.webBridge.actionHandler.responseMap;
                ErrorLogger.putError(exc, new StringBuilder("upload failed: "), responseMap, msg);
                supportTicketActivity.webBridge.actionHandler.activateBusiness(msg, "0");
                // Clears the outer object's pending upload once the failure has been reported.
                uploadTask2.outer.pendingUpload = null;
                exc.printStackTrace();
                break;
            case 1:
                MasterListWebAppActivity activity = (MasterListWebAppActivity) this.target;
                Object service = this.owner;
                String msg2 = callBackId;
                // A wrong owner type fails here with ClassCastException, and a null owner throws
                // before the response map is touched.
                Intrinsics.checkNotNullParameter((DataDownloadService) service, "this$0");
                Intrinsics.checkNotNullParameter(exc, "exception");
                // Stores the exception text first, so it is already in the map when respondOnUi
                // signals "0".
                activity.webFormBridge.getActionHandler().responseMap.put(msg2, exc.toString());
                activity.webFormBridge.getActionHandler().respondOnUi(msg2, "0");
                AppUtils.log("DataDownloadService downloadDatabaseFile addOnFailureListener: " + exc.getLocalizedMessage());
                exc.printStackTrace();
                break;
            default:
                MasterListWebAppActivity masterListActivity = (MasterListWebAppActivity) this.target;
                ResponseSender responseSender = (ResponseSender) this.owner;
                Intrinsics.checkNotNullParameter(callBackId, "$callBackId");
                Intrinsics.checkNotNullParameter(exc, "it");
                HashMap<String, String> results = null;
                // Tolerates a null activity, bridge or action handler; each missing piece skips
                // only its own step, not the others.
                if (masterListActivity != null) {
                    WebBridge webBridge = masterListActivity.webFormBridge;
                    if (webBridge != null) {
                        WebAppBridge actionHandler = webBridge.getActionHandler();
                        if (actionHandler != null) {
                            results = actionHandler.responseMap;
                        }
                        if (results != null) {
                            results.put(callBackId, "Issue while deleting firebase old document file-2 " + exc.getMessage());
                        }
                    }
                }
                if (masterListActivity != null) {
                    WebBridge webBridge2 = masterListActivity.webFormBridge;
                    WebAppBridge actionHandler2 = webBridge2 != null ? webBridge2.getActionHandler() : null;
                    if (actionHandler2 != null) {
                        actionHandler2.respondOnUi(callBackId, "0");
                    }
                }
                if (responseSender != null) {
                    // Also pushes the same message, with status "0", through the response sender
                    // when one was given.
                    responseSender.sendResponseData(callBackId, ErrorLogger.buildMessage("Issue while deleting firebase old document file-2 ", exc.getMessage()), "0", null);
                    break;
                }
                break;
        }
    }

    public CallbackFailureListener(UploadTask2 uploadTask2, SupportTicketActivity supportTicketActivity, String str) {
        this.kind = 0;
        this.target = uploadTask2;
        this.owner = supportTicketActivity;
        this.callBackId = str;
    }

    /**
     * Used for kind 1 and the default branch; obj becomes owner, whose expected type depends on i.
     */
    public CallbackFailureListener(MasterListWebAppActivity masterListWebAppActivity, String str, Object obj, int i) {
        this.kind = i;
        this.target = masterListWebAppActivity;
        this.callBackId = str;
        this.owner = obj;
    }
}
