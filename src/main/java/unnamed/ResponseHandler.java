package unnamed;

import java.io.IOException;

/**
 * Returns whether the response was handled; retryAllowed tells the handler if a retry is
 * permitted.
 */
public interface ResponseHandler {
    boolean handleResponse(ApiRequest request, ApiResponse response, boolean retryAllowed) throws IOException;
}
