/*
 * Looks up the protobuf ExtensionRegistry class once, when this class is initialized, and leaves
 * EXTENSION_REGISTRY_CLASS null when that class is not on the classpath.
 */
package unnamed;

public final class ExtensionRegistryLookup {
    public static final Class<?> EXTENSION_REGISTRY_CLASS = resolveExtensionRegistry();

    private static Class<?> resolveExtensionRegistry() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
