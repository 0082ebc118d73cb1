/*
 * Chains the Firebase Storage steps that follow a support-ticket log upload, using one class in
 * two roles selected by kind. The first constructor builds the role that, once the upload
 * succeeds, asks the reference for its download URL and registers the second role to receive it.
 * The second role sets the file's custom metadata and then passes the URL and ticket details to
 * UploadSuccessListener2. A failure of either follow-up request goes to
 * DatabaseTransferFailureListener with the ticket id and the value 1.
 */
package unnamed;

import android.net.Uri;

import com.bribebex.app.activities.SupportTicketActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;

import java.io.File;

public final class LogUploadListener implements OnSuccessListener {
    // 0: upload finished, fetch the download URL; 1: download URL received, update the metadata
    public final int kind;
    public final FirebaseStoreUtils store;
    public final StorageReference storageRef;
    public final SupportTicketActivity activity;
    public final String ticketId;
    public final File logFile;
    public final String description;
    public final String email;
    public final String userName;
    public final String appVersion;

    public LogUploadListener(FirebaseStoreUtils store, StorageReference storageRef, SupportTicketActivity activity, String ticketId, File logFile, String description, String email, String userName, String appVersion) {
        this.kind = 0;
        this.store = store;
        this.storageRef = storageRef;
        this.activity = activity;
        this.ticketId = ticketId;
        this.logFile = logFile;
        this.description = description;
        this.email = email;
        this.userName = userName;
        this.appVersion = appVersion;
    }

    /**
     * Takes the same values as the first constructor in a different order. This overload builds
     * the kind 1 role, which expects a Uri as its result.
     */
    public LogUploadListener(FirebaseStoreUtils store, StorageReference storageRef, String ticketId, String description, String email, String userName, String appVersion, File logFile, SupportTicketActivity activity) {
        this.kind = 1;
        this.store = store;
        this.storageRef = storageRef;
        this.ticketId = ticketId;
        this.description = description;
        this.email = email;
        this.userName = userName;
        this.appVersion = appVersion;
        this.logFile = logFile;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                // The upload result is ignored. Only the reference is reused to ask for its
                // download URL, which the download-URL role (kind 1) receives.
                storageRef.getDownloadUrl().addOnSuccessListener(new LogUploadListener(store, storageRef, ticketId, description, email, userName, appVersion, logFile, activity))
                        .addOnFailureListener(new DatabaseTransferFailureListener(store, activity, ticketId, 1));
                break;
            default:
                // In this role the result comes from getDownloadUrl(). The cast sits outside the
                // try, so a non-Uri result throws ClassCastException to the caller.
                Uri downloadUrl = (Uri) result;
                AppUtils.log("FirebaseStoreUtils uploadLogFileToFirebase onSuccess: ");
                try {
                    // Only the "description" custom metadata is set; then the upload is recorded for
                    // the page (UploadSuccessListener2). A failed update answers "0".
                    storageRef.updateMetadata(new StorageMetadata.Builder().setCustomMetadata("description", description).build())
                            .addOnSuccessListener(new UploadSuccessListener2(downloadUrl, activity, store, logFile, appVersion, ticketId, email, userName))
                            .addOnFailureListener(new DatabaseTransferFailureListener(store, activity, ticketId, 1));
                } catch (Exception e) {
                    // Only exceptions thrown while building or starting the update are caught here
                    // and printed. Failures of the update request itself reach the failure
                    // listener.
                    e.printStackTrace();
                }
                break;
        }
    }
}
