// Stand-in for com.google.firebase.storage.StorageMetadata (Firebase Storage, not served): the
// custom metadata of a stored object, and the builder that sets it.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;

public class StorageMetadata {
    final Map<String, String> customMetadata = new HashMap<>();
    private String path;
    private long sizeBytes;

    public StorageMetadata() {
    }

    StorageMetadata(StorageReference reference, FirebaseStorage.StoredObject object) {
        this.path = reference.getPath();
        this.sizeBytes = object.bytes.length;
        this.customMetadata.putAll(object.customMetadata);
    }

    public String getCustomMetadata(String key) {
        return customMetadata.get(key);
    }

    public String getPath() {
        return path;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

    public static class Builder {
        private final StorageMetadata metadata = new StorageMetadata();

        public Builder setCustomMetadata(String key, String value) {
            metadata.customMetadata.put(key, value);
            return this;
        }

        public StorageMetadata build() {
            return metadata;
        }
    }
}
