package unnamed;

/**
 * Unchecked app error that carries only a message.
 */
public final class AppException extends AppException2 {
    public static final long serialVersionUID = 1;

    public AppException(String str) {
        super(str);
    }
}
