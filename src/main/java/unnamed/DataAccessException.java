/*
 * Unchecked exception that carries a message together with the cause of a failure.
 */
package unnamed;

public final class DataAccessException extends RuntimeException {

    public DataAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}
