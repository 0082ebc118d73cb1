package unnamed;

import com.google.api.client.util.LoggingByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>Decorates an {@link InputStream} to log all data as it read from the stream.</p>
 */

public final class LoggingInputStream extends FilterInputStream {

    private final LoggingByteArrayOutputStream logStream;

    /**
     * @param inputStream The inputStream to wrap
     * @param log         The {@link Logger} to write log data to
     * @param level       The {@link Level} to write inputStream data to the log
     */
    public LoggingInputStream(InputStream inputStream, Logger log, Level level, int bufferSize) {

        super(inputStream);

        // bufferSize is passed to LoggingByteArrayOutputStream unchanged.
        logStream = new LoggingByteArrayOutputStream(log, level, bufferSize);
    }

    public final LoggingByteArrayOutputStream getLogStream() {
        return logStream;
    }

    /**
     * Closes the log stream, then calls <code>in.close()</code>
     */
    @Override
    public void close() throws IOException {
        // The log stream closes before the wrapped stream. If it throws, super.close() is not
        // reached.
        logStream.close();
        super.close();
    }

    /**
     * Reads a single byte, writes it to the logStream and returns the byte.
     */
    @Override
    public int read() throws IOException {

        int read = super.read();
        // At end of stream read() returns -1, and that -1 is also passed to logStream.write.
        logStream.write(read);
        return read;
    }

    /**
     * Reads up to <code>len</code> bytes into <code>bytes</code> using
     * {@link InputStream#read(byte [], int, int)}. <p> Writes the read bytes into the logging stream.
     */
    @Override
    public int read(byte[] bytes, int offset, int len) throws IOException {

        int read = super.read(bytes, offset, len);

        // Only positive counts are logged. A -1 at end of stream or a 0-length read writes
        // nothing.
        if (read > 0) {

            logStream.write(bytes, offset, read);
        }

        return read;
    }
}
