/*
 * Signals a failed service bind as an unchecked exception, with or without a message or cause.
 */
package unnamed;

public final class BindServiceException extends RuntimeException {
    public BindServiceException(int i) {
        // Code 1 gives a null message; any other code, such as 0, gives the fixed bind-failure
        // text.
        super(i != 1 ? "Failed to bind to the service." : null);
    }

    public BindServiceException() {
    }

    public BindServiceException(String str) {
        super(str);
    }

    public BindServiceException(Throwable th) {
        super(th);
    }
}
