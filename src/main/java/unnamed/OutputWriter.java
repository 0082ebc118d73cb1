/*
 * Writes its content to a given OutputStream, returning an int; may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface OutputWriter {
    int writeTo(OutputStream outputStream) throws IOException;
}
