/*
 * Runs one of two teardown steps on a service connection, chosen by type. Type 0 takes a
 * ConnectionHolder, removes the binder's death recipient, and marks the connection unbound with no
 * binder. Any other type takes a ServiceConnection2 and, under its lock, releases one use of the
 * shared call counter. It unbinds and calls cleanup only when no calls remain.
 */
package unnamed;

public final class ServiceUnbindTask2 extends Task2 {
    public final int type;
    public final Object target;

    public ServiceUnbindTask2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (this.type) {
            // The cast relies on the constructor pairing type 0 with a ConnectionHolder target;
            // any other target type throws ClassCastException here.
            case 0:
                ConnectionHolder connectionHolder = (ConnectionHolder) this.target;
                ServiceConnection2 serviceConnection = connectionHolder.connection;
                serviceConnection.logger.log("unlinkToDeath");
                serviceConnection.binder.asBinder().unlinkToDeath(serviceConnection.deathRecipient, 0);
                ServiceConnection2 current = connectionHolder.connection;
                current.binder = null;
                current.bound = false;
                return;
            default:
                Object obj = ((ServiceConnection2) this.target).lock;
                synchronized (obj) {
                    // Short-circuiting means a count already at or below zero is not decremented.
                    // A count of 2 drops to 1 and leaves the connection open; a count of 1 drops
                    // to 0 and tears it down.
                    if (((ServiceConnection2) this.target).callCount.get() <= 0 || ((ServiceConnection2) this.target).callCount.decrementAndGet() <= 0) {
                        ServiceConnection2 manager = (ServiceConnection2) this.target;
                        // The service is unbound only while a binder is set, but cleanup below
                        // runs whenever the count is used up.
                        if (manager.binder != null) {
                            manager.logger.log("Unbind from service.");
                            ServiceConnection2 boundManager = (ServiceConnection2) this.target;
                            boundManager.context.unbindService(boundManager.serviceConnection);
                            Object target = this.target;
                            ((ServiceConnection2) target).bound = false;
                            ((ServiceConnection2) target).binder = null;
                            ((ServiceConnection2) target).serviceConnection = null;
                        }
                        ((ServiceConnection2) this.target).cleanup();
                    } else {
                        ((ServiceConnection2) this.target).logger.log("Leaving the connection open for other ongoing calls.");
                    }
                }
                return;
        }
    }
}
