/*
 * Adds fixed headers to each request before passing it down the OkHttp chain, and variant picks
 * the header set. Both sets send a JSON content type and an API key read from app resources on
 * every call.
 */
package unnamed;

import com.bribebex.app.Application;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RetryInterceptor implements Interceptor {
    public final int variant;

    public RetryInterceptor(int variant) {
        this.variant = variant;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request;
        switch (variant) {
            // Variant 0 sends the key under APIKey-Android and adds no authorization header.
            case 0:
                request = chain.request();
                return chain.proceed(request.newBuilder()
                        .addHeader("content-type", "application/json")
                        .addHeader("APIKey-Android", Application.instance.appContext.getResources().getString(ResourceIds.api_server_key))
                        .build());
            default:
                // Any other variant reads BusinessApiClient.token on each request, so a token
                // changed later applies to the requests that follow.
                request = chain.request();
                return chain.proceed(request.newBuilder()
                        .addHeader("Authorization", "Bearer " + BusinessApiClient.token)
                        .addHeader("content-type", "application/json")
                        .addHeader("APIKey", Application.instance.appContext.getResources().getString(ResourceIds.api_server_key))
                        .build());
        }
    }
}
