/*
 * Runnable that marks the transport in use via transportInUse(true). DeferredTransport queues it
 * when the first call is held.
 */
package unnamed;

import io.grpc.internal.ManagedClientTransport;

public final class ReadyNotifier implements Runnable {
    public final ManagedClientTransport.Listener listener;

    public ReadyNotifier(ManagedClientTransport.Listener transportListener) {
        this.listener=transportListener;
    }

    @Override
    public final void run() {
        this.listener.transportInUse(true);
    }
}
