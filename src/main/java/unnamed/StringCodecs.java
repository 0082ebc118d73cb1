/*
 * Delegates UTF-8 string and byte conversion to Commons Codec StringUtils, and exposes the
 * platform line separator.
 */
package unnamed;

import org.apache.commons.codec.binary.StringUtils;

public final class StringCodecs {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    private StringCodecs() {
    }

    public static byte[] getBytesUtf8(String str) {
        return StringUtils.getBytesUtf8(str);
    }

    public static String newStringUtf8(byte[] bytes) {
        return StringUtils.newStringUtf8(bytes);
    }
}
