package unnamed;

/**
 * serialVersionUID is fixed so serialized instances stay compatible while the class shape is kept.
 */
public final class ApiException extends AppException2 {




    public static final long serialVersionUID = 1L;


    public ApiException() {
    }

    public ApiException(String message) {
        super(message);
    }

}
