/*
 * Callback given a Google HTTP client request, its response and a retry flag, returning a boolean
 * and possibly throwing IOException.
 */
package unnamed;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;

import java.io.IOException;

public interface ResponseHandler {
    boolean handleResponse(HttpRequest request, HttpResponse response, boolean retryAllowed) throws IOException;
}
