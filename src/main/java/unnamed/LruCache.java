/*
 * Size-bounded cache that evicts the least recently used entries once the summed item weights
 * exceed maxSize. put weighs each value with sizeOf, replaces any older entry for the key and then
 * trims, while get refreshes an entry's recency through the access-ordered map. Subclasses may
 * override sizeOf to set weights and entryRemoved to react to evictions, replacements and rejected
 * items. get, put and trimToSize are synchronized on the cache, so entryRemoved runs while that
 * lock is held.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

class BoundedLruCache<T, Y> {
    /**
     * Running total of the weights of stored entries; it has to match the map, or trimming stops
     * too early or empties the map.
     */
    public long size;
    // access-ordered, so iteration starts at the least recently used entry
    public final LinkedHashMap<T, Entry<Y>> map = new LinkedHashMap<>(100, 0.75f, true);
    public final long maxSize;

    public BoundedLruCache(long size) {
        this.maxSize = size;
    }

    public final synchronized Y get(T key) {
        Entry<Y> entry = map.get(key);
        return entry != null ? entry.value : null;
    }

    public int sizeOf(Y item) {
        return 1;
    }

    public void entryRemoved(T key, Y oldValue) {
    }

    public final synchronized Y put(T key, Y value) {
        int itemSize = sizeOf(value);
        long itemSizeLong = itemSize;
        // an item that alone fills the cache is never stored
        if (itemSizeLong >= maxSize) {
            entryRemoved(key, value);
            return null;
        }
        // A null value is stored as a null entry that adds nothing to size, so get returns null
        // for it just as for a missing key.
        Entry<Y> entry = value != null ? new Entry<>(value, itemSize) : null;
        if (value != null) {
            size += itemSizeLong;
        }
        Entry<Y> entry2 = map.put(key, entry);
        if (entry2 != null) {
            size -= entry2.sizeOfValue;
            // A replaced value is reported only when it differs from the new one; re-putting an
            // equal value stays silent.
            if (!entry2.value.equals(value)) {
                entryRemoved(key, entry2.value);
            }
        }
        trimToSize(maxSize);
        return entry2 != null ? entry2.value : null;
    }

    public final synchronized void trimToSize(long maxSize) {
        while (size > maxSize) {
            Iterator<Map.Entry<T, Entry<Y>>> iterator = map.entrySet().iterator();
            // The first entry the iterator yields is the least recently used one.
            Map.Entry<T, Entry<Y>> entry = iterator.next();
            Entry<Y> value = entry.getValue();
            if (value != null) {
                size -= value.sizeOfValue;
            }
            T key = entry.getKey();
            iterator.remove();
            entryRemoved(key, value != null ? value.value : null);
        }
    }

    public static final class Entry<Y> {
        public final Y value;
        public final int sizeOfValue;

        public Entry(Y value, int sizeOfValue) {
            this.value = value;
            this.sizeOfValue = sizeOfValue;
        }
    }
}
