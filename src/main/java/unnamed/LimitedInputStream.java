/*
 * Wraps a pooled input stream and, once mark is called, caps reads and skips at the mark's read
 * limit until reset lifts the cap. Each read or skip first asks allowedCount how much it may take,
 * passes that amount to the underlying stream, then charges what was actually consumed through
 * decrementRemaining.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    // Integer.MIN_VALUE means no limit is set
    public int remaining = Integer.MIN_VALUE;

    @Override
    public final int available() throws IOException {
        int i = this.remaining;
        return i == Integer.MIN_VALUE ? super.available() : Math.min(i, super.available());
    }

    /**
     * Returns -1 once the budget is spent, otherwise the request clipped to the budget; for
     * example remaining 10 and a request of 16 gives 10.
     */
    public final long allowedCount(long j) {
        int i = this.remaining;
        if (i == 0) {
            return -1;
        }
        return (i == Integer.MIN_VALUE || j <= ((long) i)) ? j : (long) i;
    }

    public final void decrementRemaining(long j) {
        int i = this.remaining;
        // A count of -1 means the underlying stream reached its end, so nothing is charged.
        if (i != Integer.MIN_VALUE && j != -1) {
            this.remaining = (int) (((long) i) - j);
        }
    }

    @Override
    public final synchronized void mark(int i) {
        super.mark(i);
        // The mark's read limit becomes the byte budget.
        this.remaining = i;
    }

    @Override
    public final int read() throws IOException {
        if (allowedCount(1) == -1) {
            return -1;
        }
        int read = super.read();
        decrementRemaining(1);
        return read;
    }

    @Override
    public final synchronized void reset() throws IOException {
        super.reset();
        // Going back to the mark restores unlimited reading.
        this.remaining = Integer.MIN_VALUE;
    }

    @Override
    public final long skip(long j) throws IOException {
        long allowedCount = allowedCount(j);
        if (allowedCount == -1) {
            return 0;
        }
        allowedCount = super.skip(allowedCount);
        decrementRemaining(allowedCount);
        return allowedCount;
    }

    public LimitedInputStream(PooledInputStream pooledInputStream) {
        super(pooledInputStream);
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        // The narrowing cast keeps the value intact because allowedCount returns at most the
        // requested count or -1.
        i2 = (int) allowedCount((long) i2);
        if (i2 == -1) {
            return -1;
        }
        i2 = super.read(bArr, i, i2);
        decrementRemaining((long) i2);
        return i2;
    }
}
