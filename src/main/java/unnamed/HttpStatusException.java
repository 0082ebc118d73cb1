/*
 * I/O exception whose message gets ", status code: N" appended, such as 404, and keeps the earlier
 * IOException as its cause.
 */
package unnamed;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    private static final long serialVersionUID = 1L;

    public HttpStatusException(String message, int statusCode, IOException previous) {
        super(message + ", status code: " + statusCode, previous);
    }
}
