package unnamed;

import androidx.room.util.StringUtil;

/**
 * The databases keep Boolean fields in TEXT columns as "true" and "false"; these convert both ways
 * (null stays null). The placeholder helpers put count "?" marks into a query.
 */
public final class PlaceholderUtil {
    private PlaceholderUtil() {
    }

    public static Boolean toBoolean(String value) {
        return value == null ? null : Boolean.valueOf(value);
    }

    public static String fromBoolean(Boolean value) {
        return value == null ? null : value.toString();
    }

    public static void appendPlaceholders(int count, StringBuilder sb) {
        StringUtil.appendPlaceholders(sb, count);
    }
}
