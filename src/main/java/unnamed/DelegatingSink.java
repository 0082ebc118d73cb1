/*
 * Stream tracer that forwards every callback, from stream creation through headers, message
 * counts, sizes and trailers, to the tracer returned by delegate(). Each method casts this to
 * TracingChannel.Call.TracerFactory.Tracer, so only instances of that type work, and any other
 * subclass throws ClassCastException on its first call. Because the methods are final, subclasses
 * cannot intercept single events here.
 */
package unnamed;

import com.google.common.base.MoreObjects;

public abstract class DelegatingSink extends ClientStreamTracer {

    @Override
    public final void outboundWireSize(long bytes) {
        ((TracingChannel.Call.TracerFactory.Tracer) this).delegate().outboundWireSize(bytes);
    }

    @Override
    public final void outboundMessage(int seqNo) {
        ((TracingChannel.Call.TracerFactory.Tracer) this).delegate().outboundMessage(seqNo);
    }

    @Override
    public final void outboundMessageSent(long wireSize, int seqNo) {
        ((TracingChannel.Call.TracerFactory.Tracer) this).delegate().outboundMessageSent(wireSize, seqNo);
    }

    @Override
    public final void inboundWireSize(long bytes) {
        ((TracingChannel.Call.TracerFactory.Tracer) this).delegate().inboundWireSize(bytes);
    }

    @Override
    public final void inboundUncompressedSize(long bytes) {
        ((TracingChannel.Call.TracerFactory.Tracer) this).delegate().inboundUncompressedSize(bytes);
    }

    @Override
    public final void inboundMessage(int seqNo) {
        ((TracingChannel.Call.TracerFactory.Tracer) this).delegate().inboundMessage(seqNo);
    }

    /**
     * The two sizes and the sequence number pass through unchanged and in the same order.
     */
    @Override
    public final void inboundMessageRead(long wireSize, long uncompressedSize, int seqNo) {
        ((TracingChannel.Call.TracerFactory.Tracer) this).delegate().inboundMessageRead(wireSize, uncompressedSize, seqNo);
    }

    @Override
    public final void outboundUncompressedSize(long bytes) {
        ((TracingChannel.Call.TracerFactory.Tracer) this).delegate().outboundUncompressedSize(bytes);
    }

    @Override
    public final void inboundTrailers(Metadata headers) {
        ((TracingChannel.Call.TracerFactory.Tracer) this).delegate().inboundTrailers(headers);
    }

    /**
     * Hands both the extras and the outgoing headers for the new stream to the delegate.
     */
    @Override
    public final void streamCreated(ContextExtras extras, Metadata headers) {
        ((TracingChannel.Call.TracerFactory.Tracer) this).delegate().streamCreated(extras, headers);
    }

    @Override
    public final void outboundHeaders() {
        ((TracingChannel.Call.TracerFactory.Tracer) this).delegate().outboundHeaders();
    }

    @Override
    public final void inboundHeaders() {
        ((TracingChannel.Call.TracerFactory.Tracer) this).delegate().inboundHeaders();
    }

    @Override
    public final void createPendingStream() {
        ((TracingChannel.Call.TracerFactory.Tracer) this).delegate().createPendingStream();
    }

    @Override 
    public final String toString() {
        // Prints the class name with a delegate entry through Guava's toStringHelper, so logs show
        // which tracer receives the calls.
        return MoreObjects.toStringHelper(this).add("delegate", ((TracingChannel.Call.TracerFactory.Tracer) this).delegate()).toString();
    }
}
