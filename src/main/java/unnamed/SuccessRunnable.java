/*
 * Adapts a SuccessCallback into a Runnable that calls onSuccess each time it is run.
 */
package unnamed;

public final class SuccessRunnable implements Runnable {
    public final ClientTransportFactory.SuccessCallback callback;

    @Override
    public final void run() {
        this.callback.onSuccess();
    }

    public SuccessRunnable(ClientTransportFactory.SuccessCallback successCallback, long j) {
        this.callback = successCallback;
    }
}
