package unnamed;

import com.bribebex.app.activities.SupportTicketActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.File;

/**
 * Runs after a file upload succeeds and moves on to fetching that file's download URL.
 */
public final class SupportAttachmentUploadListener implements OnSuccessListener {

    public final FirebaseStoreUtils owner;
    public final StorageReference storageRef;
    public final String subject;
    public final String message;
    public final String email;
    public final String phone;
    public final String attachmentName;
    public final File file;
    public final SupportTicketActivity activity;

    public SupportAttachmentUploadListener(
            FirebaseStoreUtils firebaseStoreUtils,
            StorageReference storageRef, String subject,
            String message, String email, String phone,
            String attachmentName, File file,
            SupportTicketActivity activity) {
        this.owner = firebaseStoreUtils;
        this.storageRef = storageRef;
        this.subject = subject;
        this.message = message;
        this.email = email;
        this.phone = phone;
        this.attachmentName = attachmentName;
        this.file = file;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        String subject = this.subject;
        String message = this.message;
        String email = this.email;
        String phone = this.phone;
        String attachmentName = this.attachmentName;
        File file = this.file;
        SupportTicketActivity activity = this.activity;
        // The upload snapshot is cast only; none of its data is read.
        UploadTask.TaskSnapshot snapshot = (UploadTask.TaskSnapshot) result;
        FirebaseStoreUtils owner = this.owner;
        // A null owner throws here, before the download-URL request starts.
        owner.getClass();
        StorageReference storageRef = this.storageRef;
        // On success, LogUploadListener receives every ticket field plus the file. On failure,
        // DatabaseTransferFailureListener receives only owner, activity, subject and the value 1.
        storageRef.getDownloadUrl().addOnSuccessListener(new LogUploadListener(owner, storageRef, subject, message, email, phone, attachmentName, file, activity)).addOnFailureListener(new DatabaseTransferFailureListener(owner, activity, subject, 1));
    }

}
