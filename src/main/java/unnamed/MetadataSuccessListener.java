package unnamed;

import android.net.Uri;

import com.bribebex.app.activities.SupportTicketActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageMetadata;

import java.io.File;

/**
 * The downloaded file's metadata arrived: the file (or its Downloads entry) is the uploader's
 * downloaded file, and the page gets "download complete" with "1".
 */
public final class MetadataSuccessListener implements OnSuccessListener<StorageMetadata> {
    public final FirebaseStoreUtils utils;
    public final File file;
    public final SupportTicketActivity activity;
    public final String key;
    public final Uri uri;
    public final MediaStoreWriter dataStore;
    public final String fileName;

    public MetadataSuccessListener(FirebaseStoreUtils utils, File file, SupportTicketActivity activity, String key, Uri uri, MediaStoreWriter dataStore, String fileName) {
        this.utils = utils;
        this.file = file;
        this.activity = activity;
        this.key = key;
        this.uri = uri;
        this.dataStore = dataStore;
        this.fileName = fileName;
    }

    @Override
    public void onSuccess(StorageMetadata metadata) {
        SupportTicketUploader uploader = activity.ticketFragment.jsBridge.uploader;
        if (file != null) {
            uploader.downloadedFile = file;
        } else if (dataStore != null) {
            // A downloaded document is in the document folder, a downloaded log file in the log folder.
            String document = dataStore.findFileUri(activity, StoragePaths.documentPath, fileName);
            uploader.setDownloadedFile(document != null ? document : dataStore.findFileUri(activity, StoragePaths.logPath, fileName));
        }
        uploader.statusMap.put(key, "download complete");
        uploader.postStatus(key, "1");
        utils.downloadTask = null;
    }
}
