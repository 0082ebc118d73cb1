/*
 * Chains two IOConsumers into one that passes each value to both in turn.
 */
package unnamed;

import java.io.IOException;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

public final class ComposedIOConsumer implements IOConsumer {
    public final IOConsumer first;
    public final IOConsumer second;

    public ComposedIOConsumer(final IOConsumer first, final IOConsumer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(final Object t) throws IOException {
        // Runs first, then second, on the same value; andThen and asConsumer are IOConsumer's own.
        first.accept(t);
        // An IOException from first stops the chain before second sees the value; one from second
        // propagates after first has already run.
        second.accept(t);
    }

    @Override
    public final IOConsumer andThen(IOConsumer consumer) {
        return IOConsumer.super.andThen(consumer);
    }

    @Override
    public final Consumer asConsumer() {
        return IOConsumer.super.asConsumer();
    }
}
