/*
 * Reports a failed Task to the support ticket activity's uploader under a key. kind 0 stores
 * "failed to restore: " followed by the exception's stack trace; any other kind stores "download
 * failed: " with the trace. Both branches then post status "0" for the key.
 */
package unnamed;

import android.util.Log;

import com.bribebex.app.activities.SupportTicketActivity;
import com.google.android.gms.tasks.OnFailureListener;

public final class SupportTicketFailureListener implements OnFailureListener {
    public final int kind;
    public final SupportTicketActivity activity;
    public final String key;

    public SupportTicketFailureListener(SupportTicketActivity supportTicketActivity, String key, int kind) {
        this.kind = kind;
        this.activity = supportTicketActivity;
        this.key = key;
    }

    @Override
    public final void onFailure(Exception exc) {
        int kind = this.kind;
        String key = this.key;
        SupportTicketActivity supportTicketActivity = this.activity;
        // Only 0 picks the restore message; every other value falls to the download branch.
        switch (kind) {
            case 0:
                supportTicketActivity.ticketFragment.jsBridge.uploader.statusMap.put(key, "failed to restore: " + Log.getStackTraceString(exc));
                supportTicketActivity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
                return;
            default:
                supportTicketActivity.ticketFragment.jsBridge.uploader.statusMap.put(key, "download failed: " + Log.getStackTraceString(exc));
                supportTicketActivity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
                return;
        }
    }
}
