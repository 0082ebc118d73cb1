/*
 * Converts each progress snapshot of a storage upload into a percentage, logs it, and passes it to
 * the ticket page's uploader through setStatus. It is attached to the database and general file
 * uploads in FirebaseStoreUtils.
 */
package unnamed;

import com.bribebex.app.activities.SupportTicketActivity;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

public final class DatabaseUploadProgress implements OnProgressListener {
    public final SupportTicketActivity activity;

    public DatabaseUploadProgress(SupportTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(Object obj) {
        UploadTask.TaskSnapshot snapshot = (UploadTask.TaskSnapshot) obj;
        // Multiplying by 100.0 first keeps the division in floating point. For example, 512 of
        // 2048 bytes gives 512 * 100.0 / 2048 = 25.0.
        double d = snapshot.getBytesTransferred() * 100.0d / snapshot.getTotalByteCount();
        AppUtils.log(DatabaseUploadProgress.class.getSimpleName() + "uploadDatabaseToFirebase onProgress: " + d);
        this.activity.ticketFragment.jsBridge.uploader.setStatus(d);
    }
}
