/*
 * Prebuilt header entries for gRPC calls: the https and http schemes, the POST and GET methods,
 * the application/grpc content type and te set to trailers, created once as shared constants.
 */
package unnamed;

public final class GrpcHeaders {

    public static final ByteEntry SCHEME_HTTPS = new ByteEntry(ByteEntry.SCHEME, "https");
    public static final ByteEntry SCHEME_HTTP = new ByteEntry(ByteEntry.SCHEME, "http");
    public static final ByteEntry METHOD_POST = new ByteEntry(ByteEntry.METHOD, "POST");
    public static final ByteEntry METHOD_GET = new ByteEntry(ByteEntry.METHOD, "GET");
    public static final ByteEntry CONTENT_TYPE_GRPC = new ByteEntry(GrpcConstants.CONTENT_TYPE_KEY.name, "application/grpc");
    public static final ByteEntry TE_TRAILERS = new ByteEntry("te", "trailers");
}
