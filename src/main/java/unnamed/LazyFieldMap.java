/*
 * Lazily resolved field value. Its equality, hash and text all come from the value resolved by
 * getValue(null) in LazyFieldBase. The nested iterator wraps a map's entry iterator, and it swaps
 * any entry whose value is a LazyFieldMap for a LazyFieldEntry. That entry's getValue resolves the
 * lazy field on access, and its setValue replaces the held message.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class LazyFieldMap extends LazyFieldBase {
    @Override
    public final boolean equals(Object o) {
        // Compares the resolved value rather than this wrapper, so equality follows the underlying
        // message.
        return getValue(null).equals(o);
    }

    @Override
    public final int hashCode() {
        return getValue(null).hashCode();
    }

    @Override
    public final String toString() {
        return getValue(null).toString();
    }

    public static final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
        /**
         * The backing entry; LazyFieldIterator sets it right after construction, and it is null
         * until then.
         */
        public Map.Entry<K, LazyFieldMap> entry;

        @Override
        public final K getKey() {
            return entry.getKey();
        }

        @Override
        public final Object getValue() {
            LazyFieldMap value = entry.getValue();
            // A null lazy field yields null instead of being resolved.
            if (value == null) {
                return null;
            }
            return value.getValue(null);
        }

        @Override
        public final Object setValue(Object obj) {
            // Only message values are accepted; storing one clears the cached bytes so the new
            // message is what later reads resolve, and the previously held message is returned.
            if (obj instanceof ProtoMessage) {
                LazyFieldMap value = entry.getValue();
                ProtoMessage newMessage = (ProtoMessage) obj;
                ProtoMessage protoMessage = value.message;
                value.bytes = null;
                value.message = newMessage;
                return protoMessage;
            }
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }

        public LazyFieldEntry() {
            throw null;
        }

        /**
         * The int argument is ignored; this is the constructor the iterator uses before assigning
         * entry.
         */
        public LazyFieldEntry(int i) {}
    }

    public static final class LazyFieldIterator<K> implements Iterator<Object> {
        public final Iterator<Map.Entry<K, Object>> entries;

        public LazyFieldIterator(Iterator<Map.Entry<K, Object>> it) {
            entries = it;
        }

        @Override
        public final boolean hasNext() {
            return entries.hasNext();
        }

        @Override
        public final Object next() {
            Map.Entry entry = entries.next();
            // Lazy values are handed out through an entry that resolves them on access.
            if (entry.getValue() instanceof LazyFieldMap) {
                LazyFieldEntry lazyEntry = new LazyFieldEntry<>(0);
                lazyEntry.entry = entry;
                entry = lazyEntry;
            }
            return entry;
        }

        @Override
        public final void remove() {
            // Delegates to the wrapped iterator, so it removes the entry last returned whether or
            // not it was wrapped.
            entries.remove();
        }
    }
}
