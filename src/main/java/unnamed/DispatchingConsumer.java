/*
 * Adapts an IOConsumer to java.util.function.Consumer. The int type, fixed at construction,
 * chooses which of three static helpers receives the consumer and each accepted value.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOStream;

public final class DispatchingConsumer implements Consumer {
    public final int type;
    public final IOConsumer consumer;

    public DispatchingConsumer(IOConsumer consumer, int type) {
        this.type = type;
        this.consumer = consumer;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Only 0 and 1 have their own cases; every other type value, negatives included, takes the
        // default helper.
        switch (this.type) {
            case 0:
                org.apache.commons.io.function.f.d(this.consumer, obj);
                return;
            case 1:
                IOStream.X(this.consumer, obj);
                return;
            default:
                IOStream.d0(this.consumer, obj);
                return;
        }
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        // Composes in the standard way: this consumer runs first, then the given one.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
