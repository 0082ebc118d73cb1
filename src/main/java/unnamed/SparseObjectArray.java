/*
 * Map from int keys to objects kept as two parallel arrays, with keys sorted ascending in slots 0
 * to size-1 and values at the matching positions. put and getOrDefault locate keys by binary
 * search over that prefix. append takes a fast path when the key exceeds the last one, and both
 * append and put grow the arrays by the same rule. A slot holding the DELETED marker counts as
 * absent, and put can reuse it.
 */
package unnamed;

import java.util.Arrays;

public final class SparseObjectArray<E> implements Cloneable {
    public static final Object DELETED = new Object();
    public int[] keys;
    public Object[] values;
    public int size;

    public SparseObjectArray() {
        // Picks the smallest 2^n - 12 (n from 4) that is at least 40: 4 and 20 are too small and
        // 52 fits, so each array starts with 52 / 4 = 13 slots. If no n below 32 fit, 40 would be
        // used.
        int n = 4;
        while (true) {
            if (n >= 32) {
                n = 40;
                break;
            }
            int candidate = (1 << n) - 12;
            if (40 <= candidate) {
                n = candidate;
                break;
            } else {
                n++;
            }
        }
        int initialCapacity = n / 4;
        keys = new int[initialCapacity];
        values = new Object[initialCapacity];
    }

    public final void append(int key, E value) {
        int size = this.size;
        // A key that is not above the current last key could break the sort order or duplicate a
        // key, so it goes through put's binary-search path instead.
        if (size != 0 && key <= this.keys[size - 1]) {
            put(key, value);
            return;
        }
        if (size >= this.keys.length) {
            // Growth needs room for size + 1 entries: with 13 entries minNeededSize is 56, 52 is
            // too small and 116 fits, so the arrays grow to 116 / 4 = 29 slots.
            int n = 4;
            int minNeededSize = (size + 1) * 4;
            while (true) {
                if (n >= 32) {
                    n = minNeededSize;
                    break;
                }
                int idealSize = (1 << n) - 12;
                if (minNeededSize <= idealSize) {
                    n = idealSize;
                    break;
                }
                n++;
            }
            int newSize = n / 4;
            int[] newKeys = new int[newSize];
            Object[] newValues = new Object[newSize];
            int[] oldKeys = this.keys;
            // Copies the whole old arrays into the front of the new ones; the new key then lands
            // at index size.
            System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
            Object[] oldValues = this.values;
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            this.keys = newKeys;
            this.values = newValues;
        }
        this.keys[size] = key;
        this.values[size] = value;
        this.size = size + 1;
    }

    @Override
    public final SparseObjectArray<E> clone() {
        try {
            // super.clone copies size and the array references, so both arrays are then cloned to
            // stop the copies sharing storage; the stored value objects themselves stay shared.
            SparseObjectArray<E> clone = (SparseObjectArray) super.clone();
            clone.keys = this.keys.clone();
            clone.values = this.values.clone();
            return clone;
        } catch (CloneNotSupportedException e) {
            // Cannot happen, because this class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    public final Object getOrDefault(int key, Integer valueIfKeyNotFound) {
        int[] currentKeys = this.keys;
        // Searches only the first size slots and relies on them being sorted; a hit on a DELETED
        // slot falls through to the default, while a stored null is returned as null, not as the
        // default.
        int index = Arrays.binarySearch(currentKeys, 0, this.size, key);
        if (index >= 0) {
            Object[] currentValues = this.values;
            if (currentValues[index] != DELETED) {
                return currentValues[index];
            }
        }
        return valueIfKeyNotFound;
    }

    public final void put(int key, E value) {
        int[] currentKeys = this.keys;
        int index = Arrays.binarySearch(currentKeys, 0, this.size, key);
        if (index >= 0) {
            // An existing key keeps its slot; only the value is replaced.
            this.values[index] = value;
            return;
        }
        // binarySearch returns -(insertion point) - 1 when the key is absent, so ~index recovers
        // the insertion point: for keys [2, 5, 9], key 7 gives -3 and insertAt 2.
        int insertAt = ~index;
        int count = this.size;
        if (insertAt < count) {
            Object[] currentValues = this.values;
            // A DELETED slot at the insertion point can take the new key without shifting, because
            // the key still sorts between its neighbours.
            if (currentValues[insertAt] == DELETED) {
                this.keys[insertAt] = key;
                currentValues[insertAt] = value;
                return;
            }
        }
        // Uses the same growth rule as append, and runs before the shift so the arrays have a free
        // slot at index size.
        if (count >= this.keys.length) {
            int n = 4;
            int minNeededSize = (count + 1) * 4;
            while (true) {
                if (n >= 32) {
                    n = minNeededSize;
                    break;
                }
                int idealSize = (1 << n) - 12;
                if (minNeededSize <= idealSize) {
                    n = idealSize;
                    break;
                }
                n++;
            }
            int newSize = n / 4;
            int[] newKeys = new int[newSize];
            Object[] newValues = new Object[newSize];
            int[] oldKeys = this.keys;
            System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
            Object[] oldValues = this.values;
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            this.keys = newKeys;
            this.values = newValues;
        }
        int currentSize = this.size;
        int tail = currentSize - insertAt;
        if (tail != 0) {
            // Shift the entries after the insertion point one slot to the right
            int[] movedKeys = this.keys;
            int next = insertAt + 1;
            // Continuing the example, 9 moves from slot 2 to slot 3, and 7 is then written at slot
            // 2, giving [2, 5, 7, 9].
            System.arraycopy(movedKeys, insertAt, movedKeys, next, currentSize - insertAt);
            Object[] movedValues = this.values;
            System.arraycopy(movedValues, insertAt, movedValues, next, this.size - insertAt);
        }
        this.keys[insertAt] = key;
        this.values[insertAt] = value;
        this.size++;
    }

    @Override
    public final String toString() {
        int count = this.size;
        if (count <= 0) {
            return "{}";
        }
        StringBuilder buffer = new StringBuilder(count * 28);
        buffer.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(this.keys[i]);
            buffer.append('=');
            Object value = this.values[i];
            // A value that is this array itself prints as "(this Map)" instead of recursing into
            // toString: keys 1 and 3 holding "a" and this give {1=a, 3=(this Map)}.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
