package unnamed;

/**
 * Told the steps of a backup run (MasterListWebAppActivity is one); each step does nothing unless
 * the listener overrides it.
 */
public interface BackupCallback {
    default void onStart() {
    }

    default void onUploadStarted() {
    }

    default void onPrepared() {
    }

    default void onProgress(int percent) {
    }

    default void onComplete() {
    }
}
