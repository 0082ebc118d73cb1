package unnamed;

/**
 * Holds either a parsed message, its serialized bytes, or both. Both fields are volatile so the
 * double-checked locking below publishes them safely across threads.
 */
public class LazyValueHolder {
    public volatile LiteMessage value;
    public volatile ByteData bytes;

    static {
        MessageRegistry.init();
    }

    /**
     * Sets the value at most once under the lock. Later calls return the first value stored, even
     * if they pass a different default instance.
     */
    public final LiteMessage initValue(LiteMessage defaultInstance) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    try {
                        // never taken; keeps the checked exception reachable for the catch below
                        if (false) {
                            throw (ErrorMessages) null;
                        }
                        value = defaultInstance;
                        bytes = ByteData.EMPTY;
                    } catch (ErrorMessages e) {
                        value = defaultInstance;
                        bytes = ByteData.EMPTY;
                    }
                }
            }
        }
        return value;
    }

    /**
     * If no value has been set yet, this caches ByteData.EMPTY. After that, a value set later will
     * not refresh these bytes.
     */
    public final ByteData getBytes() {
        if (bytes != null) return bytes;
        synchronized (this) {
            if (bytes != null) return bytes;
            if (value == null) {
                bytes = ByteData.EMPTY;
            } else {
                bytes = value.toByteString();
            }
            return bytes;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LazyValueHolder)) return false;

        LazyValueHolder other = (LazyValueHolder) obj;
        LiteMessageOrBuilder o1 = this.value;
        LiteMessageOrBuilder o2 = other.value;
        // When neither side holds a value, equality falls back to comparing the serialized bytes.
        if (o1 == null && o2 == null) {
            return getBytes().equals(other.getBytes());
        } else if (o1 != null && o2 != null) {
            return o1.equals(o2);
        } else if (o1 != null) {
            // Calling equals can initialize the other holder's value as a side effect.
            return o1.equals(other.initValue(o1.getDefaultInstance()));
        } else {
            return initValue(o2.getDefaultInstance()).equals(o2);
        }
    }

    /**
     * Returns a constant so the hash stays consistent with equals, which may compare through bytes
     * or values.
     */
    @Override
    public int hashCode() {
        return 1;
    }
}
