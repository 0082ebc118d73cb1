/*
 * Receives the outcome of an AuthRequest, either an error response or a token response; either
 * handler may throw IOException.
 */
package unnamed;

import com.google.api.client.auth.oauth2.TokenResponse;

import java.io.IOException;

public interface TokenCallback {
    void onTokenErrorResponse(AuthRequest authRequest, OAuthErrorResponse oAuthErrorResponse) throws IOException;

    void onTokenResponse(AuthRequest authRequest, TokenResponse tokenResponse) throws IOException;
}
