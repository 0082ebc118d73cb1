/*
 * An immutable event value that pairs a non-null payload with a non-null priority; code is fixed
 * at null. Equality and hashing cover all three fields, and equals accepts any EventPayload,
 * comparing it through its getters.
 */
package unnamed;

public final class EventRecord<T> extends EventPayload<T> {
    public final Integer code = null;
    public final T payload;
    public final Priority priority;

    /**
     * Checks the payload before the priority, so when both are null the exception names the
     * payload.
     */
    public EventRecord(T t, Priority priority) {
        if (t != null) {
            this.payload = t;
            if (priority != null) {
                this.priority = priority;
                return;
            }
            throw new NullPointerException("Null priority");
        }
        throw new NullPointerException("Null payload");
    }

    @Override // unnamed.EventPayload
    public Integer getCode() {
        return this.code;
    }

    @Override // unnamed.EventPayload
    public T getPayload() {
        return this.payload;
    }

    @Override // unnamed.EventPayload
    public Priority getPriority() {
        return this.priority;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventPayload) {
            EventPayload other = (EventPayload) obj;
            Integer num = this.code;
            // code is always null here, so this part matches only when the other event's code is
            // also null.
            if ((num == null ? other.getCode() == null : num.equals(other.getCode())) && this.payload.equals(other.getPayload()) && this.priority.equals(other.getPriority())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        Integer num = this.code;
        // Mixes the three field hashes with the multiplier 1000003. With code null, the first term
        // is 0 ^ 1000003 = 1000003, and int overflow in the products simply wraps.
        return (((((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
