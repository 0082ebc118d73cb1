/*
 * Supplies a value on demand; get returns Object rather than T.
 */
package unnamed;

public interface ValueProvider<T> {
    Object get();
}
