/*
 * Upload content contract: type, length, stream writing, and whether a retry is supported.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface UploadContent extends StreamWritable {
  String getType();

  long getLength() throws IOException;

  @Override
  void writeTo(OutputStream out) throws IOException;

  boolean retrySupported();
}
