package unnamed;

import com.google.api.client.util.LoggingByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Copies each write to the wrapped stream first and then to logStream. If the wrapped write
 * throws, nothing is logged. FilterOutputStream.write(byte[]) calls the three-argument write, so
 * whole-array writes are logged too.
 */
public final class LoggingOutputStream extends FilterOutputStream {
    private final LoggingByteArrayOutputStream logStream;

    public LoggingOutputStream(OutputStream out, Logger logger, Level level, int bufferSize) {
        super(out);
        this.logStream = new LoggingByteArrayOutputStream(logger, level, bufferSize);
    }

    @Override
    public void close() throws IOException {
        // The log stream closes first. If that throws, super.close does not run.
        this.logStream.close();
        super.close();
    }

    @Override
    public void write(int b) throws IOException {
        this.out.write(b);
        this.logStream.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        this.out.write(b, off, len);
        this.logStream.write(b, off, len);
    }

    public final LoggingByteArrayOutputStream getLogStream() {
        return logStream;
    }
}
