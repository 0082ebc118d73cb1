/*
 * Map that binary-searches a sorted list of ArrayEntry objects first and then falls back to an
 * overflow map. put evicts the list's largest entry into the overflow when the list is full, and
 * removal refills the list from the overflow's smallest entry. So every list key stays below every
 * overflow key, and the overflow holds entries only while the list is full. makeImmutable sets a
 * one-way flag that checkMutable turns into UnsupportedOperationException for each mutating call,
 * including entry setValue and iterator remove.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

// Keeps the smallest keys in a sorted list of at most maxArraySize entries and the rest in a TreeMap.
public class SortedArrayMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    public static final int NO_INDEX = 0;
    /**
     * Capacity of the list part; a new key whose insertion point is at or past it goes to the
     * overflow, so a value of 0 sends every key there.
     */
    public final int maxArraySize;
    /**
     * Starts as the shared Collections.emptyList() and becomes an ArrayList on the first put of a
     * new key; it stays sorted by key with no duplicate keys.
     */
    public List<ArrayEntry> entryList;
    /**
     * Starts as Collections.emptyMap(), becomes a TreeMap in getOverflowEntriesMutable, and after
     * makeImmutable is an unmodifiable view or the empty map.
     */
    public Map<K, V> overflowEntries;
    public volatile EntrySet lazyEntrySet;
    public boolean immutable;
    public volatile EntrySetView lazyDescendingEntrySet;
    /**
     * Descending view of the same TreeMap as overflowEntries, so both show the same entries; the
     * descending iterator reads from it.
     */
    public Map<K, V> overflowEntriesDescending;

    /**
     * List element pairing a fixed key with a replaceable value; compareTo orders by key alone,
     * while equals and hashCode follow the Map.Entry rules.
     */
    public final class ArrayEntry implements Map.Entry<K, V>, Comparable {
        public final K key;
        public V value;

        @Override
        public final int compareTo(Object obj) {
            return this.key.compareTo(((ArrayEntry) obj).key);
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) obj;
            boolean z = false;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (this.key == null ? key == null : this.key.equals(key)) {
                if (this.value == null ? value == null : this.value.equals(value)) {
                    z = true;
                }
            }
            return z;
        }

        @Override
        public final V getValue() {
            return this.value;
        }

        @Override
        public final V setValue(V v) {
            int unused = NO_INDEX;
            // Replacing a value checks mutability, which also guards put for keys already in the
            // list.
            SortedArrayMap.this.checkMutable();
            V v2 = this.value;
            this.value = v;
            return v2;
        }

        @Override
        public final String toString() {
            String valueOf = String.valueOf(this.key);
            String valueOf2 = String.valueOf(this.value);
            // Capacity is exactly the output length: the key text, one for "=", and the value
            // text, so key "a" with value "10" gives 4.
            StringBuilder stringBuilder = new StringBuilder((valueOf.length() + 1) + valueOf2.length());
            stringBuilder.append(valueOf);
            stringBuilder.append("=");
            stringBuilder.append(valueOf2);
            return stringBuilder.toString();
        }

        public ArrayEntry(K k, V v) {
            this.key = k;
            this.value = v;
        }

        public ArrayEntry() {
            // throw null raises NullPointerException, so an entry can only be built with a key and
            // a value.
            throw null;
        }

        @Override
        public final K getKey() {
            return this.key;
        }

        @Override
        public final int hashCode() {
            int i = 0;
            int hashCode = this.key == null ? 0 : this.key.hashCode();
            if (this.value != null) {
                i = this.value.hashCode();
            }
            // XOR of the key and value hashes with null counting as 0, as Map.Entry requires; a
            // key hashing to 5 with a null value yields 5.
            return hashCode ^ i;
        }
    }

    /**
     * Live set view whose operations go through the map's own get, put, remove, clear and size, so
     * ordering and the immutability check apply unchanged.
     */
    public class EntrySet extends AbstractSet {
        @Override
        public final boolean add(Object obj) {
            Map.Entry entry = (Map.Entry) obj;
            if (contains(entry)) {
                return false;
            }
            // Reached when the exact pair is absent; if the key holds another value, put replaces
            // it, so {a=1} plus (a,2) gives {a=2} and returns true.
            SortedArrayMap.this.put((K) entry.getKey(), (V) entry.getValue());
            return true;
        }

        @Override
        public final void clear() {
            SortedArrayMap.this.clear();
        }

        @Override
        public final boolean contains(Object obj) {
            Map.Entry entry = (Map.Entry) obj;
            V obj2 = SortedArrayMap.this.get(entry.getKey());
            Object value = entry.getValue();
            return obj2 == value || (obj2 != null && obj2.equals(value));
        }

        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return new EntryIterator();
        }

        @Override
        public final boolean remove(Object obj) {
            Map.Entry entry = (Map.Entry) obj;
            if (!contains(entry)) {
                return false;
            }
            SortedArrayMap.this.remove(entry.getKey());
            return true;
        }

        @Override
        public final int size() {
            return SortedArrayMap.this.size();
        }
    }

    public final class EntrySetView extends EntrySet {
        public EntrySetView() {}

        @Override
        public final Iterator<Map.Entry<K, V>> iterator() {
            return new DescendingArrayIterator();
        }
    }

    public static final class EmptyIterators {
        public static final Iterator<Object> ITERATOR = new Iterator<Object>() {
            @Override
            public final boolean hasNext() {
                return false;
            }

            @Override
            public final Object next() {
                throw new NoSuchElementException();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }
        };
        public static final Iterable<Object> ITERABLE = new Iterable<Object>() {
            @Override
            public final Iterator<Object> iterator() {
                return ITERATOR;
            }
        };
    }

    /**
     * Ascending iterator over the list by index, then over the overflow through its own iterator;
     * pos is the index of the last entry returned, -1 before the first.
     */
    public final class EntryIterator implements Iterator {
        public boolean nextCalledBeforeRemove;
        public Iterator<Map.Entry<K, V>> lazyOverflowIterator;
        public int pos = -1;

        public final Iterator<Map.Entry<K, V>> getOverflowIterator() {
            if (this.lazyOverflowIterator == null) {
                this.lazyOverflowIterator = SortedArrayMap.this.overflowEntries.entrySet().iterator();
            }
            return this.lazyOverflowIterator;
        }

        @Override
        public final boolean hasNext() {
            return this.pos + 1 < SortedArrayMap.this.entryList.size()
                    || !SortedArrayMap.this.overflowEntries.isEmpty() && getOverflowIterator().hasNext();
        }

        @Override
        public final Object next() {
            this.nextCalledBeforeRemove = true;
            int i = ++this.pos;
            return i < SortedArrayMap.this.entryList.size()
                    ? SortedArrayMap.this.entryList.get(this.pos)
                    : getOverflowIterator().next();
        }

        @Override
        public final void remove() {
            if (!this.nextCalledBeforeRemove) {
                throw new IllegalStateException("remove() was called before next()");
            }
            this.nextCalledBeforeRemove = false;
            int unused = NO_INDEX;
            SortedArrayMap.this.checkMutable();
            if (this.pos < SortedArrayMap.this.entryList.size()) {
                // Removing may append the smallest overflow entry to the list, and pos-- makes
                // next return whatever shifted into this slot: with [a,b,c], overflow {d} and b
                // just returned, the list becomes [a,c,d] and next gives c.
                SortedArrayMap.this.removeArrayEntryAt(this.pos--);
            } else {
                getOverflowIterator().remove();
            }
        }
    }

    /**
     * Descending iterator: it returns the overflow entries from the largest down, then the list
     * from end to start, so list [a,b] with overflow {c,d} yields d, c, b, a.
     */
    public final class DescendingArrayIterator implements Iterator {
        public int pos;
        public Iterator<Map.Entry<K, V>> lazyOverflowIterator;

        public DescendingArrayIterator() {
            this.pos = SortedArrayMap.this.entryList.size();
        }

        public final Iterator<Map.Entry<K, V>> getOverflowIterator() {
            if (this.lazyOverflowIterator == null) {
                this.lazyOverflowIterator = SortedArrayMap.this.overflowEntriesDescending.entrySet().iterator();
            }
            return this.lazyOverflowIterator;
        }

        @Override
        public final boolean hasNext() {
            return (this.pos > 0 && this.pos <= SortedArrayMap.this.entryList.size()) || getOverflowIterator().hasNext();
        }

        @Override
        public final Object next() {
            if (getOverflowIterator().hasNext()) {
                return getOverflowIterator().next();
            }
            List<ArrayEntry> list = SortedArrayMap.this.entryList;
            int i = this.pos - 1;
            this.pos = i;
            return list.get(i);
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }

    public SortedArrayMap(int i) {
        // maxArraySize must not be negative: the first put of a new key passes it to new
        // ArrayList, which throws IllegalArgumentException for a negative capacity.
        this.maxArraySize = i;
        this.entryList = Collections.emptyList();
        this.overflowEntries = Collections.emptyMap();
        this.overflowEntriesDescending = Collections.emptyMap();
    }

    // Returns the index of the key in entryList, or -(insertion point + 1) if absent.
    public final int binarySearchInArray(K k) {
        int size = this.entryList.size();
        int high = size - 1;
        if (high >= 0) {
            // Checking the last key first answers any key above the list, including every overflow
            // key, with one comparison.
            int compareTo = k.compareTo(this.entryList.get(high).key);
            if (compareTo > 0) {
                return -(size + 1);
            }
            if (compareTo == 0) {
                return high;
            }
        }
        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            int compareTo2 = k.compareTo(this.entryList.get(mid).key);
            if (compareTo2 < 0) {
                high = mid - 1;
            } else if (compareTo2 <= 0) {
                return mid;
            } else {
                low = mid + 1;
            }
        }
        // For keys [10,20,30] and 15: mid 1 (20) sets high to 0, and mid 0 (10) sets low to 1, so
        // the result is -2, insertion point 1. An empty list gives -1.
        return -(low + 1);
    }

    public final V removeArrayEntryAt(int i) {
        checkMutable();
        // The overflow's smallest entry is appended so the list stays full and sorted: with max 2,
        // list [1,2] and overflow {3,4}, removing index 0 leaves [2,3] and {4}.
        V value = this.entryList.remove(i).value;
        if (!this.overflowEntries.isEmpty()) {
            Iterator<Map.Entry<K, V>> it = getOverflowEntriesMutable().entrySet().iterator();
            Map.Entry<K, V> entry = it.next();
            this.entryList.add(new ArrayEntry(entry.getKey(), entry.getValue()));
            it.remove();
        }
        return value;
    }

    public final SortedMap<K, V> getOverflowEntriesMutable() {
        checkMutable();
        // Swaps the shared empty map for a TreeMap and derives the descending view from that same
        // tree, so both fields refer to one set of entries.
        if (this.overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
            TreeMap<K, V> treeMap = new TreeMap<>();
            this.overflowEntries = treeMap;
            this.overflowEntriesDescending = treeMap.descendingMap();
        }
        return (SortedMap<K, V>) this.overflowEntries;
    }

    public void makeImmutable() {
        if (!this.immutable) {
            this.overflowEntries = this.overflowEntries.isEmpty()
                    ? Collections.<K, V>emptyMap()
                    : Collections.unmodifiableMap(this.overflowEntries);
            this.overflowEntriesDescending = this.overflowEntriesDescending.isEmpty()
                    ? Collections.<K, V>emptyMap()
                    : Collections.unmodifiableMap(this.overflowEntriesDescending);
            this.immutable = true;
        }
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflowEntries.isEmpty()) {
            this.overflowEntries.clear();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        return binarySearchInArray((K) comparable) >= 0 || this.overflowEntries.containsKey(comparable);
    }

    public final Map.Entry<K, V> getArrayEntryAt(int i) {
        return this.entryList.get(i);
    }

    public final Iterable<Map.Entry<K, V>> getOverflowEntries() {
        return this.overflowEntries.isEmpty()
                ? (Iterable<Map.Entry<K, V>>) (Iterable) EmptyIterators.ITERABLE
                : this.overflowEntries.entrySet();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        if (this.lazyEntrySet == null) {
            this.lazyEntrySet = new EntrySet();
        }
        return this.lazyEntrySet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortedArrayMap)) {
            return super.equals(obj);
        }
        SortedArrayMap sortedArrayMap = (SortedArrayMap) obj;
        int size = size();
        if (size != sortedArrayMap.size()) {
            return false;
        }
        int e = this.entryList.size();
        // Different list lengths mean the entries are split differently, so the generic entry-set
        // comparison is used.
        if (e != sortedArrayMap.entryList.size()) {
            return entrySet().equals(sortedArrayMap.entrySet());
        }
        // With equal sizes and list lengths, both lists hold the same number of smallest keys, so
        // equal maps match index by index.
        for (int i = 0; i < e; i++) {
            if (!getArrayEntryAt(i).equals(sortedArrayMap.getArrayEntryAt(i))) {
                return false;
            }
        }
        if (e != size) {
            return this.overflowEntries.equals(sortedArrayMap.overflowEntries);
        }
        return true;
    }

    @Override
    public final V get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int a = binarySearchInArray((K) comparable);
        if (a >= 0) {
            return this.entryList.get(a).value;
        }
        return this.overflowEntries.get(comparable);
    }

    @Override
    public final int hashCode() {
        // Sum of the entry hashes, as Map.hashCode requires, so it matches any equal map; the
        // overflow's own hashCode is that same sum for its part.
        int size = this.entryList.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += this.entryList.get(i2).hashCode();
        }
        return this.overflowEntries.size() > 0 ? i + this.overflowEntries.hashCode() : i;
    }

    @Override
    public final V put(K k, V v) {
        checkMutable();
        int a = binarySearchInArray(k);
        if (a >= 0) {
            return this.entryList.get(a).setValue(v);
        }
        checkMutable();
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList<>(this.maxArraySize);
        }
        int i = -(a + 1);
        // Since the insertion point is at most the list size, this means the list is full and the
        // key is above all of it; an overflow key already present is updated here.
        if (i >= this.maxArraySize) {
            return getOverflowEntriesMutable().put(k, v);
        }
        if (this.entryList.size() == this.maxArraySize) {
            // A full list gives its largest entry to the overflow to make room: with max 2 and
            // list [10,30], putting 20 moves 30 to the overflow and leaves [10,20].
            ArrayEntry arrayEntry = this.entryList.remove(this.maxArraySize - 1);
            getOverflowEntriesMutable().put(arrayEntry.key, arrayEntry.value);
        }
        this.entryList.add(i, new ArrayEntry(k, v));
        return null;
    }

    @Override
    public final V remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int a = binarySearchInArray((K) comparable);
        // A list hit goes through removeArrayEntryAt so the list is refilled; otherwise an empty
        // overflow answers null without being touched.
        return a >= 0 ? removeArrayEntryAt(a) : this.overflowEntries.isEmpty() ? null : this.overflowEntries.remove(comparable);
    }

    @Override
    public final int size() {
        return this.entryList.size() + this.overflowEntries.size();
    }
}
