package unnamed;

/**
 * Queued when the first stream waits, to mark the transport in use.
 */
public final class ReadyNotifier implements Runnable {
    public final ManagedTransport.Listener listener;

    public ReadyNotifier(SubchannelState.TransportListener transportListener) {
        this.listener=transportListener;
    }

    @Override
    public final void run() {
        this.listener.onInUse(true);
    }
}
