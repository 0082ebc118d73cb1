/*
 * Builds one of four registrar components from a container; the index given to the constructor
 * fixes which registrar method create() calls every time.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

public final class RegistrarFactory implements ComponentFactory {

    public final int index;

    public RegistrarFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Index 0 and index 1 call two different executor registrar methods and index 2 calls the
        // database one; any other value, negatives included, goes to the transport registrar.
        switch (index) {
            case 0:
                return ExecutorsRegistrar.h(componentContainer);
            case 1:
                return ExecutorsRegistrar.e(componentContainer);
            case 2:
                return DatabaseRegistrar.a(componentContainer);
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }
}
