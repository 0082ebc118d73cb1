/*
 * A source opened with a Reader that yields InputStreams through next, then closed.
 */
package unnamed;

import java.io.InputStream;

public interface StreamSource {
    interface Reader {
        InputStream next();
    }

    void open(Reader reader);

    void close();
}
