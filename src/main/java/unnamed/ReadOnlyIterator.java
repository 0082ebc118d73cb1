/*
 * Base class for iterators whose remove always throws UnsupportedOperationException; subclasses
 * supply only hasNext and next.
 */
package unnamed;

import com.google.errorprone.annotations.DoNotCall;

import java.util.Iterator;

public abstract class ReadOnlyIterator<E> implements Iterator<E> {
	@Override
	@Deprecated
	@DoNotCall("Always throws UnsupportedOperationException")
	public final void remove() {
		throw new UnsupportedOperationException();
	}
}
