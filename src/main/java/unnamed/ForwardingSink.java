/*
 * Decorator for ByteSink that passes write, flush, timeout and close straight to a wrapped sink.
 * Subclasses override the calls they want to intercept and call super to keep forwarding.
 */
package unnamed;

import okio.Timeout;
import okio.Buffer;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public abstract class ForwardingSink implements ByteSink {
    private final ByteSink delegate;

    /**
     * Decorates {@code delegate}.
     */
    public ForwardingSink(ByteSink delegate) {
        // Rejects a null delegate at construction, so every later forwarded call has a target.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    /**
     * Returns the {@link ByteSink} to which this instance delegates.
     */
    public final ByteSink delegate() {
        return this.delegate;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        this.delegate.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public String toString() {
        // A subclass named Foo prints as Foo(<delegate's toString>), so nested wrappers show their
        // whole chain.
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    /**
     * Returns the same field as delegate().
     */
    public final ByteSink _deprecated_delegate() {
        return this.delegate;
    }
}
