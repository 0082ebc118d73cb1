/*
 * Releases a shared service connection while holding the manager's lock. It lowers the active-call
 * count and returns early while other calls remain. Otherwise it unbinds any bound service, clears
 * the service fields and calls onReleased.
 */
package unnamed;

public final class ServiceUnbindTask extends BaseTask {

    public ServiceUnbindTask(ConnectionManager connectionManager) {
        super();
        this.manager = connectionManager;
    }


    @Override
    public final void execute() {
        synchronized (this.manager.lock) {
            // A count of 2 drops to 1 and keeps the connection open. A count of 1 drops to 0 and
            // falls through to unbind. A count of 0 is not decremented and also falls through.
            if (this.manager.activeCalls.get() > 0 && this.manager.activeCalls.decrementAndGet() > 0) {
// Leave the connection open so that other ongoing calls can complete.
                this.manager.logger.log("Leaving the connection open for other ongoing calls.");
                return;
            }

            ConnectionManager connectionManager = this.manager;
            if (connectionManager.service != null) {
                connectionManager.logger.log("Unbind from service.");

                ConnectionManager connectionManager2 = this.manager;
                connectionManager2.context.unbindService(connectionManager2.serviceConnection);
                this.manager.bound = false;
                connectionManager2 = this.manager;
                connectionManager2.service = null;
                connectionManager2.serviceConnection = null;
            }
            // Runs even when no service was bound.
            this.manager.onReleased();
        }
    }

    public final ConnectionManager manager;
}
