/*
 * Handles the file picker's result for the support-ticket screen. If a result comes back with OK
 * and an Intent, the file URI is passed to the uploader under the activity's pendingRequestId.
 * Otherwise "Request Cancel" is stored for that id and status "0" is posted.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bribebex.app.activities.SupportTicketActivity;

import java.util.Objects;

public final class SelectFileResultHandler implements ActivityResultCallback<ActivityResult> {
    public final SupportTicketActivity activity;

    public SelectFileResultHandler(SupportTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult activityResult) {
        AppUtils.log("registerSelectAnyFileContract: " + activityResult);
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            if (activityResult.getData() != null) {
                Objects.toString(activityResult.getData().getData());
                SupportTicketUploader sp = activity.jsBridge.uploader;
                String str = activity.pendingRequestId;
                sp.uploadFileToFirebase(activityResult.getData().getData(), str);
                return;
            }
        }
        // Reached when the result code is not RESULT_OK or no Intent came back.
        activity.jsBridge.uploader.statusMap.put(activity.pendingRequestId, "Request Cancel");
        activity.jsBridge.uploader.postStatus(activity.pendingRequestId, "0");
    }
}
