/*
 * Returns a new ProvidedObject on each get call; InstanceHolder keeps one shared factory instance.
 */
package unnamed;

public final class ProvidedObjectFactory implements ValueProvider {
    @Override
    public final Object get() {
        return new ProvidedObject();
    }

    public static final class InstanceHolder {
        public static final ProvidedObjectFactory INSTANCE = new ProvidedObjectFactory();
    }
}
