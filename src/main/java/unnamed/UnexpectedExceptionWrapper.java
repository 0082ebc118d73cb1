/*
 * Runtime exception that wraps a throwable with a fixed message and keeps it as the cause.
 */
package unnamed;

public final class UnexpectedExceptionWrapper extends RuntimeException {
    private static final long serialVersionUID = -7530898992688511851L;

    public UnexpectedExceptionWrapper(Throwable e) {
        super("Unexpected exception thrown by non-Glide code", e);
    }
}
