/*
 * Growable list of primitive longs backed by array, where only the first size slots are live. Each
 * mutator calls ensureMutable first, and most bump modCount. Boxed List methods convert to and
 * from Long, while addLong appends without boxing. Fast paths in equals and addAll apply when the
 * other side is also a LongArrayList; anything else goes to the superclass.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends MutableListBase implements RandomAccess, PrimitiveList {
    public long[] array;
    public int size;

    static {
        new LongArrayList(new long[0], 0).mutable = false;
    }

    @Override
    public final void removeRange(int i, int i2) {
        // Only toIndex < fromIndex is checked here. Slots from i2 up to size shift down to i; for
        // example, size 5 with range [1,3) leaves size 3.
        ensureMutable();
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        long[] jArr = this.array;
        System.arraycopy(jArr, i2, jArr, i, this.size - i2);
        this.size -= i2 - i;
        modCount++;
    }

    public LongArrayList() {
        // Starts empty with room for ten values.
        this(new long[10], 0);
    }

    /**
     * Uses jArr as the backing store as given; i must not exceed its length, or the next append
     * writes past the end.
     */
    public LongArrayList(long[] jArr, int i) {
        this.array = jArr;
        this.size = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        // Lists of differing sizes are unequal; otherwise only the live prefix is compared, so
        // spare capacity is ignored.
        if (this.size != longArrayList.size) {
            return false;
        }
        long[] jArr = longArrayList.array;
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != jArr[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Same 31-based fold as List.hashCode, but over ProtoUtil.hashLong of each value; an
            // empty list hashes to 1.
            i = (i * 31) + ProtoUtil.hashLong(this.array[i2]);
        }
        return i;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = ProtoUtil.UTF_8;
        collection.getClass();
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int i = longArrayList.size;
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Written as a subtraction so the check itself cannot overflow; a combined size past
        // Integer.MAX_VALUE throws OutOfMemoryError.
        if (Integer.MAX_VALUE - i2 >= i) {
            int i3 = i2 + i;
            long[] jArr = this.array;
            if (i3 > jArr.length) {
                // Grows to exactly the combined size, with no spare room.
                this.array = Arrays.copyOf(jArr, i3);
            }
            System.arraycopy(longArrayList.array, 0, this.array, this.size, longArrayList.size);
            this.size = i3;
            modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public final boolean remove(Object obj) {
        ensureMutable();
        int i = 0;
        while (true) {
            if (i >= this.size) {
                return false;
            }
            // obj is compared by its own equals, so only a Long matches: an Integer 5 never
            // removes the long 5. A null obj throws NullPointerException on a non-empty list.
            if (obj.equals(this.array[i])) {
                long[] jArr = this.array;
                System.arraycopy(jArr, i + 1, jArr, i, (this.size - i) - 1);
                this.size--;
                modCount++;
                return true;
            }
            i++;
        }
    }

    @Override
    public final Object set(int i, Object obj) {
        // The cast runs before the mutability and range checks, so a non-Long throws
        // ClassCastException first.
        long longValue = (Long) obj;
        ensureMutable();
        ensureIndexInRange(i);
        long[] jArr = this.array;
        long j = jArr[i];
        jArr[i] = longValue;
        return Long.valueOf(j);
    }

    @Override
    public final void add(int i, Object obj) {
        long longValue = (Long) obj;
        ensureMutable();
        int i2 = this.size;
        // An index equal to size is allowed and appends.
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(SharedUtils.builderOf("Index:", i, ", Size:").append(this.size).toString());
        }
        long[] jArr = this.array;
        if (i2 < jArr.length) {
            System.arraycopy(jArr, i, jArr, i + 1, i2 - i);
        } else {
            // Grow by half and insert while copying.
            long[] jArr2 = new long[SharedUtils.growCapacity(i2, 3, 2, 1)];
            System.arraycopy(jArr, 0, jArr2, 0, i);
            System.arraycopy(this.array, i, jArr2, i + 1, this.size - i);
            this.array = jArr2;
        }
        this.array[i] = longValue;
        this.size++;
        modCount++;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        ensureIndexInRange(i);
        long[] jArr = this.array;
        long j = jArr[i];
        int i2 = this.size;
        // Removing the last live slot needs no shift.
        if (i < i2 - 1) {
            System.arraycopy(jArr, i + 1, jArr, i, (i2 - i) - 1);
        }
        this.size--;
        modCount++;
        return Long.valueOf(j);
    }

    @Override
    public final ProtoUtil.MutableProtoList mutableCopyWithCapacity(int i) {
        // The new capacity must hold every live value; the copy gets its own array.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new LongArrayList(Arrays.copyOf(this.array, i), this.size);
    }

    @Override
    public final Object get(int i) {
        ensureIndexInRange(i);
        return Long.valueOf(this.array[i]);
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final void addLong(long j) {
        ensureMutable();
        int i = this.size;
        long[] jArr = this.array;
        // Grows only when every slot is used.
        if (i == jArr.length) {
            long[] jArr2 = new long[SharedUtils.growCapacity(i, 3, 2, 1)];
            System.arraycopy(jArr, 0, jArr2, 0, i);
            this.array = jArr2;
        }
        long[] jArr3 = this.array;
        int i2 = this.size;
        this.size = i2 + 1;
        jArr3[i2] = j;
    }

    public final void ensureIndexInRange(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(SharedUtils.builderOf("Index:", i, ", Size:").append(this.size).toString());
        }
    }

    @Override
    public final boolean add(Object obj) {
        addLong((Long) obj);
        return true;
    }
}
