package unnamed;

import android.util.Log;

import androidx.room.util.StringUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Map;

/**
 * Small shared helpers: SQL text built around Room's placeholder lists, schema-check messages,
 * the DDL batches of the databases, two-decimal sums and error logging.
 */
public final class SqlBuilder {
    private static final String TAG = "SqlBuilder";

    private SqlBuilder() {
    }

    // --- SQL text: a builder started with a query head ---

    public static StringBuilder newBuilder(String head) {
        StringBuilder sb = StringUtil.newStringBuilder();
        sb.append(head);
        return sb;
    }

    // --- SQL text: count placeholders "?,?,..." then three parts; the text so far is returned ---

    public static String appendPlaceholders(int count, StringBuilder sb, String a, String b, String c) {
        StringUtil.appendPlaceholders(sb, count);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    // --- SQL text: four parts appended; the text so far is returned ---

    public static String appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    // --- SQL text: two parts appended, the finished text returned ---

    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    // --- plain joins ---

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** The schema check's "Expected ... Found ..." text: both table descriptions are printed. */
    public static String concat(String a, Object expected, String c, Object found) {
        return a + expected + c + found;
    }

    public static String buildMismatchMessage(String a, Object expected, String c, Object found) {
        return concat(a, expected, c, found);
    }

    /**
     * A LIKE pattern such as "%text%". The last argument is the database handle the caller goes on
     * to query; the pattern itself is only the three parts.
     */
    public static String concat(String a, String b, String c, Object database) {
        return a + b + c;
    }

    public static String buildLikePattern(String a, String b, String c, Object database) {
        return concat(a, b, c, database);
    }

    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** The text followed by count marks joined by the separator, then the tail: "... IN(?,?,?)". */
    public static String appendRepeated(int count, String mark, String separator, StringBuilder sb, String tail) {
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(mark);
        }
        sb.append(tail);
        return sb.toString();
    }

    /** "Index:" + index + ", Size:", to which the caller appends the size. */
    public static StringBuilder concat(String a, int index, String c) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(index);
        sb.append(c);
        return sb;
    }

    public static String indexMessage(String a, int index, String c) {
        return concat(a, index, c).toString();
    }

    /** The text without its last count characters (a trailing delimiter). */
    public static String dropLast(CharSequence text, int count) {
        int end = text.length() - count;
        return text.subSequence(0, end < 0 ? 0 : end).toString();
    }

    // --- schema ---

    /** Puts the last column of a table and returns the (empty) foreign key set that follows it. */
    public static <T> HashSet<T> putAndCreateSet(Map<String, TableInfo.Column> columns, String name, TableInfo.Column column, int capacity) {
        columns.put(name, column);
        return new HashSet<>(capacity);
    }

    public static void execAll(SupportSQLiteDatabase db, String a, String b, String c, String d) {
        db.execSQL(a);
        db.execSQL(b);
        db.execSQL(c);
        db.execSQL(d);
    }

    // --- amounts: the sum rounded to the given format ---

    public static Double add(Double a, Double b, DecimalFormat format) {
        return Double.valueOf(format.format(a + b));
    }

    /** New capacity of a growing array: size * numerator / denominator + extra. */
    public static int growSize(int size, int numerator, int denominator, int extra) {
        return size * numerator / denominator + extra;
    }

    // --- errors: the stack trace is printed and the message is the text followed by the error ---

    public static String buildMessage(Throwable e, String text) {
        e.printStackTrace();
        return text + e;
    }

    /** The stack trace is printed; the caller appends the error to the returned text. */
    public static StringBuilder errorBuilder(Throwable e, String text) {
        e.printStackTrace();
        return new StringBuilder(text);
    }

    public static void logError(Throwable e, String message) {
        Log.e(TAG, message, e);
    }

    /** Appends the error to the message and logs it. */
    public static void appendAndLog(Throwable e, StringBuilder message) {
        message.append(e);
        Log.e(TAG, message.toString());
    }

    public static void logError(String text, String detail) {
        Log.e(TAG, text + detail);
    }

    public static void logValue(String text, String value) {
        Log.d(TAG, text + value);
    }
}
