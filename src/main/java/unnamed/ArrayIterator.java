/*
 * Read-only iterator over an array. position starts at 0, hasNext compares it with the array
 * length, and next returns the element at position and then advances. remove always throws.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator<T> implements Iterator<T>, KMappedMarker {
    public final T[] items;
    public int position;

    public ArrayIterator(T[] array) {
        super();
        Intrinsics.checkNotNullParameter(array, "array");
        this.items = array;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.items.length;
    }

    @Override
    public final T next() {
        try {
            T[] array = this.items;
            int index = this.position++;
            return array[index];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undo the post-increment so a failed next leaves position at the array length and
            // hasNext keeps returning false.
            --this.position;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
