/*
 * An unchecked exception that carries a message and the cause it wraps.
 */
package unnamed;

public final class WrappedException extends RuntimeException {

    private static final long serialVersionUID = -419289748403337611L;

    public WrappedException(String message, Throwable throwable) {
        super(message, throwable);
    }

}
