/*
 * Firebase Provider whose get returns the result of ExecutorsRegistrar.d() on every call.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

public final class ExecutorsSupplier implements Provider {
    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        return ExecutorsRegistrar.d();
    }
}
