package unnamed;

import android.app.Activity;

import com.bribebex.app.activities.SupportTicketActivity;

import java.util.Objects;

public final class SelectFileResultHandler implements ResultCallback {
    public final SupportTicketActivity activity;

    public SelectFileResultHandler(SupportTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        AppUtils.log("registerSelectAnyFileContract: " + activityResult);
        if (activityResult.resultCode == Activity.RESULT_OK) {
            if (activityResult.data != null) {
                Objects.toString(activityResult.data.getData());
                SupportTicketUploader sp = activity.jsBridge.uploader;
                String str = activity.pendingRequestId;
                sp.uploadFileToFirebase(activityResult.data.getData(), str);
                return;
            }
        }
        activity.jsBridge.uploader.statusMap.put(activity.pendingRequestId, "Request Cancel");
        activity.jsBridge.uploader.postStatus(activity.pendingRequestId, "0");
    }
}
