/*
 * Pairs a test on a value with a factory for new values of the same type.
 */
package unnamed;

public interface Selector<T> {
    boolean accepts(T t);

    T create();
}
