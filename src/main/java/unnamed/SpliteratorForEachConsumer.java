/*
 * Consumer that, given an IOConsumer as its argument, feeds it every remaining element of the held
 * IOSpliterator; andThen and asConsumer keep the interface defaults.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOSpliterator;

public final class SpliteratorForEachConsumer implements IOConsumer {
    public final IOSpliterator spliterator;

    public SpliteratorForEachConsumer(IOSpliterator spliterator) {
        this.spliterator = spliterator;
    }

    @Override
    public IOConsumer andThen(IOConsumer iOConsumer) {
        return IOConsumer.super.andThen(iOConsumer);
    }

    @Override
    public Consumer asConsumer() {
        return IOConsumer.super.asConsumer();
    }

    @Override
    public void accept(Object action) {
        // Any argument that is not an IOConsumer throws ClassCastException.
        this.spliterator.forEachRemaining((IOConsumer) action);
    }
}
