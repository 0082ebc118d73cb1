package unnamed;

import com.google.api.client.googleapis.json.GoogleJsonError;
import com.google.api.client.http.HttpMediaType;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpResponseException;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonObjectParser;
import com.google.api.client.util.Preconditions;
import com.google.api.client.util.StringUtils;
import com.google.api.client.util.Strings;

import java.io.IOException;

public final class ApiResponseException extends HttpResponseException {

    private static final long serialVersionUID = 4020689092957439244L;

    /** The error details or {@code null} for none. */
    private final transient GoogleJsonError details;

    /**
     * @param builder response exception builder
     * @param details error details or {@code null} for none
     */
    public ApiResponseException(Builder builder, GoogleJsonError details) {
        super(builder);
        this.details = details;
    }

    /** Returns the error details or {@code null} for none. */
    public final GoogleJsonError getDetails() {
        return details;
    }

    /**
     * Returns a new instance of an Api response exception based on the provided response.
     *
     * @param errorParser JSON factory used to parse the error details
     * @param response HTTP response
     */
    public static ApiResponseException from(JsonFactory errorParser, HttpResponse response) {
        // The builder takes status and headers first, so a message exists even when parsing the
        // body fails.
        Builder builder = new Builder(response.getStatusCode(), response.getStatusMessage(),
                response.getHeaders());
        Preconditions.checkNotNull(errorParser);
        String detailString = null;
        String contentType = response.getContentType();
        GoogleJsonError details = null;
        try {
            // Only a non-success JSON response with a body is parsed into ErrorDetails; anything
            // else keeps the raw body text.
            if (response.isSuccessStatusCode() || contentType == null || response.getContent() == null
                    || !HttpMediaType.equalsIgnoreParameters("application/json; charset=UTF-8", contentType)) {
                detailString = response.parseAsString();
            } else {
                details = new JsonObjectParser(errorParser).parseAndClose(
                        response.getContent(), response.getContentCharset(),
                        GoogleJsonError.class);
                detailString = details.toPrettyString();
            }
        } catch (IOException ioException) {
            // An IOException is swallowed, which leaves details null and the message without a
            // body.
            ioException.printStackTrace();
        }
        StringBuilder message = computeMessageBuffer(response);
        // The body is appended after a line break, and also becomes the content, only when it is
        // non-empty.
        if (!Strings.isNullOrEmpty(detailString)) {
            message.append(StringUtils.LINE_SEPARATOR);
            message.append(detailString);
            builder.setContent(detailString);
        }
        builder.setMessage(message.toString());
        return new ApiResponseException(builder, details);
    }
}
