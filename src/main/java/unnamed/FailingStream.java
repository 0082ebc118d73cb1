package unnamed;

import com.google.common.base.Preconditions;

/**
 * A stream that never runs. On start it reports a fixed non-OK status.
 */
public final class FailingStream extends Operation {

    public final ErrorStatus status;
    public final ResultEmitter.TransportFactory progress;
    public final dq[] children;
    public boolean started;

    public FailingStream(ErrorStatus status, ResultEmitter.TransportFactory rpcProgress, dq[] tracers) {
        // An OK status is rejected, so every close reports a failure.
        Preconditions.checkArgument(!status.isOk(), "error must not be OK");
        this.status = status;
        this.progress = rpcProgress;
        this.children = tracers;
    }

    public FailingStream(ErrorStatus error, dq[] tracers) {
        // Without an explicit progress value, PROCESSED is used.
        this(error, ResultEmitter.TransportFactory.PROCESSED, tracers);
    }

    @Override
    public void describe(TelecomCallEnder helper) {
        helper.appendKeyValue(status, "error");
        helper.appendKeyValue(progress, "progress");
    }

    @Override
    public void start(ResultEmitter listener) {
        // Start may run only once. A second call throws IllegalStateException.
        Preconditions.checkState(!started, "already started");
        started = true;
        for (dq tracer : children) {
            // Every tracer learns of the close before the listener does.
            tracer.streamClosed(status);
        }
        listener.closed(status, progress, new sq1());
    }
}
