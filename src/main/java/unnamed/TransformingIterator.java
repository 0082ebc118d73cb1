package unnamed;

import com.google.common.base.Function;

import java.util.Iterator;

/**
 * Wrap an iterator to transform the iterating object.
 *
 */
public final class TransformingIterator extends TransformingIterator2<Object, Object> {

    //element transformation to operation on
    public final Function transformFunction;

    /**
     * Constructor
     *
     * @param backingIterator    iterator container of original elements
     * @param transformFunction transformation want to operate on iterator
     */
    public TransformingIterator(Iterator backingIterator, Function transformFunction) {
        // The transformation is stored after super() returns, so the base constructor must not use
        // it.
        super(backingIterator);
        this.transformFunction = transformFunction;
    }
}
