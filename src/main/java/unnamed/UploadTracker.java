package unnamed;

/**
 * Told the steps of a restore download. MasterListWebAppActivity shows them in the page;
 * RTCForegroundService implements its own names, which the restore does not call. Each step does
 * nothing unless the tracker overrides it.
 */
public interface UploadTracker {
    default void onRestoreStarted() {
    }

    default void onUploadProgress(int progress) {
    }

    default void onRestoreFinished() {
    }

    default void onRestoreFailed() {
    }

    default void onUploadCompleted() {
    }

    default void onUploadStarted() {
    }

    default void onChunkProgress(int progress) {
    }

    default void onUploadCancelled() {
    }
}
