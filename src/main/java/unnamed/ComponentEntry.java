/*
 * Pairs a ServiceInterface with an Android ComponentName; both final references are set once in
 * the constructor.
 */
package unnamed;

import android.content.ComponentName;

public class ComponentEntry {
    public final ServiceInterface connection;
    public final ComponentName component;

    public ComponentEntry(ServiceInterface serviceInterface, ComponentName componentName) {
        this.connection = serviceInterface;
        this.component = componentName;
    }
}
