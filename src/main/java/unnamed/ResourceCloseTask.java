/*
 * Delivers a remote call's close to its listener within the call's context. It picks the final
 * status and metadata, marks the call closed and invokes onClose. Cleanup and the success or
 * failure count then always follow, even if onClose throws.
 */
package unnamed;

public final class ResourceCloseTask extends ContextTask {
    public final RemoteCallImpl.StreamListener closeBuilder;
    public final Metadata metadata;
    public final ErrorStatus status;

    public ResourceCloseTask(RemoteCallImpl.StreamListener closeBuilder, ErrorStatus errorStatus, Metadata metadata) {
        // The task runs under the context captured from the outer call.
        super(closeBuilder.outer.callContext);
        this.closeBuilder = closeBuilder;
        this.status = errorStatus;
        this.metadata = metadata;
    }

    @Override
    public final void runInContext() {
        // doClose runs between the trace start and the finally block, so the finally still runs if
        // it throws.
        TraceMarker.startTask();
        try {
            ResultKt tag = this.closeBuilder.outer.tag;
            TraceMarker.linkIn();
            TraceImpl traceImpl = TraceMarker.impl;
            traceImpl.getClass();
            doClose();
        } finally {
            TraceImpl traceImpl2 = TraceMarker.impl;
            traceImpl2.getClass();
        }
    }

    public final void doClose() {
        ErrorStatus errorStatus = this.status;
        Metadata metadata = this.metadata;
        ErrorStatus errorStatus2 = this.closeBuilder.overrideStatus;
        // an override status replaces the reported one and drops its metadata
        if (errorStatus2 != null) {
            errorStatus = errorStatus2;
            metadata = new Metadata();
        }
        // closed is set before onClose, so the call already reads as closed inside the callback.
        this.closeBuilder.outer.closed = true;
        try {
            RemoteCallImpl.StreamListener listener = this.closeBuilder;
            RemoteCallImpl call = listener.outer;
            RemoteCall.Listener callback = listener.callback;
            call.getClass();
            callback.onClose(errorStatus, metadata);
        } finally {
            // Counting uses the final status, so an override that is not success counts as failed
            // even when the reported status succeeded.
            this.closeBuilder.outer.cleanup();
            CallCounter counter = this.closeBuilder.outer.callCounter;
            if (errorStatus.isSuccess()) {
                counter.succeeded.increment();
            } else {
                counter.failed.increment();
            }
        }
    }
}
