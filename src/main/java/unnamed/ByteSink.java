/*
 * Declares a byte sink that takes byteCount bytes from an okio Buffer and offers a Timeout, flush
 * and close.
 */
package unnamed;

import okio.Timeout;
import okio.Buffer;
import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface ByteSink extends Closeable, Flushable {
    public abstract Timeout timeout();
    public abstract void write(Buffer source, long byteCount) throws IOException;
    @Override
    public abstract void flush() throws IOException;
    @Override
    public abstract void close() throws IOException;
}
