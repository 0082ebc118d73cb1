package unnamed;

/**
 * Unchecked exception that adds no message, cause or fields of its own.
 */
public final class InternalStateException extends RuntimeException {
}
