/*
 * Supplies SharedConstants.VALUE as a ValueProvider; InstanceHolder keeps one shared instance.
 */
package unnamed;

public final class ConstantProvider implements ValueProvider {
    @Override
    public final Object get() {
        return SharedConstants.VALUE;
    }

    public static final class InstanceHolder {
        public static final ConstantProvider INSTANCE = new ConstantProvider();
    }
}
