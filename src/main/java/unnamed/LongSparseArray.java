/*
 * Maps long keys to values using two parallel arrays. Keys are kept sorted in the first size slots
 * and found by binary search. Removed entries are marked with the DELETED sentinel and compacted
 * lazily by garbageCollect when needsGarbageCollection is set. put appends when the key is larger
 * than the last one and otherwise calls insert. size, valueAt and toString compact before they
 * read.
 */
package unnamed;

import java.util.Arrays;

public final class LongSparseArray<E> implements Cloneable {
    public boolean needsGarbageCollection;
    public long[] keys;
    public int size;
    public Object[] values;
    public LongSparseArray() {
        // Picks the smallest (1<<bits)-12 that is at least 80: 4, 20 and 52 are too small and 116
        // fits, so bits becomes 116 and the capacity becomes 116/8 = 14.
        int bits = 4;
        this.needsGarbageCollection = false;
        while (true) {
            if (bits >= 32) {
                bits = 80;
                break;
            }
            final int candidate = (1 << bits) - 12;
            if (80 <= candidate) {
                bits = candidate;
                break;
            }
            ++bits;
        }
        final int capacity = bits / 8;
        this.keys = new long[capacity];
        this.values = new Object[capacity];
    }

    // Appends after the last key, growing the arrays when full.
    private void appendAtEnd(final long key, final E value) {
        // Compacting first may free enough room to skip a reallocation.
        if (this.needsGarbageCollection && this.size >= this.keys.length) {
            this.garbageCollect();
        }
        if (this.size >= this.keys.length) {
            // Grows to the next (1<<j)-12 that holds (size+1)*8, then divides by 8; e.g. a full
            // array of 14 gives 120, rounded up to 244, so the new capacity is 30.
            int n = (this.size + 1) * 8;
            int grown = n;
            for (int j = 4; j < 32; ++j) {
                final int candidate = (1 << j) - 12;
                if (n <= candidate) {
                    grown = candidate;
                    break;
                }
            }
            n = grown / 8;
            final long[] keys = new long[n];
            final Object[] values = new Object[n];
            System.arraycopy(this.keys, 0, keys, 0, this.keys.length);
            System.arraycopy(this.values, 0, values, 0, this.values.length);
            this.keys = keys;
            this.values = values;
        }
        this.keys[this.size] = key;
        this.values[this.size] = value;
        ++this.size;
    }

    /**
     * Slides each live entry left over the DELETED slots, keeping key order and nulling the
     * vacated slots; e.g. values [A, DELETED, B] become [A, B, null] with size 2.
     */
    public final void garbageCollect() {
        final int size = this.size;
        int newSize = 0;
        final long[] keys = this.keys;
        final Object[] values = this.values;
        for (int i = 0; i < size; ++i) {
            final Object o = values[i];
            if (o != LongSparseArray.DELETED) {
                if (i != newSize) {
                    keys[newSize] = keys[i];
                    values[newSize] = o;
                    values[i] = null;
                }
                ++newSize;
            }
        }
        this.needsGarbageCollection = false;
        this.size = newSize;
    }

    public final void insert(final long key, final E value) {
        // Searching only [0, size) keeps stale keys past size out of the result; a hit just
        // replaces the value.
        final int index = Arrays.binarySearch(this.keys, 0, this.size, key);
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        // n is the insertion point, e.g. keys [10, 30] and key 20 give -2, so n = 1.
        int n = ~index;
        reuseDeletedSlot:
        {
            // A DELETED slot at the insertion point can take the key directly without breaking the
            // sort order.
            if (n >= this.size || this.values[n] != LongSparseArray.DELETED) {
                if (this.needsGarbageCollection && this.size >= this.keys.length) {
                    this.garbageCollect();
                    // Compaction shifts indices, so the insertion point has to be searched for
                    // again.
                    n = ~Arrays.binarySearch(this.keys, 0, this.size, key);
                    break reuseDeletedSlot;
                }
                break reuseDeletedSlot;
            }
            this.keys[n] = key;
            this.values[n] = value;
            return;
        }
        if (this.size >= this.keys.length) {
            int capacity = (this.size + 1) * 8;
            int grown = capacity;
            for (int i = 4; i < 32; ++i) {
                final int candidate = (1 << i) - 12;
                if (capacity <= candidate) {
                    grown = candidate;
                    break;
                }
            }
            capacity = grown / 8;
            final long[] keys = new long[capacity];
            final Object[] values = new Object[capacity];
            System.arraycopy(this.keys, 0, keys, 0, this.keys.length);
            System.arraycopy(this.values, 0, values, 0, this.values.length);
            this.keys = keys;
            this.values = values;
        }
        // Shifts the tail right by one to open slot n; in the example, 30 moves to index 2 and 20
        // goes into index 1.
        final int moved = this.size - n;
        if (moved != 0) {
            System.arraycopy(this.keys, n, this.keys, n + 1, moved);
            System.arraycopy(this.values, n, this.values, n + 1, this.size - n);
        }
        this.keys[n] = key;
        this.values[n] = value;
        ++this.size;
    }

    /**
     * Only values are nulled; the stale keys are harmless because searches stop at size.
     */
    public final void clear() {
        final int size = this.size;
        final Object[] values = this.values;
        for (int i = 0; i < size; ++i) {
            values[i] = null;
        }
        this.size = 0;
        this.needsGarbageCollection = false;
    }

    @Override
    public final LongSparseArray<E> clone() {
        try {
            // Copies both arrays so the clones insert independently, but the stored values
            // themselves are shared.
            final LongSparseArray longSparseArray = (LongSparseArray) super.clone();
            longSparseArray.keys = this.keys.clone();
            longSparseArray.values = this.values.clone();
            return longSparseArray;
        }
        catch (CloneNotSupportedException cause) {
            // Cannot occur because the class implements Cloneable.
            throw new AssertionError((Object)cause);
        }
    }

    public final Object get(final long key, final Long valueIfKeyNotFound) {
        final int index = Arrays.binarySearch(this.keys, 0, this.size, key);
        Object o;
        // A DELETED entry counts as missing, so the default is returned.
        if (index >= 0 && (o = this.values[index]) != LongSparseArray.DELETED) {
            return o;
        }
        return valueIfKeyNotFound;
    }

    public final void put(final long key, final Long value) {
        // A key equal to or below the last key goes through insert, which also handles
        // replacement; an empty map or a larger key is appended.
        if (this.size != 0 && key <= this.keys[this.size - 1]) {
            this.insert(key, (E) value);
            return;
        }
        this.appendAtEnd(key, (E) value);
    }

    public final int size() {
        if (this.needsGarbageCollection) {
            this.garbageCollect();
        }
        return this.size;
    }

    @Override
    public final String toString() {
        // Calling size() compacts first, so the loop reads live entries only.
        if (this.size() <= 0) {
            return "{}";
        }
        final StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; ++i) {
            if (i > 0) {
                sb.append(", ");
            }
            if (this.needsGarbageCollection) {
                this.garbageCollect();
            }
            sb.append(this.keys[i]);
            sb.append('=');
            final Object value = this.valueAt(i);
            // A map that contains itself prints "(this Map)" instead of recursing forever.
            if (value != this) {
                sb.append(value);
            }
            else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * n must be below the compacted size; the only bounds check is the array's own.
     */
    public final E valueAt(final int n) {
        if (this.needsGarbageCollection) {
            this.garbageCollect();
        }
        return (E) this.values[n];
    }

    // Marks removed entries until the next garbage collection.
    public static final Object DELETED = new Object();

}
