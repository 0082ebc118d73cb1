/*
 * Holds the lite extension schema and, when the full protobuf schema class can be loaded and built
 * reflectively, the full one; otherwise full stays null, and users of it must check for that.
 */
package unnamed;

public final class ExtensionSchemas {
    public static final ExtensionSchema<?> full;
    public static final ExtensionSchemaLite lite = new ExtensionSchemaLite();

    static {
        ExtensionSchema<?> schema = null;
        try {
            Class<?> forName = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            schema = (ExtensionSchema) forName.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            // Full schema unavailable; stays null
        }
        full = schema;
    }
}
