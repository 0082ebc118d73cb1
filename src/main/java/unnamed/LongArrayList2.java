/*
 * Growable list of primitive longs kept in an array with spare capacity, where count marks how
 * many leading slots are in use. The boxed Object methods cast to long and delegate to primitive
 * helpers. Each mutator calls ensureIsMutable first, and the shared EMPTY instance is marked
 * immutable once built. When the other list is also a LongArrayList2, addAll copies with array
 * operations and equals compares the raw arrays, instead of going element by element.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList2 extends AbstractMutableList implements ListSupport.LongList, RandomAccess, RandomAccessMarker {

    public static final LongArrayList2 EMPTY = new LongArrayList2(new long[0], 0);

    static {
        // Runs after EMPTY is constructed, freezing the shared instance.
        EMPTY.isMutable = false;
    }

    public long[] elements;
    public int count;

    /**
     * Starts with room for ten longs and none in use.
     */
    public LongArrayList2() {
        this(new long[10], 0);
    }

    public LongArrayList2(long[] elements, int count) {
        this.elements = elements;
        this.count = count;
    }

    @Override
    public final void add(int index, Object element) {
        // The cast (long) on an Object casts to Long and then unboxes, so an Integer or null
        // argument throws.
        add(index, (long) element);
    }

    @Override
    public final boolean add(Object element) {
        addLong((long) element);
        return true;
    }

    @Override public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = ListSupport.CHARSET;
        // getClass() throws NullPointerException on a null collection before any copying.
        collection.getClass();
        if (!(collection instanceof LongArrayList2)) {
            return super.addAll(collection);
        }

        LongArrayList2 list = (LongArrayList2) collection;
        if (list.count == 0) {
            return false;
        }

        // Space left before count would pass Integer.MAX_VALUE; an incoming list larger than this
        // cannot fit.
        int overflow = Integer.MAX_VALUE - count;
        if (overflow < list.count) {
            throw new OutOfMemoryError();
        }

        int newSize = count + list.count;
        // Example: count 10, list.count 5 and capacity 10 give newSize 15, so the array grows to
        // exactly 15.
        if (newSize > elements.length) {
            elements = Arrays.copyOf(elements, newSize);
        }

        System.arraycopy(list.elements, 0, elements, count, list.count);
        count = newSize;
        modCount++;
        return true;
    }

    public final void addLong(long element) {
        ensureIsMutable();
        // When the array is full, it is replaced by a larger copy sized by SqlBuilder.growSize
        // from count.
        if (count == elements.length) {
            long[] newElements = new long[SqlBuilder.growSize(count, 3, 2, 1)];
            System.arraycopy(elements, 0, newElements, 0, count);
            elements = newElements;
        }
        elements[count++] = element;
    }

    private void add(int index, long element) {
        ensureIsMutable();
        if (index < 0 || index > count) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + count);
        }

        if (count < elements.length) {
            // Example: with count 4 and index 1, slots 1 to 3 shift one place right, then slot 1
            // takes the new value.
            System.arraycopy(elements, index, elements, index + 1, count - index);
        } else {
            long[] newElements = new long[SqlBuilder.growSize(count, 3, 2, 1)];

            // Copying the two parts around index leaves the gap in the new array in a single pass.
            System.arraycopy(elements, 0, newElements, 0, index);
            System.arraycopy(elements, index, newElements, index + 1, count - index);
            elements = newElements;
        }

        elements[index] = element;
        count++;
        modCount++;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + count);
        }
    }

    @Override
    public final boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LongArrayList2)) {
            return super.equals(o);
        }

        LongArrayList2 other = (LongArrayList2) o;
        if (count != other.count) {
            return false;
        }

        final long[] arr = other.elements;
        // Only the first count slots are compared, since spare capacity may hold stale values.
        for (int i = 0; i < count; i++) {
            if (elements[i] != arr[i]) {
                return false;
            }
        }

        return true;
    }

    @Override
    public ListSupport.ResizableList copyWithCapacity(int newSize) {
        // The copy gets its own array, so later changes to either list do not affect the other.
        if (newSize < count) {
            throw new IllegalArgumentException();
        }
        return new LongArrayList2(Arrays.copyOf(elements, newSize), count);
    }

    @Override
    public final Object get(int index) {
        return getLong(index);
    }

    private long getLong(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < count; i++) {
            // Uses the 31-multiplier scheme of List.hashCode over each element's
            // ListSupport.hashLong value.
            result = (31 * result) + ListSupport.hashLong(elements[i]);
        }
        return result;
    }

    @Override
    public final int indexOf(Object o) {
        // Only a Long can match, so indexOf(5) with an Integer argument returns -1.
        if (!(o instanceof Long)) {
            return -1;
        }
        long element = (long) o;
        final int n = count;
        for (int i = 0; i < n; i++) {
            if (elements[i] == element) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        long value = elements[index];
        // Example: with count 5 and index 1, slots 2 to 4 move left by one; removing the last slot
        // skips the copy.
        if (index < count - 1) {
            System.arraycopy(elements, index + 1, elements, index, count - index - 1);
        }
        count--;
        modCount++;
        return value;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        System.arraycopy(elements, toIndex, elements, fromIndex, count - toIndex);
        // The tail is shifted down first, then count shrinks by the range length.
        count -= toIndex - fromIndex;
        modCount++;
    }

    @Override
    public final Object set(int index, Object element) {
        return setLong(index, (long) element);
    }

    private long setLong(int index, long element) {
        ensureIsMutable();
        checkIndex(index);
        long previousValue = elements[index];
        elements[index] = element;
        return previousValue;
    }

    @Override
    public final int size() {
        return count;
    }

}
