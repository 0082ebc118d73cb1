/*
 * Wraps a deframer listener so that close, byte-count and failure callbacks reach it only as
 * Runnables handed to the transport executor. Available messages are instead pulled from the
 * producer at once, on the calling thread, and queued in pendingStreams. Both the wrapped listener
 * and the executor are fixed at construction and must be non-null.
 */
package unnamed;

import io.grpc.internal.MessageDeframer;
import io.grpc.internal.StreamListener;
import com.google.common.base.Preconditions;

import java.io.InputStream;
import java.util.ArrayDeque;

public final class ExecutorForwardingListener implements MessageDeframer.Listener {
    public final MessageDeframer.Listener listener;
    public final TransportExecutor transportExecutor;
    /**
     * Raw-typed queue of message streams in the order the producer yielded them; only
     * messagesAvailable adds to it.
     */
    public final ArrayDeque pendingStreams = new ArrayDeque();

    public interface TransportExecutor {
        void execute(Runnable runnable);
    }

    public ExecutorForwardingListener(MessageDeframer.Listener listener, TransportExecutor transportExecutor) {
        // checkNotNull throws NullPointerException with the given name as its message, so a null
        // argument fails here rather than later inside a posted Runnable.
        this.listener = Preconditions.checkNotNull(listener, "listener");
        this.transportExecutor = Preconditions.checkNotNull(transportExecutor, "transportExecutor");
    }

    @Override // unnamed.Deframer.Listener
    public final void messagesAvailable(StreamListener.MessageProducer producer) {
        // Drains the producer completely: each call to next yields one stream until null signals
        // that no more are ready, so the method returns only once all of them are queued.
        while (true) {
            InputStream next = producer.next();
            if (next == null) {
                return;
            } else {
                this.pendingStreams.add(next);
            }
        }
    }

    @Override // unnamed.Deframer.Listener
    public final void deframerClosed(final boolean flag) {
        // The parameter is final so the anonymous Runnable can capture it; the wrapped listener
        // sees the call only when the executor runs the Runnable, not during this method.
        this.transportExecutor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                listener.deframerClosed(flag);
            }
        });
    }

    @Override // unnamed.Deframer.Listener
    public final void bytesRead(final int count) {
        this.transportExecutor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                listener.bytesRead(count);
            }
        });
    }

    @Override // unnamed.Deframer.Listener
    public final void deframeFailed(final Throwable throwable) {
        this.transportExecutor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                listener.deframeFailed(throwable);
            }
        });
    }
}
