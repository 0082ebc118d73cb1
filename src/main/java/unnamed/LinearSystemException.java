package unnamed;

/**
 * Serializable, with a fixed serialVersionUID of 1.
 */
public final class LinearSystemException extends AppException2 {
    public static final long serialVersionUID = 1;

    public LinearSystemException(String message) {
        super(message);
    }
}
