package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;

import java.util.Iterator;

public final class TransformingIterable extends FluentIterable<Object> {

	/** The iterable being transformed. */
	public final Iterable iterable;

	/** The function of the transformation. */
	public final Function function;

	/**
	 * Creates a new {@link TransformingIterable} instance with the specified source iterable and
	 * transformation {@code function}.
	 *
	 * @param iterable The source iterable.
	 * @param function The transformation applied to each element.
	 */
	public TransformingIterable(Iterable iterable,
						 Function function) {
		this.iterable = iterable;
		this.function = function;
	}

	/**
	 * Each call wraps a fresh iterator from the source, so the iterable can be traversed
	 * repeatedly. A null function throws here, not at construction.
	 */
	@Override
	public final Iterator<Object> iterator() {
		Iterator iterator = iterable.iterator();
		Function function = this.function;
		Preconditions.checkNotNull(function);
		return new TransformingIterator(iterator, function);
	}

}
