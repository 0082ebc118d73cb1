/*
 * Immutable value holding the five parts of a transport send request: context, transport name,
 * event, payload transformer and encoding. equals compares by value against any TransportRequest
 * through its getters, and hashCode mixes the same five fields. toString lists them under the
 * SendRequest label.
 */
package unnamed;

public final class ef extends TransportRequest {
    public final PayloadEncoding encoding;
    public final EventPayload<?> event;
    public final PayloadTransformer<?, byte[]> transformer;
    public final zc3 transportContext;
    public final String transportName;

    /**
     * No null checks are made, yet equals and hashCode call methods on every field, so all five
     * arguments must be non-null.
     */
    public ef(zc3 transportContext, String transportName, EventPayload<?> eventPayload, PayloadTransformer<?, byte[]> payloadTransformer, PayloadEncoding payloadEncoding) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.event = eventPayload;
        this.transformer = payloadTransformer;
        this.encoding = payloadEncoding;
    }

    @Override // unnamed.TransportRequest
    public final PayloadEncoding getEncoding() {
        return this.encoding;
    }

    @Override // unnamed.TransportRequest
    public final EventPayload<?> getEvent() {
        return this.event;
    }

    @Override // unnamed.TransportRequest
    public final PayloadTransformer<?, byte[]> getTransformer() {
        return this.transformer;
    }

    @Override // unnamed.TransportRequest
    public final zc3 getTransportContext() {
        return this.transportContext;
    }

    @Override // unnamed.TransportRequest
    public final String getTransportName() {
        return this.transportName;
    }

    @Override
    public final String toString() {
        return "SendRequest{transportContext=" + this.transportContext + ", transportName=" + this.transportName + ", event=" + this.event + ", transformer=" + this.transformer + ", encoding=" + this.encoding + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts other TransportRequest implementations, not only ef, as long as all five getters
        // return equal values.
        if (!(obj instanceof TransportRequest)) {
            return false;
        }
        TransportRequest transportRequest = (TransportRequest) obj;
        return this.transportContext.equals(transportRequest.getTransportContext()) && this.transportName.equals(transportRequest.getTransportName()) && this.event.equals(transportRequest.getEvent()) && this.transformer.equals(transportRequest.getTransformer()) && this.encoding.equals(transportRequest.getEncoding());
    }

    @Override
    public final int hashCode() {
        // XORs the context hash with 1000003. For name, event and transformer it then multiplies
        // by 1000003 and XORs in the next hash. The last result is multiplied once more and XORed
        // with the encoding hash, and int overflow wraps silently.
        return this.encoding.hashCode() ^ ((((((((this.transportContext.hashCode() ^ 1000003) * 1000003) ^ this.transportName.hashCode()) * 1000003) ^ this.event.hashCode()) * 1000003) ^ this.transformer.hashCode()) * 1000003);
    }
}
