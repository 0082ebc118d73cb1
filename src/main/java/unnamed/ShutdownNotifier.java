package unnamed;

/**
 * Reports termination after shutdown, once no streams remain queued.
 */
public final class ShutdownNotifier implements Runnable {
    public final ManagedTransport.Listener listener;

    public ShutdownNotifier(SubchannelState.TransportListener transportListener) {
        this.listener=transportListener;
    }

    @Override
    public final void run() {
        this.listener.onTerminated();
    }
}
