package unnamed;

import java.io.IOException;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

/**
 * Runs first and then second on the same input, composing two consumers into one.
 */
public final class ComposedIOConsumer implements IOConsumer {
    public final IOConsumer first;
    public final IOConsumer second;

    public ComposedIOConsumer(final IOConsumer first, final IOConsumer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(final Object t) throws IOException {
        // The accept, andThen and asConsumer bodies are delegated to helpers in the commons-io
        // function package.
        org.apache.commons.io.function.f.c(first, second, t);
    }

    @Override
    public final IOConsumer andThen(IOConsumer consumer) {
        return org.apache.commons.io.function.f.a(this, consumer);
    }

    @Override
    public final Consumer asConsumer() {
        return org.apache.commons.io.function.f.b(this);
    }
}
