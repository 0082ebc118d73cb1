/*
 * A Closeable with an empty nested Marker interface and no methods of its own.
 */
package unnamed;

import java.io.Closeable;

public interface CloseableHandle extends Closeable {

   public interface Marker {
   }
}
