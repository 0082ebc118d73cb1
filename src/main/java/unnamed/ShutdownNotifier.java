/*
 * Runnable that reports the transport as terminated to its gRPC listener. DeferredTransport
 * schedules it after shutdown once no queued calls remain.
 */
package unnamed;

import io.grpc.internal.ManagedClientTransport;

public final class ShutdownNotifier implements Runnable {
    public final ManagedClientTransport.Listener listener;

    public ShutdownNotifier(ManagedClientTransport.Listener transportListener) {
        this.listener=transportListener;
    }

    @Override
    public final void run() {
        this.listener.transportTerminated();
    }
}
