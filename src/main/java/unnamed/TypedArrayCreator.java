/*
 * Contract for making arrays of T and reporting a position, a count and a name.
 */
package unnamed;

public interface TypedArrayCreator<T> {
    T newArray(int i);

    int getPosition(T t);

    int getCount();

    String getName();
}
