/*
 * Read-only bidirectional list iterator over positions 0 to size-1, where subclasses supply only
 * get(i). A single cursor, index, sits between elements: next reads at the cursor and then
 * advances it, previous steps back and then reads, and add and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.errorprone.annotations.DoNotCall;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator<E> extends ReadOnlyIterator<E> implements ListIterator<E> {
    public final int size;
    public int index;

    public IndexedListIterator(int size, int index) {
        // Guava throws IndexOutOfBoundsException unless 0 <= index <= size, so a cursor may start
        // at the end (index == size) but never past it.
        Preconditions.checkPositionIndex(index, size);
        this.size = size;
        this.index = index;
    }

    @Override
    public final void add(E e) {
        unsupportedAdd(e);
        throw null;
    }

    @Deprecated
    @DoNotCall("Always throws UnsupportedOperationException")
    public final void unsupportedAdd(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(E e) {
        unsupportedSet(e);
        throw null;
    }

    @Deprecated
    @DoNotCall("Always throws UnsupportedOperationException")
    public final void unsupportedSet(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment: with size 3 and index 0 this reads get(0) and leaves index 1, so
        // nextIndex then reports 1.
        return get(index++);
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement keeps next and previous symmetric: after next returned get(0) and left
        // index at 1, previous returns get(0) again and resets index to 0.
        return get(--index);
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

    public abstract E get(int i);
}
