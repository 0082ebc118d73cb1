/*
 * Declares an operation that can be cancelled and asked whether it was cancelled, with a nested
 * listener that receives a transfer's success, failure or cancellation.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

public interface Cancellable {

    boolean isCancelled();

    void cancel();

    /**
     * Success gets the result and its data source, failure gets the exception, and cancellation
     * gets no arguments.
     */
    interface TransferListener {
        void onSuccess(DigestUpdatable asyncCoroutine, Object resume, DataFetcher<?> httpCallExecutor, DataSource contentType,
                       DigestUpdatable taskView);

        void onFailure(DigestUpdatable asyncCoroutine, Exception exception, DataFetcher<?> httpCallExecutor, DataSource contentType);

        void onCancel();
    }
}
