/*
 * Adapts a commons-io IOBiConsumer to a standard BiConsumer; accept runs it through
 * Uncheck.accept, which rethrows an IOException as UncheckedIOException, and andThen uses
 * BiConsumer's default composition.
 */
package unnamed;


import java.util.function.BiConsumer;

import org.apache.commons.io.function.IOBiConsumer;

public final class IoBiConsumerAdapter implements BiConsumer {
    public final IOBiConsumer action;

    public IoBiConsumerAdapter(IOBiConsumer action) {
        this.action = action;
    }

    @Override
    public final void accept(Object t, Object u) {
        org.apache.commons.io.function.Uncheck.accept(action, t, u);
    }

    public final BiConsumer andThen(BiConsumer consumer) {
        return BiConsumer.super.andThen(consumer);
    }
}
