package unnamed;

import java.io.IOException;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;

/**
 * IOConsumer built from a function and a consumer.
 */
public final class IOConsumerAdapter implements IOConsumer {

    /**
     * Both fields are set once at construction and passed on by accept.
     */
    public final IOFunction function;
    public final Consumer consumer;

    public IOConsumerAdapter(IOFunction function, Consumer consumer) {
        this.function = function;
        this.consumer = consumer;
    }

    /**
     * Accepts the given value.
     *
     * @param object the value to accept.
     * @throws IOException the rethrown I/O exception
     */
    @Override
    public final void accept(Object object) throws IOException {
        org.apache.commons.io.function.g.j(function, consumer, object);
    }

    @Override
    public final IOConsumer andThen(IOConsumer action) {
        // This adapter itself is handed on, so accept runs before the given action.
        return org.apache.commons.io.function.f.a(this, action);
    }

    @Override
    public final Consumer asConsumer() {
        return org.apache.commons.io.function.f.b(this);
    }
}
