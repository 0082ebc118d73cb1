/*
 * Runnable that reports the transport as no longer in use by calling transportInUse(false) on its
 * gRPC listener.
 */
package unnamed;

import io.grpc.internal.ManagedClientTransport;

public final class IdleNotifier implements Runnable {
    public final ManagedClientTransport.Listener listener;

    public IdleNotifier(ManagedClientTransport.Listener transportListener) {
        this.listener=transportListener;
    }

    @Override
    public final void run() {
        this.listener.transportInUse(false);
    }
}
