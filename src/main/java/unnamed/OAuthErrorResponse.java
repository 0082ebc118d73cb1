/*
 * Models an OAuth error body for both the Google HTTP client's JSON parser, through @Key, and
 * Gson, through @SerializedName. It maps error, error_description and error_uri, and its setters
 * return this so calls chain.
 */
package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;
import com.google.gson.annotations.SerializedName;

public final class OAuthErrorResponse extends GenericJson {

    @Key
    private String error;
    @Key("error_description")
    @SerializedName("error_description")
    private String errorDescription;
    @Key("error_uri")
    @SerializedName("error_uri")
    private String errorUri;

    public final String getError() {
        return this.error;
    }

    public final String getErrorDescription() {
        return this.errorDescription;
    }

    public final String getErrorUri() {
        return this.errorUri;
    }

    public OAuthErrorResponse setError(String str) {
        // Only error passes through Checks.checkNotNull before it is stored; description and URI
        // are stored as given.
        this.error = Checks.checkNotNull(str);
        return this;
    }

    public OAuthErrorResponse setErrorDescription(String str) {
        this.errorDescription = str;
        return this;
    }

    public OAuthErrorResponse setErrorUri(String str) {
        this.errorUri = str;
        return this;
    }

    /**
     * Narrows the return type so generic set and clone calls keep chaining as OAuthErrorResponse.
     */
    @Override
    public OAuthErrorResponse set(String str, Object obj) {
        return (OAuthErrorResponse) super.set(str, obj);
    }

    @Override
    public OAuthErrorResponse clone() {
        return (OAuthErrorResponse) super.clone();
    }
}
