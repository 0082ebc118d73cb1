package unnamed;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

/**
 * Equality and hashing cover all three fields, so two keys match only when method, headers and
 * options all compare equal.
 */
public final class CallKey extends PickerStrategy.PickerArgs {

    public final MethodDescriptor<?, ?> methodDescriptor;
    public final Metadata headers;
    public final CallOptions callOptions;

    /**
     * All three arguments are required; a null throws NullPointerException naming the missing
     * argument.
     */
    public CallKey(MethodDescriptor<?, ?> methodDescriptor, Metadata headers, CallOptions callOptions) {
        this.methodDescriptor = Preconditions.checkNotNull(methodDescriptor, "method");
        this.headers = Preconditions.checkNotNull(headers, "headers");
        this.callOptions = Preconditions.checkNotNull(callOptions, "callOptions");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CallKey callKey = (CallKey) obj;
        return Objects.equal(this.callOptions, callKey.callOptions) && Objects.equal(this.headers, callKey.headers) && Objects.equal(this.methodDescriptor, callKey.methodDescriptor);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, keeping the two consistent.
        return Objects.hashCode(this.callOptions, this.headers, this.methodDescriptor);
    }

    @Override
    public final String toString() {
        return "[method=" + this.methodDescriptor + " headers=" + this.headers + " callOptions=" + this.callOptions + "]";
    }

}
