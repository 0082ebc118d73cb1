/*
 * List base class that forwards remove(int) to the abstract removeElementAt and size() to count. A
 * subclass therefore implements only those two methods plus get.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableList;
import java.util.AbstractList;
import java.util.List;

public abstract class AbstractIndexedList<E> extends AbstractList<E> implements List<E>, KMutableList {
    public abstract int count();

    public abstract E removeElementAt(int index);

    @Override
    public final E remove(int index) {
        return removeElementAt(index);
    }

    @Override
    public final int size() {
        return count();
    }
}
