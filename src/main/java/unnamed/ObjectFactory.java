/*
 * Supplies a new GenericContainer instance on every create call, never a shared one.
 */
package unnamed;

public final class ObjectFactory implements InstanceSupplier<Object> {
    @Override
    public final Object create() {
        return new GenericContainer<>();
    }
}
