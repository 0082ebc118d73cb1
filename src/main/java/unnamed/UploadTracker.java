package unnamed;

/**
 * Told the steps of a restore download (MasterListWebAppActivity and RTCForegroundService are
 * ones); each step does nothing unless the tracker overrides it.
 */
public interface UploadTracker {
    default void start() {
    }

    default void setProgress(int percent) {
    }

    default void stop() {
    }

    default void cancel() {
    }
}
