package unnamed;

/**
 * The dispatcher is read from owner when the task runs, not when it is created.
 */
public final class DelayedDispatchTask implements Runnable {

    public final ClientTransports owner;
    public final PendingRequest request;
    public final boolean force;

    public DelayedDispatchTask(ClientTransports clientTransports, PendingRequest pendingRequest, boolean z) {
        this.owner = clientTransports;
        this.request = pendingRequest;
        this.force = z;
    }

    @Override
    public final void run() {
        owner.dispatcher.dispatch(request, force);
    }

}
