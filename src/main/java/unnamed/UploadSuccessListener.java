/*
 * Second step of a support-ticket attachment upload: once the storage upload succeeds, it asks the
 * same StorageReference for a download URL. The ticket number, file, file name, user id and email
 * are passed on to FirebaseUploadSuccessListener, which receives the URL, while a failure to get
 * the URL goes to DatabaseTransferFailureListener with code 1.
 */
package unnamed;

import com.bribebex.app.activities.SupportTicketActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageReference;

import java.io.File;

public final class UploadSuccessListener implements OnSuccessListener {
    /**
     * The same helper instance is handed to both follow-up listeners.
     */
    public final FirebaseStoreUtils storeUtils;
    public final StorageReference storageReference;
    public final SupportTicketActivity activity;
    public final String ticketNumber;
    public final File attachment;
    public final String fileName;
    public final String userId;
    public final String email;

    public UploadSuccessListener(FirebaseStoreUtils storeUtils, StorageReference storageReference, SupportTicketActivity activity, String ticketNumber, File attachment, String fileName, String userId, String email) {
        this.storeUtils = storeUtils;
        this.storageReference = storageReference;
        this.activity = activity;
        this.ticketNumber = ticketNumber;
        this.attachment = attachment;
        this.fileName = fileName;
        this.userId = userId;
        this.email = email;
    }

    @Override
    public final void onSuccess(Object result) {
        // The upload result argument is ignored; only the stored reference is used for the next
        // request.
        FirebaseStoreUtils storeUtils = this.storeUtils;
        // once uploaded, resolve the download URL of the stored file
        storageReference.getDownloadUrl()
                .addOnSuccessListener(new FirebaseUploadSuccessListener(storeUtils, activity, ticketNumber, attachment, fileName, userId, email))
                .addOnFailureListener(new DatabaseTransferFailureListener(storeUtils, activity, fileName, 1));
    }
}
