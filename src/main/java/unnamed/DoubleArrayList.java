/*
 * A growable list of primitive doubles kept in an array, exposing boxed Double values through the
 * List methods inherited from e0, while addDouble appends a raw double without boxing. Only the
 * first size slots of elements hold live values, and the array length is the current capacity.
 * Mutators call a() before touching the array and adjust size and modCount afterwards. equals and
 * hashCode compare raw bit patterns of the doubles, whereas indexOf and contains compare with ==.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList extends e0 implements s41.b, RandomAccess, o52 {
    /**
     * Shared instance with a zero-length array; the static block below clears its inherited flag
     * a.
     */
    public static final DoubleArrayList EMPTY;
    /**
     * Slots at index size and above are spare capacity; they may still hold old values after a
     * removal.
     */
    public double[] elements;
    public int size;

    static {
        DoubleArrayList doubleArrayList = new DoubleArrayList(new double[0], 0);
        EMPTY = doubleArrayList;
        // The flag a is cleared only on this shared instance, and every mutator calls a() before
        // it changes anything.
        doubleArrayList.a = false;
    }

    public DoubleArrayList() {
        // Starts with room for 10 values and no live elements.
        this(new double[10], 0);
    }

    @Override
    public final boolean add(Object obj) {
        addDouble(((Double) obj).doubleValue());
        return true;
    }

    @Override
    public final void add(int i, Object obj) {
        // The argument is unboxed before a() and the bounds check, so a non-Double argument fails
        // with ClassCastException before any index error.
        double doubleValue = ((Double) obj).doubleValue();
        a();
        // Insertion accepts i equal to size, which appends; with size 3, indexes 0 to 3 are valid.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(SqlBuilder.concat("Index:", i, ", Size:").append(this.size).toString());
        }
        double[] dArr = this.elements;
        if (this.size < dArr.length) {
            // With spare room, the tail shifts right by one in place; for size 3 and i 1, two
            // values move up.
            System.arraycopy(dArr, i, dArr, i + 1, this.size - i);
        } else {
            // grow the backing array before inserting
            double[] dArr2 = new double[SqlBuilder.growSize(this.size, 3, 2, 1)];
            // A full array is copied into the larger one in two pieces, leaving a gap at i for the
            // new value.
            System.arraycopy(dArr, 0, dArr2, 0, i);
            System.arraycopy(this.elements, i, dArr2, i + 1, this.size - i);
            this.elements = dArr2;
        }
        this.elements[i] = doubleValue;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        a();
        Charset charset = s41.a;
        // Calling getClass on a null collection throws NullPointerException before any work is
        // done.
        collection.getClass();
        if (!(collection instanceof DoubleArrayList)) {
            // Any other kind of collection is handled by the base class.
            return super.addAll(collection);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) collection;
        int i = doubleArrayList.size;
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Rejects a combined size beyond int range, for example size Integer.MAX_VALUE - 1 plus 2
        // more values.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        double[] dArr = this.elements;
        if (i3 > dArr.length) {
            // Grows to exactly the needed length, not by the growSize rule used for single adds.
            this.elements = Arrays.copyOf(dArr, i3);
        }
        // The source size was read before copying, so adding a list to itself copies each value
        // once.
        System.arraycopy(doubleArrayList.elements, 0, this.elements, this.size, doubleArrayList.size);
        this.size = i3;
        this.modCount++;
        return true;
    }

    public final void addDouble(double d) {
        a();
        int i = this.size;
        double[] dArr = this.elements;
        // When size equals the array length, the values are copied into a bigger array sized by
        // growSize.
        if (i == dArr.length) {
            double[] dArr2 = new double[SqlBuilder.growSize(i, 3, 2, 1)];
            System.arraycopy(dArr, 0, dArr2, 0, i);
            this.elements = dArr2;
        }
        double[] dArr3 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        dArr3[i2] = d;
    }

    public final void checkIndex(int i) {
        // Valid reads are 0 to size - 1, one fewer than add(int, Object) accepts.
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(SqlBuilder.concat("Index:", i, ", Size:").append(this.size).toString());
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleArrayList)) {
            // Objects that are not DoubleArrayList are compared by the base class.
            return super.equals(obj);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) obj;
        if (this.size != doubleArrayList.size) {
            return false;
        }
        double[] dArr = doubleArrayList.elements;
        for (int i = 0; i < this.size; i++) {
            // Comparing bit patterns makes NaN equal to NaN and 0.0 differ from -0.0, which
            // matches the hashing in hashCode.
            if (Double.doubleToLongBits(this.elements[i]) != Double.doubleToLongBits(dArr[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final s41.i f(int i) {
        // The new capacity must hold every live value; with size 5, f(4) throws and f(8) returns a
        // copy with three spare slots.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new DoubleArrayList(Arrays.copyOf(this.elements, i), this.size);
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Uses the usual multiply-by-31 fold over s41.a of each value's bit pattern, so lists
            // that are equal under equals hash alike.
            i = (i * 31) + s41.a(Double.doubleToLongBits(this.elements[i2]));
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Null and any non-Double argument give -1.
        if (!(obj instanceof Double)) {
            return -1;
        }
        double doubleValue = ((Double) obj).doubleValue();
        int size = size();
        for (int i = 0; i < size; i++) {
            // With ==, NaN is never found, and -0.0 matches 0.0, unlike equals.
            if (this.elements[i] == doubleValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        a();
        checkIndex(i);
        double[] dArr = this.elements;
        double d = dArr[i];
        int i2 = this.size;
        // Values after the removed one shift left; removing the last value needs no copy.
        if (i < i2 - 1) {
            System.arraycopy(dArr, i + 1, dArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Double.valueOf(d);
    }

    @Override
    public final void removeRange(int i, int i2) {
        a();
        // Only the order of the bounds is checked; equal bounds remove nothing, and range 2 to 5
        // in a list of 8 moves 3 values and leaves size 5.
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        double[] dArr = this.elements;
        System.arraycopy(dArr, i2, dArr, i, this.size - i2);
        this.size -= i2 - i;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        // set replaces a value without changing the structure, so modCount stays the same.
        double doubleValue = ((Double) obj).doubleValue();
        a();
        checkIndex(i);
        double[] dArr = this.elements;
        double d = dArr[i];
        dArr[i] = doubleValue;
        return Double.valueOf(d);
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Wraps the given array without copying it; i is the number of live values at its front.
     */
    public DoubleArrayList(double[] dArr, int i) {
        this.elements = dArr;
        this.size = i;
    }
}
