package unnamed;

public interface Cancellable {

    boolean isCancelled();

    void cancel();

    /**
     * Listener for one transfer, told of its success, failure or cancellation.
     */
    interface TransferListener {
        void onSuccess(DigestUpdatable asyncCoroutine, Object resume, DownloadInfo<?> httpCallExecutor, DownloadStatus contentType,
                       DigestUpdatable taskView);

        void onFailure(DigestUpdatable asyncCoroutine, Exception exception, DownloadInfo<?> httpCallExecutor, DownloadStatus contentType);

        void onCancel();
    }
}
