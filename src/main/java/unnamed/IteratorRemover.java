/*
 * Wraps an IOIterator so that removing its current element can be passed around and run as an
 * IORunnable.
 */
package unnamed;

import java.io.IOException;

import org.apache.commons.io.function.IOIterator;
import org.apache.commons.io.function.IORunnable;

public final class IteratorRemover implements IORunnable
{
    public final IOIterator iterator;

    @Override
    public final Runnable asRunnable()
    {
        // The plain Runnable form is IORunnable's own.
        return IORunnable.super.asRunnable();
    }
    /**
     * Each run calls remove on the wrapped iterator once; an IOException it throws reaches the
     * caller unchanged.
     */
    @Override
    public final void run() throws IOException{
        iterator.remove();
        return;
    }
    public IteratorRemover(IOIterator iterator)
    {
        super();
        this.iterator = iterator;
    }
}
