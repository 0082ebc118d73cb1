/*
 * Adds a HashMap index over the linked entries kept by LruCacheBase, so a key lookup is a map get
 * instead of a list walk. putEntry appends new entries at the tail and records them in the map.
 * removeEntry lets the base class unlink an entry and then drops its index entry, keeping the list
 * and the map in step.
 */
package unnamed;

import java.util.HashMap;

public final class HashedLruCache<K, V> extends LruCacheBase<K, V> {

    public final HashMap<K, CacheEntry<K, V>> entryMap = new HashMap<K, CacheEntry<K, V>>();

    @Override
    public final CacheEntry<K, V> getEntry(K key) {
        return entryMap.get(key);
    }

    @Override
    public final V removeEntry(K key) {
        V obj = super.removeEntry(key);
        entryMap.remove(key);
        return obj;
    }

    public final V putEntry(K key, V obj) {
        CacheEntry<K, V> cacheEntry = getEntry(key);
        // An existing key keeps its old value: the new value is discarded and the old one
        // returned, so this acts as put-if-absent.
        if (cacheEntry != null) {
            return cacheEntry.value;
        } else {
            final HashMap<K, CacheEntry<K, V>> hashMap = this.entryMap;
            CacheEntry<K, V> entry = new CacheEntry<>(key, obj);
            this.size++;
            // In an empty list the new entry becomes both head and tail. Otherwise it is linked
            // after the tail; adding "a" then "b" gives head a, tail b, a.next = b and b.prev = a.
            if (this.tail == null) {
                this.head = entry;
                this.tail = entry;
            } else {
                this.tail.next = entry;
                entry.prev = this.tail;
                this.tail = entry;
            }
            // Returning null marks a fresh insert, whereas an existing key returns its value.
            hashMap.put(key, entry);
            return null;
        }
    }
}
