/*
 * Runs once a client transport has terminated: it logs the event and detaches the transport from
 * its owning channel manager.
 */
package unnamed;

public final class ConnectionCloser implements Runnable {
    public final ClientTransports session;

    public ConnectionCloser(ClientTransports clientTransports) {
        this.session = clientTransports;
    }

    @Override
    public final void run() {
        ClientTransports clientTransports = this.session;
        clientTransports.channelLogger.log(SessionLog.Level.INFO, "Terminated");
        // The transport's callback must be a SessionOwner, or the cast throws. The entry is
        // removed from both the set and the registry before maybeTerminate runs, so that check
        // sees the reduced state.
        ChannelManager.SubchannelHandle outer = ((SessionOwner) clientTransports.callback).this$1;
        outer.this$0.subchannels.remove(clientTransports);
        ChannelManager manager = outer.this$0;
        manager.channelRegistry.subchannelsById.remove(Long.valueOf(clientTransports.getLogId().id));
        ChannelManager.maybeTerminate(manager);
    }
}
