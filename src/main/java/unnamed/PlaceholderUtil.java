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

    public static Boolean convert(String value) { return toBoolean(value); }
    public static Boolean toAcRefDetails(String value) { return toBoolean(value); }

    public static String fromBoolean(Boolean value) {
        return value == null ? null : value.toString();
    }

    public static String booleanToString(Boolean value) { return fromBoolean(value); }
    public static String convertToString(Boolean value) { return fromBoolean(value); }
    public static String toDatabaseString(Boolean value) { return fromBoolean(value); }
    public static String toDatabaseValue(Boolean value) { return fromBoolean(value); }
    public static String toText(Boolean value) { return fromBoolean(value); }

    public static void appendPlaceholders(int count, StringBuilder sb) {
        StringUtil.appendPlaceholders(sb, count);
    }

    public static void appendMarks(int count, StringBuilder sb) { appendPlaceholders(count, sb); }
    public static void fillPlaceholders(int count, StringBuilder sb) { appendPlaceholders(count, sb); }
}
