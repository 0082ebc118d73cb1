/*
 * Declares a hook that receives each HTTP response and may throw IOException.
 */
package unnamed;

import com.google.api.client.http.HttpResponse;
import java.io.IOException;

public interface ResponseInterceptor {
    void interceptResponse(HttpResponse httpResponse) throws IOException;
}
