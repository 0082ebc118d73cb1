package unnamed;

/**
 * Reports the transport no longer in use once its queue empties.
 */
public final class IdleNotifier implements Runnable {
    public final ManagedTransport.Listener listener;

    public IdleNotifier(SubchannelState.TransportListener transportListener) {
        this.listener=transportListener;
    }

    @Override
    public final void run() {
        this.listener.onInUse(false);
    }
}
