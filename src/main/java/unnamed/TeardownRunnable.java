/*
 * Shuts a TransportConnection down once. Unless it is already SHUTDOWN, it records the cause and
 * detaches both transports. Next it sets SHUTDOWN, resets the idle timer and queues termination
 * when no transports are pending. After draining the executor it cancels the idle and ping
 * scheduling, and last it shuts the detached transports with the same cause.
 */
package unnamed;

/** Shuts down the connection's transports and cancels its scheduled tasks. */
public final class TeardownRunnable implements Runnable {
    public final TransportConnection connection;
    public final ShutdownStatus shutdownCause;

    public TeardownRunnable(TransportConnection connection, ShutdownStatus shutdownCause) {
      this.connection = connection;
      this.shutdownCause = shutdownCause;
    }

    @Override
    public final void run() {
      // A second run returns here, so the recorded cause and the transports are not touched again.
      if (connection.stateHolder.state == ConnectionState.SHUTDOWN) {
        return;
      }

      connection.shutdownStatus = this.shutdownCause;
      // Each transport is copied to a local and its field cleared before the state changes, so the
      // connection no longer refers to them when they are shut down at the end.
      ManagedTransport transport = connection.primaryTransport;
      connection.primaryTransport = null;
      ManagedTransport addrTransport = connection.secondaryTransport;
      connection.secondaryTransport = null;

      TransportConnection.updateState(connection, ConnectionState.SHUTDOWN);
      connection.idleTimer.reset();
      // While transports are still pending, no TerminationTask is queued here.
      if (connection.pendingTransports.isEmpty()) {
        connection.executor.execute(new TerminationTask(connection));
      }

      // The drain comes after the termination task is queued, so that task is part of the queued
      // work when drain runs.
      connection.executor.drain();

      // Cancel delayed task

      if (connection.idleHandle != null) {
        connection.idleHandle.cancel();
        connection.idleHandle = null;
        connection.idleTask = null;
      }

      if (connection.pingHandle != null) {
        connection.pingHandle.cancel();
        // The ping monitor is told the same cause before both ping references are cleared.
        connection.pingMonitor.shutdown(this.shutdownCause);
        connection.pingHandle = null;
        connection.pingMonitor = null;
      }

      // Transports are shut down only after the SHUTDOWN state is set and the scheduled work is
      // cancelled.
      if (transport != null) {
        transport.shutdown(this.shutdownCause);
      }
      if (addrTransport != null) {
        addrTransport.shutdown(this.shutdownCause);
      }
    }

    }
