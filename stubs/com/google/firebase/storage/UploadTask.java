// Stand-in for com.google.firebase.storage.UploadTask (Firebase Storage, not served): the task of
// StorageReference.putFile, done when it is handed out.
package com.google.firebase.storage;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    public class TaskSnapshot {
        private final long bytes;
        private final StorageReference reference;

        TaskSnapshot(long bytes, StorageReference reference) {
            this.bytes = bytes;
            this.reference = reference;
        }

        public long getBytesTransferred() {
            return bytes;
        }

        public long getTotalByteCount() {
            return bytes;
        }

        public UploadTask getTask() {
            return UploadTask.this;
        }

        public StorageReference getStorage() {
            return reference;
        }
    }
}
