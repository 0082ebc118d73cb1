/*
 * Contract for writing an object's content to a given OutputStream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamWritable {
  void writeTo(OutputStream outputStream) throws IOException;
}
