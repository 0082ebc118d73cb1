/*
 * Lazy mapped view of a TypedIterable: each iterator pulls from its own source iterator and
 * applies the transformer as next is called, so nothing is computed or stored ahead of time.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class MappedSequence<T, R> implements TypedIterable<R> {
    public final ResultFunction<T, R> transformer;
    public final TypedIterable<T> sequence;

    /**
     * The raw parameters are cast unchecked, so a wrong element type only shows up when the
     * transformer is invoked.
     */
    public MappedSequence(TypedIterable sequence, ResultFunction transformer) {
        this.sequence = (TypedIterable<T>) sequence;
        this.transformer = (ResultFunction<T, R>) transformer;
    }

    @Override
    public final Iterator<R> iterator() {
        // Read-only iterator applying the transformer to each source element
        final class MappedIterator implements Iterator<R>, KMappedMarker {
            public final Iterator<T> source = MappedSequence.this.sequence.iterator();

            @Override
            public final boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public final R next() {
                // The transformer runs once per next call, so iterating the sequence twice applies
                // it twice to each element.
                return MappedSequence.this.transformer.invoke(source.next());
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new MappedIterator();
    }
}
