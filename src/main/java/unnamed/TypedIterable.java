/*
 * Declares one method that returns an Iterator over elements of type T.
 */
package unnamed;

import java.util.Iterator;

public interface TypedIterable<T> {
    Iterator<T> iterator();
}
