/*
 * Failure callback for a storage task started by FirebaseStoreUtils, shared between a download
 * (mode 0) and an upload (any other mode). Either way it records the error against key in the
 * support ticket uploader's status map and posts status "0" for that key. It also clears the
 * matching task field on storeUtils. The path to the uploader runs through
 * activity.ticketFragment.jsBridge.
 */
package unnamed;

import com.bribebex.app.activities.SupportTicketActivity;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.HashMap;

public final class DatabaseTransferFailureListener implements OnFailureListener {
    public final int mode;
    public final FirebaseStoreUtils storeUtils;
    public final SupportTicketActivity activity;
    public final String key;

    public DatabaseTransferFailureListener(FirebaseStoreUtils firebaseStoreUtils, SupportTicketActivity supportTicketActivity, String key, int mode) {
        this.mode = mode;
        this.storeUtils = firebaseStoreUtils;
        this.activity = supportTicketActivity;
        this.key = key;
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = this.mode;
        FirebaseStoreUtils firebaseStoreUtils = this.storeUtils;
        String str = this.key;
        SupportTicketActivity supportTicketActivity = this.activity;
        switch (i) {
            case 0:
                // Download failed.
                firebaseStoreUtils.getClass();
                // The download branch stores exc.toString(), the exception class name plus its
                // message, while the log line below uses only the localized message.
                supportTicketActivity.ticketFragment.jsBridge.uploader.statusMap.put(str, exc.toString());
                supportTicketActivity.ticketFragment.jsBridge.uploader.postStatus(str, "0");
                firebaseStoreUtils.downloadTask = null;
                AppUtils.logError("FirebaseStoreUtils downloadDatabaseFile addOnFailureListener: " + exc.getLocalizedMessage());
                exc.printStackTrace();
                return;
            default:
                // Upload failed.
                firebaseStoreUtils.getClass();
                ErrorLogger.logError(exc, new StringBuilder("FirebaseStoreUtils uploadLocalDatabaseToFirebase onFailure: "));
                HashMap<String, String> values = supportTicketActivity.ticketFragment.jsBridge.uploader.statusMap;
                // Unlike the download branch, this one passes the status map and key to
                // ErrorLogger.putError instead of putting the message itself.
                ErrorLogger.putError(exc, new StringBuilder("upload failed: "), values, str);
                supportTicketActivity.ticketFragment.jsBridge.uploader.postStatus(str, "0");
                firebaseStoreUtils.uploadTask = null;
                exc.printStackTrace();
                return;
        }
    }
}
