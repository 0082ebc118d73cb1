/*
 * Depth-first walk over a tree of iterators: each element returned is passed to the expander, and
 * a non-empty child iterator becomes the new current one while the parent waits on the pending
 * stack. When an element has no children and the current iterator is exhausted, finished parents
 * are popped until one still has elements or the stack empties.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FlatteningIterator<T> implements Iterator<T>, KMappedMarker {
    public final ResultFunction<T, Iterator<T>> expander;
    public final ArrayList pending;
    public Iterator<? extends T> current;

    public FlatteningIterator(ViewChildIterator it, ToGroupWrapperFactory toGroupFactory) {
        this.current = (Iterator<? extends T>) it;
        this.expander = (ResultFunction<T, Iterator<T>>) (ResultFunction) toGroupFactory;
        this.pending = new ArrayList<>();
    }

    @Override
    public boolean hasNext() {
        // Checking only the current iterator is enough because next always leaves current either
        // non-exhausted or with nothing left on the stack.
        return this.current.hasNext();
    }

    @Override
    public T next() {
        T result = this.current.next();    // result to be returned

        Iterator<T> iterator = this.expander.invoke(result);
        // Example: root yields A then B and A expands to a1; next returns A, pushes root and moves
        // to a1's iterator.
        if (iterator != null && iterator.hasNext()) {
            this.pending.add(this.current);
            this.current = iterator;
        } else {
            // Continuing the example, next returns a1, its iterator is now empty, so root is
            // popped back and B comes next.
            while (!this.current.hasNext() && !this.pending.isEmpty()) {
                this.current = (Iterator<T>) CollectionsKt.last(this.pending);
                if (this.pending.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                this.pending.remove(CollectionsKt.getLastIndex(this.pending));
            }
        }
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
