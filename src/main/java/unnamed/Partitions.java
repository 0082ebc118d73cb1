/*
 * Splits an ArrayList into consecutive sublists of 500 elements, the last possibly shorter,
 * exposed as a List that cannot be modified through it and whose entries are views into the
 * original list.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.math.IntMath;

import java.math.RoundingMode;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

public final class Partitions {
    public static <T> PartitionList<T> partition(ArrayList<T> arrayList) {
        Preconditions.checkNotNull(arrayList);
        Preconditions.checkArgument(true);
        return new RandomAccessPartitionList<T>(arrayList);
    }

    public static final class RandomAccessPartitionList<T>
    extends PartitionList<T>
    implements RandomAccess {
        public RandomAccessPartitionList(ArrayList<T> arrayList) {
            super(arrayList);
        }
    }

    public static class PartitionList<T>
    extends AbstractList {
        public final List<T> list;
        public final int partitionSize;

        public PartitionList(ArrayList<T> arrayList) {
            this.list = arrayList;
            this.partitionSize = 500;
        }

        @Override
        public final Object get(int n) {
            Preconditions.checkElementIndex(n, this.size());
            int n2 = this.partitionSize;
            // For 1201 elements, size() is ceil(1201/500) = 3 and get(2) returns subList(1000,
            // 1201); an index outside 0..2 throws IndexOutOfBoundsException from
            // checkElementIndex.
            int n3 = n * n2;
            int n4 = Math.min(n2 + n3, this.list.size());
            // The sublist is a view, so a structural change to the backing list after this call
            // makes it throw ConcurrentModificationException.
            return this.list.subList(n3, n4);
        }

        @Override
        public final boolean isEmpty() {
            return this.list.isEmpty();
        }

        public final int size() {
            return IntMath.divide(this.list.size(), this.partitionSize, RoundingMode.CEILING);
        }
    }
}
