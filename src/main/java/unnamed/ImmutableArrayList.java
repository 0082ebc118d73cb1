/*
 * Fixed list view over the first count slots of an array that may be longer than count. Reads are
 * bounds-checked against count, and the backing accessors expose the raw array with the range [0,
 * count).
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Objects;

public final class ImmutableArrayList<E> extends ImmutableListBase<E> {

    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int count;

    public ImmutableArrayList(Object[] elements, int count) {
        this.elements = elements;
        this.count = count;
    }

    @Override
    public int copyInto(Object[] dst) {
        // dst must hold at least count slots.
        System.arraycopy(elements, 0, dst, 0, count);
        return count;
    }

    @Override
    public Object[] backingArray() {
        return elements;
    }

    @Override
    public int backingEnd() {
        return count;
    }

    @Override
    public int backingStart() {
        return 0;
    }

    @Override
    public E get(int index) {
        Preconditions.checkElementIndex(index, count);
        // A null slot throws NullPointerException instead of returning null.
        return (E) Objects.requireNonNull(elements[index]);
    }

    @Override
    public int size() {
        return count;
    }
}
