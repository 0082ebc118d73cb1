/*
 * Client stream that carries no traffic: starting it immediately reports a fixed non-OK status to
 * every tracer and then closes the listener with that status.
 */
package unnamed;

import io.grpc.ClientStreamTracer;
import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.internal.ClientStreamListener;
import io.grpc.internal.InsightBuilder;
import io.grpc.internal.NoopClientStream;
import com.google.common.base.Preconditions;

public final class FailingStream extends NoopClientStream {

    public final Status status;
    public final ClientStreamListener.RpcProgress progress;
    public final ClientStreamTracer[] children;
    public boolean started;

    public FailingStream(Status status, ClientStreamListener.RpcProgress rpcProgress, ClientStreamTracer[] tracers) {
        // An OK status is refused with IllegalArgumentException, so every instance carries a real
        // error.
        Preconditions.checkArgument(!status.isOk(), "error must not be OK");
        this.status = status;
        this.progress = rpcProgress;
        this.children = tracers;
    }

    public FailingStream(Status error, ClientStreamTracer[] tracers) {
        // Without an explicit progress the failure is reported as PROCESSED.
        this(error, ClientStreamListener.RpcProgress.PROCESSED, tracers);
    }

    @Override
    public void appendTimeoutInsight(InsightBuilder helper) {
        helper.appendKeyValue("error", status);
        helper.appendKeyValue("progress", progress);
    }

    @Override
    public void start(ClientStreamListener listener) {
        // The stream may be started only once; a second start throws IllegalStateException before
        // any tracer is notified again.
        Preconditions.checkState(!started, "already started");
        started = true;
        // Tracers see the close before the listener does, and the listener receives empty metadata
        // as trailers.
        for (ClientStreamTracer tracer : children) {
            tracer.streamClosed(status);
        }
        listener.closed(status, progress, new Metadata());
    }
}
