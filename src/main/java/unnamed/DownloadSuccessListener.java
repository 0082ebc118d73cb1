/*
 * Success callback for a file download. It hands the stored key, file name, path, activity and
 * local file to FirebaseStoreUtils.checkFileMetadata, then clears the handler's downloadTask.
 */
package unnamed;

import com.bribebex.app.activities.SupportTicketActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;

public final class DownloadSuccessListener implements OnSuccessListener
{
    public final FirebaseStoreUtils handler;
    public final String key;
    public final String fileName;
    public final String filePath;
    public final SupportTicketActivity activity;
    public final File file;
    
    public DownloadSuccessListener(final FirebaseStoreUtils handler, final String key, final String fileName, final String filePath, final SupportTicketActivity activity, final File file) {
        this.handler = handler;
        this.key = key;
        this.fileName = fileName;
        this.filePath = filePath;
        this.activity = activity;
        this.file = file;
    }
    
    @Override
    public final void onSuccess(final Object o) {
        // The success result o is ignored; the two trailing nulls fill arguments this path passes
        // no value for. Clearing downloadTask afterwards drops the handler's reference to the
        // finished task.
        this.handler.checkFileMetadata(this.key, this.fileName, this.filePath, this.activity, this.file, null, null);
        this.handler.downloadTask = null;
    }
}
