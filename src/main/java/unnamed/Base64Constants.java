/*
 * Holds the standard Base64 alphabet, ending in '+' and '/', as its UTF-8 bytes, built once when
 * the class loads.
 */
package unnamed;

public final class Base64Constants {
    public static final byte[] BASE64_ALPHABET;

    static {
        ByteString base64 = ByteString.Companion;
        BASE64_ALPHABET = ((ByteString.Companion) null).encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        ((ByteString.Companion) null).encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
