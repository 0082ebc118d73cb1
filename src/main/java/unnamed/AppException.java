/*
 * Exception type that carries only a message, passed unchanged to FacebookException.
 */
package unnamed;

import com.facebook.FacebookException;

public final class AppException extends FacebookException {
    public static final long serialVersionUID = 1;

    public AppException(String str) {
        super(str);
    }
}
