/*
 * Holds a protobuf message as a parsed value, its serialized bytes, or both, filled in lazily
 * under double-checked locking on the holder. initValue stores the given default as the value,
 * with empty bytes, when no value exists yet. equals compares values when both sides have one and
 * bytes when neither does. Otherwise it fills the missing side's value from the other's default
 * instance before comparing.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public class LazyValueHolder {
    /**
     * Both fields are volatile, so the unlocked first read in each accessor sees a reference fully
     * published by another thread.
     */
    public volatile MessageLite value;
    public volatile ByteString bytes;

    static {
        ExtensionRegistryLite.getEmptyRegistry();
    }

    public final MessageLite initValue(MessageLite defaultInstance) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    try {
                        // never taken; keeps the checked exception reachable for the catch below
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = defaultInstance;
                        bytes = ByteString.EMPTY;
                    } catch (InvalidProtocolBufferException e) {
                        value = defaultInstance;
                        bytes = ByteString.EMPTY;
                    }
                }
            }
        }
        return value;
    }

    /**
     * If no value has been set yet, this caches ByteString.EMPTY. After that, a value set later will
     * not refresh these bytes.
     */
    public final ByteString getBytes() {
        if (bytes != null) return bytes;
        synchronized (this) {
            if (bytes != null) return bytes;
            if (value == null) {
                bytes = ByteString.EMPTY;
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
        MessageLiteOrBuilder o1 = this.value;
        MessageLiteOrBuilder o2 = other.value;
        if (o1 == null && o2 == null) {
            return getBytes().equals(other.getBytes());
        } else if (o1 != null && o2 != null) {
            return o1.equals(o2);
        } else if (o1 != null) {
            // May change the other holder: if it has no value yet, it receives o1's default
            // instance and empty bytes.
            return o1.equals(other.initValue(o1.getDefaultInstanceForType()));
        } else {
            return initValue(o2.getDefaultInstanceForType()).equals(o2);
        }
    }

    @Override
    public int hashCode() {
        // A constant satisfies the equals/hashCode contract whichever form each holder is in, at
        // the cost of every holder sharing one hash bucket.
        return 1;
    }
}
