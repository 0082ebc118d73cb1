/*
 * Runs on the factory's executor and, when closed, passes the stored status and a new CallMetadata
 * to the close callback.
 */
package unnamed;

public final class CloseTask extends TaskBase {
    public final RemoteCall.CloseCallback callback;
    public final ErrorStatus closeable;

    public CloseTask(final CallSession.Factory factory, final RemoteCall.CloseCallback callback, final ErrorStatus closeable) {
        super(factory.executor);
        this.callback = callback;
        this.closeable = closeable;
    }

    @Override
    public final void close() {
        this.callback.onClose(this.closeable, new CallMetadata());
    }
}
