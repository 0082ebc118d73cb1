package unnamed;

import com.bribebex.app.activities.SupportTicketActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageReference;

import java.io.File;

/**
 * A file the support user picked is in the ticket's folder: its download address and then its
 * metadata are read, and UploadSuccessListener2 records the upload for the page.
 */
public final class FileUploadSuccessListener implements OnSuccessListener<Object> {
    public final FirebaseStoreUtils utils;
    public final StorageReference reference;
    public final SupportTicketActivity activity;
    public final String uploadFileName;
    public final File file;
    public final String key;
    public final String ticketFolderId;
    public final String messageFolderId;
    public final String filePath;

    public FileUploadSuccessListener(FirebaseStoreUtils utils, StorageReference reference, SupportTicketActivity activity, String uploadFileName, File file,
            String key, String ticketFolderId, String messageFolderId, String filePath) {
        this.utils = utils;
        this.reference = reference;
        this.activity = activity;
        this.uploadFileName = uploadFileName;
        this.file = file;
        this.key = key;
        this.ticketFolderId = ticketFolderId;
        this.messageFolderId = messageFolderId;
        this.filePath = filePath;
    }

    @Override
    public void onSuccess(Object snapshot) {
        reference.getDownloadUrl()
                .addOnSuccessListener(uri -> reference.getMetadata()
                        .addOnSuccessListener(new UploadSuccessListener2(uri, activity, utils, file, uploadFileName, key, ticketFolderId, messageFolderId))
                        .addOnFailureListener(new DatabaseTransferFailureListener(utils, activity, key, 1)))
                .addOnFailureListener(new DatabaseTransferFailureListener(utils, activity, key, 1));
    }
}
