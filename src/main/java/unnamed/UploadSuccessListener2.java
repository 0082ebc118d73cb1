/*
 * Success callback for an upload. Once storage returns the uploaded file's StorageMetadata, it
 * gives the uploader reached through the activity's ticket fragment the local URI as a string, the
 * remote path, the file, the ticket id, the MIME type and the name, with the fixed value 3. It
 * then clears the handler's uploadTask.
 */
package unnamed;

import android.net.Uri;

import com.bribebex.app.activities.SupportTicketActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageMetadata;

import java.io.File;

public final class UploadSuccessListener2 implements OnSuccessListener
{
    public final FirebaseStoreUtils handler;
    public final SupportTicketActivity activity;
    public final Uri uri;
    public final String remotePath;
    public final File file;
    public final String ticketId;
    public final String mimeType;
    public final String fileName;
    
    public UploadSuccessListener2(final Uri uri, final SupportTicketActivity activity, final FirebaseStoreUtils handler, final File file, final String remotePath, final String ticketId, final String mimeType, final String fileName) {
        this.handler = handler;
        this.activity = activity;
        this.uri = uri;
        this.remotePath = remotePath;
        this.file = file;
        this.ticketId = ticketId;
        this.mimeType = mimeType;
        this.fileName = fileName;
    }
    
    @Override
    public final void onSuccess(final Object o) {
        final String remotePath = this.remotePath;
        final File file = this.file;
        final String ticketId = this.ticketId;
        final String mimeType = this.mimeType;
        final String fileName = this.fileName;
        final StorageMetadata storageMetadata = (StorageMetadata)o;
        final FirebaseStoreUtils handler = this.handler;
        handler.getClass();
        // The chain activity.ticketFragment.jsBridge.uploader is read when the callback fires, so
        // each link must be set by then; a null link throws before uploadTask is cleared.
        this.activity.ticketFragment.jsBridge.uploader.buildUploadRecord(this.uri.toString(), remotePath, file, ticketId, mimeType, fileName, 3);
        // This is cleared only after the record is built, and it drops the handler's reference to
        // the finished upload.
        handler.uploadTask = null;
    }
}
