package unnamed;

import java.util.Comparator;

import org.apache.commons.io.function.IOComparator;
import org.apache.commons.io.function.Uncheck;

/** Utilities extending {@link IOComparator}. */
public final class IOComparators {

  /**
   * Creates an adapter for an IOComparator to {@link java.util.Comparator}
   *
   * @param <E> The type of element to compare.
   * @param delegate The IOComparator to be adapted.
   * @return a new Comparator.
   */
  public static <E> Comparator<E> toComparator(final IOComparator<E> delegate) {
	    // Every call builds a new adapter around the given delegate.
	    return new ComparatorAdapter(delegate, 0);
  }

  /**
   * Compares two objects in an unchecked fashion.
   *
   * @param <T> The type of element to compare.
   * @param delegate An {@link IOComparator}.
   * @param left The first object to compare.
   * @param right The second object to compare.
   * @return {@code i} where {@code i} is less than, equal to, or greater than zero if the first argument is less than,
   *         equal to, or greater than the second.
   */
  public static <T> int compareUnchecked(final IOComparator<T> delegate, final T left, final T right) {
      // Commons IO's Uncheck rethrows an IOException from the delegate as an UncheckedIOException,
      // so callers need no throws clause.
      return Uncheck.compare(delegate, left, right);
  }

}
