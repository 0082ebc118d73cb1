/*
 * Declares a stream writer's controls: an enable flag, an int limit, a Compressor codec, write,
 * flush, close and a closed check.
 */
package unnamed;

import io.grpc.Compressor;

import java.io.InputStream;

public interface StreamWriter {

    void setEnabled(boolean enabled);

    void setLimit(int limit);

    void setCodec(Compressor codec);

    void flush();

    boolean isClosed();

    void write(InputStream input);

    void close();
}
