package unnamed;

import java.io.IOException;

public final class ApiResponseException extends ResponseException {

    private static final long serialVersionUID = 4020689092957439244L;

    /** The error details or {@code null} for none. */
    private final transient ErrorDetails details;

    /**
     * @param builder response exception builder
     * @param details error details or {@code null} for none
     */
    public ApiResponseException(Builder builder, ErrorDetails details) {
        super(builder);
        this.details = details;
    }

    /** Returns the error details or {@code null} for none. */
    public final ErrorDetails getDetails() {
        return details;
    }

    /**
     * Returns a new instance of an Api response exception based on the provided response.
     *
     * @param errorParser JSON factory used to parse the error details
     * @param response HTTP response
     */
    public static ApiResponseException from(Factory errorParser, HttpResponse response) {
        // The builder takes status and headers first, so a message exists even when parsing the
        // body fails.
        Builder builder = new Builder(response.getStatusCode(), response.getStatusMessage(),
                response.getHeaders());
        Preconditions.checkNotNull(errorParser);
        String detailString = null;
        String contentType = response.getContentType();
        ErrorDetails details = null;
        try {
            // Only a non-success JSON response with a body is parsed into ErrorDetails; anything
            // else keeps the raw body text.
            if (response.isSuccessStatusCode() || contentType == null || response.getContent() == null
                    || !MediaTypes.equalsIgnoreParameters("application/json; charset=UTF-8", contentType)) {
                detailString = response.parseAsString();
            } else {
                details = new ObjectParser(errorParser).parseAndClose(
                        response.getContent(), response.getContentCharset(),
                        ErrorDetails.class);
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
            message.append(Newlines.LINE_SEPARATOR);
            message.append(detailString);
            builder.setContent(detailString);
        }
        builder.setMessage(message.toString());
        return new ApiResponseException(builder, details);
    }
}
