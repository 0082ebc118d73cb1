/*
 * A transport factory whose new streams are each a FailingStream carrying the stored status, the
 * stored factory and the caller's tracers. No real transport stands behind it, so asking for
 * attributes throws.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class FailingTransportFactory implements ClientTransportFactory {
    public final ErrorStatus error;
    public final TransportFactory streamTracerFactory;

    public FailingTransportFactory(ErrorStatus errorStatus, TransportFactory transportFactory) {
        // Rejects an OK status with IllegalArgumentException, so every stream made here carries an
        // error status.
        Preconditions.checkArgument(!errorStatus.isOk(), "error must not be OK");
        this.error = errorStatus;
        this.streamTracerFactory = transportFactory;
    }

    @Override
    public final ClientStream e(MethodDescriptor<?, ?> methodDescriptor, Metadata metadata, CallOptions callOptions, ClientStreamTracer[] tracers) {
        return new FailingStream(error, streamTracerFactory, tracers);
    }

    @Override
    public final TransportAttributes f() {
        throw new UnsupportedOperationException("Not a real transport");
    }
}
