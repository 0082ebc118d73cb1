package unnamed;

/**
 * Every create call fails by throwing WrappedException2 with the stored message.
 */
public final class ThrowingValue implements InstanceFactory<Object> {

    public ThrowingValue(final String s) {
        this.message = s;
    }

    @Override
    public final Object create() {
        throw new WrappedException2(this.message);
    }

    public final String message;
}
