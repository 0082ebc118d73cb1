/*
 * Self-typed base for builders that must produce a gRPC ManagedChannel; setTimeUnit and reset
 * throw UnsupportedOperationException unless a subclass overrides them.
 */
package unnamed;

import io.grpc.ManagedChannel;
import java.util.concurrent.TimeUnit;

public abstract class AbstractBuilder<T extends AbstractBuilder<T>> {
    public abstract ManagedChannel build();

    public void setTimeUnit(TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }

    public void reset() {
        throw new UnsupportedOperationException();
    }
}
