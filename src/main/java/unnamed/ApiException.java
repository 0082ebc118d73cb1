/*
 * Exception type built on the Facebook SDK's FacebookException, which is unchecked, created with
 * or without a message.
 */
package unnamed;

import com.facebook.FacebookException;

public final class ApiException extends FacebookException {




    public static final long serialVersionUID = 1L;


    public ApiException() {
    }

    public ApiException(String message) {
        super(message);
    }

}
