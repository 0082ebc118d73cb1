package unnamed;

import android.net.Uri;

import com.bribebex.app.activities.SupportTicketActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.OutputStream;

/**
 * A file fetched as bytes from Firebase Storage (Android 10 and later) is written to the Downloads
 * entry that MediaStoreWriter made for it; a failed write answers the page with "0".
 */
public final class BytesDownloadSuccessListener implements OnSuccessListener<byte[]> {
    public final FirebaseStoreUtils utils;
    public final MediaStoreWriter dataStore;
    public final SupportTicketActivity activity;
    public final Uri uri;
    public final String key;

    public BytesDownloadSuccessListener(FirebaseStoreUtils utils, MediaStoreWriter dataStore, SupportTicketActivity activity, Uri uri, String key) {
        this.utils = utils;
        this.dataStore = dataStore;
        this.activity = activity;
        this.uri = uri;
        this.key = key;
    }

    @Override
    public void onSuccess(byte[] bytes) {
        try (OutputStream out = dataStore.openOutputStream(activity, uri)) {
            out.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            activity.ticketFragment.jsBridge.uploader.statusMap.put(key, e.toString());
            activity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
        }
        utils.downloadTask = null;
    }
}
