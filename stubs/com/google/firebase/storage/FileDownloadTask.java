// Stand-in for com.google.firebase.storage.FileDownloadTask (Firebase Storage, not served): the
// task of StorageReference.getFile, done when it is handed out.
package com.google.firebase.storage;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    public class TaskSnapshot {
        private final long bytes;

        TaskSnapshot(long bytes) {
            this.bytes = bytes;
        }

        public long getBytesTransferred() {
            return bytes;
        }

        public long getTotalByteCount() {
            return bytes;
        }

        public FileDownloadTask getTask() {
            return FileDownloadTask.this;
        }
    }
}
