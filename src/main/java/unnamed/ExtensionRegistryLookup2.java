/*
 * Looks up the protobuf ExtensionRegistry class once, at class load; extensionRegistryClass is
 * null when that class is absent at runtime.
 */
package unnamed;

public final class ExtensionRegistryLookup2 {
    public static final Class<?> extensionRegistryClass;

    static {
        Class<?> cls;
        // The registry class is optional at runtime
        try {
            cls = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            cls = null;
        }
        extensionRegistryClass = cls;
    }
}
