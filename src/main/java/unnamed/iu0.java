/*
 * Shared stateless factory that accepts only subclasses of lu0, the same test that supports
 * applies. create takes the class's default instance and returns its buildMessageInfo result cast
 * to eq1. Any exception along the way is wrapped in RuntimeException, and an unsupported class
 * raises IllegalArgumentException.
 */
package unnamed;

public final class iu0 implements ConfigFactory {

    public static final iu0 INSTANCE = new iu0();

    @Override
    public eq1 create(Class<?> cls) {
        if (lu0.class.isAssignableFrom(cls)) {
            try {
                return (eq1) lu0.getDefaultInstance(cls.asSubclass(lu0.class)).buildMessageInfo();
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
            }
        } else {
            throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
        }
    }

    @Override
    public boolean supports(Class<?> cls) {
        return lu0.class.isAssignableFrom(cls);
    }
}
