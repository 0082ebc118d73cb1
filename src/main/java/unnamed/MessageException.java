/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package unnamed;

public final class MessageException extends RuntimeException {
    public MessageException(String message) {
        super(message);
    }
}
