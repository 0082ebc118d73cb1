/*
 * Growable list over a plain array that tracks its own size, so array slots past size are spare
 * capacity. Each mutator calls a() before touching state and bumps modCount afterwards, while get
 * only checks the index.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ArrayBackedList<E> extends insertProductVariants<E> implements RandomAccess {

    public static final ArrayBackedList<Object> EMPTY = new ArrayBackedList<Object>(new Object[0], 0);
    public int size;
    public E[] elements;

    static {
        ArrayBackedList<Object> emptyList = EMPTY;
        emptyList.a = false;
    }

    /**
     * Uses the given array directly, without copying it, and size must not exceed that array's
     * length.
     */
    public ArrayBackedList(E[] elementsData, int size) {

        this.elements = elementsData;
        this.size = size;
    }

    @Override
    public final boolean add(E e) {

        a();

        int size = this.size;
        E[] itemsArray = elements;
        // Grows only when full, to size*3/2+1: a size of 10 becomes 16, and a zero-length array
        // becomes 1.
        if (size == itemsArray.length) {
            int length = size * 3;
            int newLength = (length / 2) + 1;
            elements = Arrays.copyOf(itemsArray, newLength);
        }
        E[] itemsArray2 = elements;
        itemsArray2[this.size++] = e;
        modCount++;
        return true;
    }

    /**
     * The valid range is 0 to size-1, so spare slots beyond size count as absent even though the
     * array holds them.
     */
    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(SqlBuilder.indexMessage("Index:", i, ", Size:") + this.size);
        }
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int i) {
        // The new capacity must fit every element, and the copy keeps the same size with the extra
        // slots padded with nulls.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new ArrayBackedList(Arrays.copyOf(this.elements, i), this.size);
    }

    @Override
    public final E get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final E remove(int i) {

        a();

        checkIndex(i);
        E[] eArr = this.elements;
        E e = eArr[i];
        int i2 = this.size;

        // Removing the last element needs no shift; otherwise the tail moves left, e.g. with size
        // 5, removing index 1 copies indexes 2..4 down to 1..3.
        if (i >= i2 - 1) {

        } else {
            System.arraycopy(eArr, i + 1, eArr, i, (i2 - i) - 1);
        }
        this.size--;
        modCount++;
        return e;
    }

    @Override
    public final E set(int i, E obj) {

        a();

        checkIndex(i);
        E[] eArr = this.elements;
        E e = eArr[i];
        eArr[i] = obj;
        modCount++;
        return e;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void add(int i, E e) {

        a();

        // Accepts 0 through size, where size means append; any other index reaches the exception
        // below.
        if (i >= 0) {
            int i2 = this.size;
            if (i <= i2) {
                E[] eArr = this.elements;
                // With spare room the tail shifts right in place; when full, both halves are
                // copied into a bigger array around a gap at i, e.g. a full list of size 4 with an
                // insert at 1 copies index 0, then indexes 1..3 into 2..4.
                if (i2 < eArr.length) {
                    System.arraycopy(eArr, i, eArr, i + 1, i2 - i);
                } else {
                    int grownCapacity = SqlBuilder.growSize(i2, 3, 2, 1);

                    E[] eArr2 = (E[]) new Object[grownCapacity];
                    System.arraycopy(eArr, 0, eArr2, 0, i);
                    System.arraycopy(this.elements, i, eArr2, i + 1, this.size - i);
                    this.elements = eArr2;
                }
                this.elements[i] = e;
                this.size++;
                modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(SqlBuilder.indexMessage("Index:", i, ", Size:") + this.size);
    }
}
