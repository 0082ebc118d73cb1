package unnamed;

import android.net.Uri;

import com.bribebex.app.activities.SupportTicketActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Once a file fetched as bytes is written to Downloads, its metadata is read
 * (FirebaseStoreUtils.checkFileMetadata), which answers the page.
 */
public final class LogBytesCompleteListener implements OnCompleteListener<byte[]> {
    public final FirebaseStoreUtils utils;
    public final String key;
    public final String fileName;
    public final String filePath;
    public final SupportTicketActivity activity;
    public final MediaStoreWriter dataStore;
    public final Uri uri;

    public LogBytesCompleteListener(FirebaseStoreUtils utils, String key, String fileName, String filePath, SupportTicketActivity activity, MediaStoreWriter dataStore, Uri uri) {
        this.utils = utils;
        this.key = key;
        this.fileName = fileName;
        this.filePath = filePath;
        this.activity = activity;
        this.dataStore = dataStore;
        this.uri = uri;
    }

    @Override
    public void onComplete(Task<byte[]> task) {
        if (task.isSuccessful()) {
            utils.checkFileMetadata(key, fileName, filePath, activity, null, dataStore, uri);
        }
    }
}
