/*
 * Runs one upload attempt for a transport request. It first runs a KindSwitchDelegate on the HTTP
 * client through the task runner. It then uploads directly when a network is connected, or hands
 * the request to an OfflineUploadTask. A DataAccessException reschedules the request in the store
 * with the attempt count raised by one, and onFinish runs in every case.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

public final class NetworkRetryRunnable implements Runnable {
    public final UploadManager owner;
    public final int attempt;
    public final Runnable onFinish;
    public final TransportContext request;

    public NetworkRetryRunnable(UploadManager uploadManager, TransportContextImpl transportContext, int i, Runnable runnable) {
        this.owner = uploadManager;
        this.request = transportContext;
        this.attempt = i;
        this.onFinish = runnable;
    }

    @Override
    public final void run() {
        TransportContext transportContext = this.request;
        int i = this.attempt;
        Runnable runnable = this.onFinish;
        UploadManager uploadManager = this.owner;
        TaskRunner taskRunner = uploadManager.taskRunner;
        try {
            HttpClient httpClient = uploadManager.httpClient;
            // Fails with NullPointerException before any task runs if the manager has no HTTP
            // client.
            Objects.requireNonNull(httpClient);
            taskRunner.runTask(new KindSwitchDelegate(httpClient, 8));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploadManager.context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                // No connection: hand the request to the offline task.
                taskRunner.runTask(new OfflineUploadTask(uploadManager, transportContext, i));
            } else {
                uploadManager.upload(transportContext, i);
            }
        } catch (DataAccessException e) {
            Store store = uploadManager.store;
            // For example, attempt 2 is rescheduled as attempt 3.
            int i2 = i + 1;
            store.schedule(transportContext, i2);
        } finally {
            runnable.run();
        }

    }
}
