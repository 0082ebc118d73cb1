/*
 * Wraps a plain Consumer so it can be passed where Commons IO expects an IOConsumer. Each call
 * goes straight to the wrapped consumer. kind is stored, but in every method both switch branches
 * make the same call.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

public final class ConsumerAdapter implements IOConsumer {
    public final Consumer consumer;
    public final int kind;

    /**
     * Anything the wrapped consumer throws passes through unchanged, since this method adds no
     * handling of its own.
     */
    @Override // org.apache.commons.io.function.IOConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.consumer.accept(obj);
                return;
            default:
                this.consumer.accept(obj);
                return;
        }
    }

    /**
     * Uses the interface's default composition, so this consumer runs first and iOConsumer runs
     * second on the same argument.
     */
    @Override // org.apache.commons.io.function.IOConsumer
    public final IOConsumer andThen(IOConsumer iOConsumer) {
        switch (this.kind) {
            case 0:
                return IOConsumer.super.andThen(iOConsumer);
            default:
                return IOConsumer.super.andThen(iOConsumer);
        }
    }

    @Override // org.apache.commons.io.function.IOConsumer
    public final Consumer asConsumer() {
        switch (this.kind) {
            case 0:
                return IOConsumer.super.asConsumer();
            default:
                return IOConsumer.super.asConsumer();
        }
    }

    public ConsumerAdapter(Consumer consumer2, int kind) {
        this.kind = kind;
        this.consumer = consumer2;
    }
}
