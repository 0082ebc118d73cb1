// Stand-in for com.google.firebase.storage.FirebaseStorage (Firebase Storage, not served by a
// registry): one bucket kept in this process's memory, bytes and custom metadata under paths.
package com.google.firebase.storage;

import android.net.Uri;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseStorage {
    static final String BUCKET = "app-bucket";
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    /** path (no leading slash) -> stored object */
    final Map<String, StoredObject> objects = new ConcurrentHashMap<>();
    private long maxDownloadRetryTimeMillis = 600000L;
    private long maxUploadRetryTimeMillis = 600000L;
    private long maxOperationRetryTimeMillis = 120000L;

    static final class StoredObject {
        final byte[] bytes;
        final Map<String, String> customMetadata = new ConcurrentHashMap<>();

        StoredObject(byte[] bytes) {
            this.bytes = bytes;
        }
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /** Takes gs://bucket/path and the download URLs that StorageReference.getDownloadUrl gives. */
    public StorageReference getReferenceFromUrl(String url) {
        Uri uri = Uri.parse(url);
        String path;
        if ("gs".equals(uri.getScheme())) {
            path = uri.getPath();
        } else {
            String encoded = uri.getPath();
            int at = encoded == null ? -1 : encoded.indexOf("/o/");
            if (at < 0) {
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
            path = Uri.decode(encoded.substring(at + 3));
        }
        return new StorageReference(this, path == null ? "" : path);
    }

    public void setMaxDownloadRetryTimeMillis(long millis) {
        this.maxDownloadRetryTimeMillis = millis;
    }

    public void setMaxUploadRetryTimeMillis(long millis) {
        this.maxUploadRetryTimeMillis = millis;
    }

    public void setMaxOperationRetryTimeMillis(long millis) {
        this.maxOperationRetryTimeMillis = millis;
    }
}
