/*
 * A message-only exception type derived from FacebookException, with a fixed serialization version
 * of 1.
 */
package unnamed;

import com.facebook.FacebookException;

public final class LinearSystemException extends FacebookException {
    public static final long serialVersionUID = 1;

    public LinearSystemException(String message) {
        super(message);
    }
}
