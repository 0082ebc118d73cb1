/*
 * AutoValue value type describing where and how an event is sent: a backend name, an optional
 * payload and a priority. New builders start with a default priority, and withPriority makes a
 * copy that differs only in priority.
 */
package unnamed;

import android.util.Base64;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TransportContext {
    public static AutoValue_TransportContext.Builder builder() {
        AutoValue_TransportContext.Builder builder = new AutoValue_TransportContext.Builder();
        // Callers that never set a priority get Priority.DEFAULT.
        builder.setPriority(Priority.DEFAULT);
        return builder;
    }

    public abstract String getBackendName();

    public abstract byte[] getPayload();

    public abstract Priority getPriority();

    public final AutoValue_TransportContext withPriority(Priority priority) {
        AutoValue_TransportContext.Builder builder = builder();
        builder.setBackendName(getBackendName());
        builder.setPriority(priority);
        // The payload reference from getPayload is placed in the builder's field directly rather
        // than through a setter.
        builder.payload = getPayload();
        return builder.build();
    }

    @Override
    public final String toString() {
        // The payload is shown as Base64 with flag 2, which is NO_WRAP in android.util.Base64, so
        // the text has no line breaks. A null payload prints as empty.
        return String.format("TransportContext(%s, %s, %s)", getBackendName(), getPriority(), getPayload() == null ? "" : Base64.encodeToString(getPayload(), 2));
    }

    @AutoValue.Builder
    public abstract static class Builder {
    }
}
