/*
 * Iterator view that maps each element of a wrapped iterator and passes hasNext and remove
 * straight through to it.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Iterator;

public abstract class TransformingIterator2<F, T> implements Iterator<T> {
    public final Iterator<? extends F> delegate;

    public TransformingIterator2(Iterator<? extends F> iterator) {
        // A null iterator is rejected here with a NullPointerException.
        this.delegate = Preconditions.checkNotNull(iterator);
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final T next() {
        // The mapping comes from TransformingIterator's transformFunction, so the instance must be
        // one. Each call maps one element, and nothing is cached.
        return (T) ((TransformingIterator) this).transformFunction.apply(this.delegate.next());
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
