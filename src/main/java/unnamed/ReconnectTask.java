/*
 * Runnable run after a backoff delay. In this order, it clears the connection's pending
 * reconnectTask, logs at INFO, sets the state to CONNECTING and starts a new transport.
 */
package unnamed;

public  final class ReconnectTask implements java.lang.Runnable {
    public final ChangeListenerRegistry connection;

    public ReconnectTask(ChangeListenerRegistry connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        this.connection.reconnectTask = null;
        this.connection.channelLogger.log(ChannelLogger.ChannelLogLevel.INFO, "CONNECTING after backoff");
        ChangeListenerRegistry.setState(this.connection, ConnectivityState.CONNECTING);
        ChangeListenerRegistry.startNewTransport(this.connection);
    }
}
