/*
 * Immutable value holding an iterable of transport events and an extras byte array, exposed
 * through the ReportBundle accessors. Equality and hashing use both parts, with the bytes compared
 * by content rather than by reference, so two instances built from equal event collections and
 * identical bytes work as the same map key.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;

import java.util.Arrays;

public final class BackendRequest
extends ReportBundle {
    public final Iterable<EventInternal> events;
    public final byte[] extras;

    public BackendRequest(Iterable events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    @Override
    public final Iterable<EventInternal> getItems() {
        return this.events;
    }

    @Override
    public final byte[] getContent() {
        return this.extras;
    }

    public final boolean equals(Object object) {
        boolean bl = true;
        if (object == this) {
            return true;
        }
        if (object instanceof ReportBundle) {
            ReportBundle reportBundle = (ReportBundle)object;
            Iterable<EventInternal> items = reportBundle.getItems();
            // Accepts any ReportBundle, not only this class: for a BackendRequest the field is
            // read directly, otherwise getContent() supplies the bytes, and Arrays.equals treats
            // two null arrays as equal.
            if (this.events.equals(items)) {
                byte[] content = reportBundle instanceof BackendRequest ? ((BackendRequest)reportBundle).extras : reportBundle.getContent();
                if (Arrays.equals(this.extras, content)) {
                    return bl;
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.extras) ^ (this.events.hashCode() ^ 1000003) * 1000003;
    }

    public final String toString() {
        return "BackendRequest{events=" + this.events + ", extras=" + Arrays.toString(this.extras) + "}";
    }

    // not meant to be called
    public BackendRequest() {
        throw null;
    }
}
