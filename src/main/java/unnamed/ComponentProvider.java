/*
 * Acts as a Firebase Provider whose get() returns one of three factory results, picked by the
 * fixed index given at construction. One class can therefore stand for several lazy suppliers.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class ComponentProvider implements Provider {
    public final int providerIndex;

    public ComponentProvider(int providerIndex) {
        this.providerIndex = providerIndex;
    }

    @Override
    public final Object get() {
        // Index 0 and 1 select the two registrar calls; any other value, including negatives,
        // falls through to the remote config call.
        switch (this.providerIndex) {
            case 0:
                return ExecutorsRegistrar.g();
            case 1:
                return ExecutorsRegistrar.b();
            default:
                return RemoteConfigComponent.a();
        }
    }
}
