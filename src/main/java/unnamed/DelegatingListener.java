/*
 * Forwards the ready, header and message events of a gRPC client stream to the listener that
 * delegate() returns. Because these forwards are final, subclasses supply only delegate() and the
 * ClientStreamListener methods not covered here. toString names the delegate.
 */
package unnamed;

import io.grpc.Metadata;
import io.grpc.internal.ClientStreamListener;
import io.grpc.internal.StreamListener;
import com.google.common.base.MoreObjects;

public abstract class DelegatingListener implements ClientStreamListener {
    @Override
    public final void onReady() {
        delegate().onReady();
    }

    @Override
    public final void headersRead(final Metadata metadata) {
        delegate().headersRead(metadata);
    }

    protected abstract ClientStreamListener delegate();

    @Override
    public final void messagesAvailable(final StreamListener.MessageProducer reader) {
        delegate().messagesAvailable(reader);
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add("delegate", this.delegate()).toString();
    }
}
