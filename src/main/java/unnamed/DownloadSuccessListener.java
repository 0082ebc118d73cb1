package unnamed;

import com.bribebex.app.activities.SupportTicketActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;

/**
 * After a download succeeds, checks the file's metadata for the ticket and clears the task
 * reference.
 */
public final class DownloadSuccessListener implements OnSuccessListener
{
    public final FirebaseStoreUtils handler;
    public final String remotePath;
    public final String ticketId;
    public final String mimeType;
    public final SupportTicketActivity activity;
    public final File file;
    
    public DownloadSuccessListener(final FirebaseStoreUtils handler, final String remotePath, final String ticketId, final String mimeType, final SupportTicketActivity activity, final File file) {
        this.handler = handler;
        this.remotePath = remotePath;
        this.ticketId = ticketId;
        this.mimeType = mimeType;
        this.activity = activity;
        this.file = file;
    }
    
    @Override
    public final void onSuccess(final Object o) {
        this.handler.checkFileMetadata(this.remotePath, this.ticketId, this.mimeType, this.activity, this.file, null, null);
        // Clear it only after the check, so the handler can tell that the download has finished.
        this.handler.downloadTask = null;
    }
}
