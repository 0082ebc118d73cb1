package unnamed;

/**
 * Unchecked, so API failures can be thrown through code that does not declare them.
 */
public class ApiRuntimeException extends RuntimeException {

    /**
     * Fixed serial id keeps serialized instances compatible while the class shape stays the same.
     */
    static final long serialVersionUID = -4086729973971783390L;
    /**
     * Constructs <code>ApiRuntimeException</code> with cause and detail message.
     *
     * @param msg detail of the cause
     * @param exception reference to the cause
     */

    public ApiRuntimeException(final String msg, final Throwable exception) {
        super(msg, exception);
    }
    /**
     * Constructs <code>ApiRuntimeException</code> with message.
     *
     * @param msg detail message.
     */
    public ApiRuntimeException(final String msg) {
        super(msg);
    }

    /**
     * Constructs <code>ApiRuntimeException</code> with cause.
     *
     * @param exception reference to the cause
     */
    public ApiRuntimeException(final Throwable exception) {
        super(exception);
    }


}
