/*
 * Adds client credentials to the URL-encoded body of each request it is installed on. initialize
 * registers this object as the request's execute interceptor. intercept then writes client_id into
 * the form parameters, and client_secret too when it is set.
 */
package unnamed;

import com.google.api.client.http.HttpExecuteInterceptor;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.UrlEncodedContent;
import com.google.api.client.util.Data;
import java.io.IOException;
import java.util.Map;

public final class ClientCredentialsInterceptor implements HttpRequestInitializer, HttpExecuteInterceptor {
    private final String clientId;
    private final String clientSecret;

    public ClientCredentialsInterceptor(String str, String clientSecret) {
        // The client id is required, but the secret may be null, and then intercept leaves it out
        // of the body.
        this.clientId = Checks.checkNotNull(str);
        this.clientSecret = clientSecret;
    }

    @Override
    public void initialize(HttpRequest request) throws IOException {
        // Registering itself as the interceptor makes intercept run just before this request
        // executes.
        request.setInterceptor(this);
    }

    @Override
    public void intercept(HttpRequest request) throws IOException {
        Map<String, Object> mapOf = Data.mapOf(UrlEncodedContent.getContent(request).getData());
        mapOf.put("client_id", this.clientId);
        String str = this.clientSecret;
        if (str != null) {
            mapOf.put("client_secret", str);
        }
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getClientSecret() {
        return this.clientSecret;
    }
}
