/*
 * InputStream wrapper that forwards every call to its stream field. When read or skip throws an
 * IOException, the wrapper records it in lastException before rethrowing. release clears both
 * fields and adds this object to a shared static pool, so the instance can be reused once a new
 * stream is assigned. After release, every call that forwards to the stream throws
 * NullPointerException until stream is set again.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class PooledInputStream extends InputStream {

    @Override
    public void close() throws IOException {
        stream.close();
    }

    @Override
    public synchronized void reset() throws IOException {
        stream.reset();
    }

    @Override
    public int read() throws IOException {
        try {
            return stream.read();
        } catch (IOException e) {
            lastException = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return stream.read(buffer, offset, length);
        } catch (IOException e) {
            lastException = e;
            throw e;
        }
    }

    public void release() {
        lastException = null;
        stream = null;
        // The pool is shared across threads, so offers are serialized on its lock.
        synchronized (pool) {
            pool.offer(this);
        }
    }

    // ------------------------
    // Decorator methods:
    // ------------------------

    @Override
    public int available() throws IOException {
        // available, mark, markSupported, close and reset do not record failures in lastException;
        // only the read and skip overloads do.
        return stream.available();
    }

    @Override
    public void mark(int readlimit) {
        stream.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return stream.markSupported();
    }

    @Override
    public long skip(long n) throws IOException {
        try {
            return stream.skip(n);
        } catch (IOException e) {
            lastException = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            return stream.read(buffer);
        } catch (IOException e) {
            lastException = e;
            throw e;
        }
    }
    /**
     * Cleared on release, so a pooled instance starts with no recorded failure.
     */
    public IOException lastException;
    public InputStream stream;
    public static final ArrayDeque pool;

    static {
        // Only the empty pool is created here.
        pool = new ArrayDeque<>(0);
    }
}
