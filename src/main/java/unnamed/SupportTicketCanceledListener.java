/*
 * Cancel callback for a support ticket upload. It marks the upload as cancelled in the uploader's
 * status map, posts status "1" for it, clears the upload task on storeUtils and deletes the local
 * file at filePath.
 */
package unnamed;

import com.bribebex.app.activities.SupportTicketActivity;
import com.google.android.gms.tasks.OnCanceledListener;

import java.io.File;
import java.util.HashMap;

public final class SupportTicketCanceledListener implements OnCanceledListener {
    public final FirebaseStoreUtils storeUtils;
    public final SupportTicketActivity activity;
    public final String uploadTag;
    public final String filePath;

    public SupportTicketCanceledListener(FirebaseStoreUtils firebaseStoreUtils, SupportTicketActivity supportTicketActivity, String str, String str2) {
        this.storeUtils = firebaseStoreUtils;
        this.activity = supportTicketActivity;
        this.uploadTag = str;
        this.filePath = str2;
    }

    @Override
    public final void onCanceled() {
        String path = this.filePath;
        FirebaseStoreUtils firebaseStoreUtils = this.storeUtils;
        String pendingTag = firebaseStoreUtils.pendingValue;
        // A non-null pendingValue on storeUtils takes precedence over this listener's own tag as
        // the key that gets reported.
        if (pendingTag != null) {
            this.activity.ticketFragment.jsBridge.uploader.statusMap.put(pendingTag, "cancelled");
            this.activity.ticketFragment.jsBridge.uploader.postStatus(firebaseStoreUtils.pendingValue, "1");
        } else {
            HashMap<String, String> values = this.activity.ticketFragment.jsBridge.uploader.statusMap;
            values.put(this.uploadTag, "cancelled");
            this.activity.ticketFragment.jsBridge.uploader.postStatus(this.uploadTag, "1");
        }
        firebaseStoreUtils.uploadTask = null;
        // Deletion is best effort: a missing file is skipped, and an exception, such as one from a
        // null path, is printed rather than thrown.
        try {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
