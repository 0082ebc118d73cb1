package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A support page call whose task failed: the error is kept under the call's id and the page is
 * answered "0". kind names the step that failed (0: the ID token, 1: the local restore).
 */
public final class FailureListener implements OnFailureListener {
    public final SupportTicketUploader uploader;
    public final String requestId;
    public final int kind;

    public FailureListener(SupportTicketUploader uploader, String requestId, int kind) {
        this.uploader = uploader;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        AppUtils.logError("support call " + requestId + " failed (" + kind + "): " + e);
        uploader.statusMap.put(requestId, e.toString());
        uploader.postStatus(requestId, "0");
    }
}
