/*
 * Runnable that, once the owning channel has no pending calls, resets the channel state from the
 * pending marker to null and reports shutdown to the stream registry.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ClearReferenceTask implements Runnable {

    public final ChannelManager.InnerChannel outer;

    public ClearReferenceTask(ChannelManager.InnerChannel channel) {
        this.outer = channel;
    }

    @Override
    public void run() {
        ChannelManager.InnerChannel channel = this.outer;
        // Only once nothing is pending: drop the placeholder and notify the registry.
        if (channel.outer.pendingCalls == null) {
            AtomicReference atomicReference = channel.state;
            // Any state other than PENDING_MARKER is kept as it is.
            if (atomicReference.get() == ChannelManager.PENDING_MARKER) {
                atomicReference.set(null);
            }
            channel.outer.streamRegistry.onShutdown(ChannelManager.SHUTDOWN_STATUS);
        }
    }
}
