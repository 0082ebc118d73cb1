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

    public static StringBuilder begin(String head) { return newBuilder(head); }
    public static StringBuilder builderOf(String head) { return newBuilder(head); }
    public static StringBuilder create(String head) { return newBuilder(head); }
    public static StringBuilder newQueryBuilder(String head) { return newBuilder(head); }
    public static StringBuilder newStringBuilder(String head) { return newBuilder(head); }
    public static StringBuilder s(String head) { return newBuilder(head); }
    public static StringBuilder select(String head) { return newBuilder(head); }
    public static StringBuilder start(String head) { return newBuilder(head); }
    public static StringBuilder startBuilder(String head) { return newBuilder(head); }
    public static StringBuilder startWith(String head) { return newBuilder(head); }

    // --- SQL text: count placeholders "?,?,..." then three parts; the text so far is returned ---

    public static String appendPlaceholders(int count, StringBuilder sb, String a, String b, String c) {
        StringUtil.appendPlaceholders(sb, count);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIn(int n, StringBuilder sb, String a, String b, String c) { return appendPlaceholders(n, sb, a, b, c); }
    public static String appendInClause(int n, StringBuilder sb, String a, String b, String c) { return appendPlaceholders(n, sb, a, b, c); }
    public static String appendInList(int n, StringBuilder sb, String a, String b, String c) { return appendPlaceholders(n, sb, a, b, c); }
    public static String appendInToString(int n, StringBuilder sb, String a, String b, String c) { return appendPlaceholders(n, sb, a, b, c); }
    public static String appendList(int n, StringBuilder sb, String a, String b, String c) { return appendPlaceholders(n, sb, a, b, c); }
    public static String appendMarksThen(int n, StringBuilder sb, String a, String b, String c) { return appendPlaceholders(n, sb, a, b, c); }
    public static String appendPlaceholdersAnd(int n, StringBuilder sb, String a, String b, String c) { return appendPlaceholders(n, sb, a, b, c); }
    public static String appendPlaceholdersAndBuild(int n, StringBuilder sb, String a, String b, String c) { return appendPlaceholders(n, sb, a, b, c); }
    public static String appendPlaceholdersAndParam(int n, StringBuilder sb, String a, String b, String c) { return appendPlaceholders(n, sb, a, b, c); }
    public static String appendPlaceholdersThen(int n, StringBuilder sb, String a, String b, String c) { return appendPlaceholders(n, sb, a, b, c); }
    public static String appendPlaceholdersToString(int n, StringBuilder sb, String a, String b, String c) { return appendPlaceholders(n, sb, a, b, c); }
    public static String appendRange(int n, StringBuilder sb, String a, String b, String c) { return appendPlaceholders(n, sb, a, b, c); }
    public static String appendWithPlaceholders(int n, StringBuilder sb, String a, String b, String c) { return appendPlaceholders(n, sb, a, b, c); }
    public static String build(int n, StringBuilder sb, String a, String b, String c) { return appendPlaceholders(n, sb, a, b, c); }
    public static String buildWithPlaceholders(int n, StringBuilder sb, String a, String b, String c) { return appendPlaceholders(n, sb, a, b, c); }
    public static String buildWithPlaceholdersAndParam(int n, StringBuilder sb, String a, String b, String c) { return appendPlaceholders(n, sb, a, b, c); }
    public static String completeInQuery(int n, StringBuilder sb, String a, String b, String c) { return appendPlaceholders(n, sb, a, b, c); }
    public static String e(int n, StringBuilder sb, String a, String b, String c) { return appendPlaceholders(n, sb, a, b, c); }
    public static String finishQuery(int n, StringBuilder sb, String a, String b, String c) { return appendPlaceholders(n, sb, a, b, c); }
    public static String x(int n, StringBuilder sb, String a, String b, String c) { return appendPlaceholders(n, sb, a, b, c); }

    // --- SQL text: four parts appended; the text so far is returned ---

    public static String appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static String appendAllAndBuild(StringBuilder sb, String a, String b, String c, String d) { return appendAll(sb, a, b, c, d); }
    public static String appendAllToString(StringBuilder sb, String a, String b, String c, String d) { return appendAll(sb, a, b, c, d); }
    public static String appendAndBuild(StringBuilder sb, String a, String b, String c, String d) { return appendAll(sb, a, b, c, d); }
    public static String appendClause(StringBuilder sb, String a, String b, String c, String d) { return appendAll(sb, a, b, c, d); }
    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) { return appendAll(sb, a, b, c, d); }
    public static String appendFourAndBuild(StringBuilder sb, String a, String b, String c, String d) { return appendAll(sb, a, b, c, d); }
    public static String appendParts(StringBuilder sb, String a, String b, String c, String d) { return appendAll(sb, a, b, c, d); }
    public static String appendValues(StringBuilder sb, String a, String b, String c, String d) { return appendAll(sb, a, b, c, d); }
    public static String buildWithPlaceholders(StringBuilder sb, String a, String b, String c, String d) { return appendAll(sb, a, b, c, d); }
    public static String finish(StringBuilder sb, String a, String b, String c, String d) { return appendAll(sb, a, b, c, d); }
    public static String finishQueryWithParams(StringBuilder sb, String a, String b, String c, String d) { return appendAll(sb, a, b, c, d); }
    public static String finishWithFour(StringBuilder sb, String a, String b, String c, String d) { return appendAll(sb, a, b, c, d); }
    public static String finishWithParams(StringBuilder sb, String a, String b, String c, String d) { return appendAll(sb, a, b, c, d); }

    // --- SQL text: two parts appended, the finished text returned ---

    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendPairAndBuild(StringBuilder sb, String a, String b) { return appendAndBuild(sb, a, b); }
    public static String appendTwoAndBuild(StringBuilder sb, String a, String b) { return appendAndBuild(sb, a, b); }
    public static String finish(StringBuilder sb, String a, String b) { return appendAndBuild(sb, a, b); }
    public static String finishQuery(StringBuilder sb, String a, String b) { return appendAndBuild(sb, a, b); }
    public static String finishWithParam(StringBuilder sb, String a, String b) { return appendAndBuild(sb, a, b); }
    public static String finishWithTwo(StringBuilder sb, String a, String b) { return appendAndBuild(sb, a, b); }
    public static String o(StringBuilder sb, String a, String b) { return appendAndBuild(sb, a, b); }

    // --- plain joins ---

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String append(String a, String b) { return concat(a, b); }
    public static String appendClause(String a, String b) { return concat(a, b); }
    public static String appendSuffix(String a, String b) { return concat(a, b); }
    public static String concatPair(String a, String b) { return concat(a, b); }
    public static String join(String a, String b) { return concat(a, b); }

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

    public static StringBuilder concatBuilder(String a, String b, String c, String d, String e) {
        return concat(a, b, c, d, e);
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return concat(a, b, c, d, e);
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

    public static StringBuilder builder(String a, int index, String c) { return concat(a, index, c); }

    public static String indexMessage(String a, int index, String c) {
        return concat(a, index, c).toString();
    }

    /** The text without its last count characters (a trailing delimiter). */
    public static String dropLast(CharSequence text, int count) {
        int end = text.length() - count;
        return text.subSequence(0, end < 0 ? 0 : end).toString();
    }

    public static String removeTrailingComma(CharSequence text, int count) {
        return dropLast(text, count);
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

    public static void executeAll(SupportSQLiteDatabase db, String a, String b, String c, String d) {
        execAll(db, a, b, c, d);
    }

    public static void executeStatements(SupportSQLiteDatabase db, String a, String b, String c, String d) {
        execAll(db, a, b, c, d);
    }

    // --- amounts: the sum rounded to the given format ---

    public static Double add(Double a, Double b, DecimalFormat format) {
        return Double.valueOf(format.format(a + b));
    }

    public static Double addAndFormat(Double a, Double b, DecimalFormat format) { return add(a, b, format); }
    public static Double addFormatted(Double a, Double b, DecimalFormat format) { return add(a, b, format); }
    public static Double addRounded(Double a, Double b, DecimalFormat format) { return add(a, b, format); }
    public static Double roundValue(Double a, Double b, DecimalFormat format) { return add(a, b, format); }
    public static Double sumFormatted(Double a, Double b, DecimalFormat format) { return add(a, b, format); }
    public static Double sumRounded(Double a, Double b, DecimalFormat format) { return add(a, b, format); }

    /** New capacity of a growing array: size * numerator / denominator + extra. */
    public static int growSize(int size, int numerator, int denominator, int extra) {
        return size * numerator / denominator + extra;
    }

    public static int grownCapacity(int size, int numerator, int denominator, int extra) { return growSize(size, numerator, denominator, extra); }
    public static int mulDivAdd(int size, int numerator, int denominator, int extra) { return growSize(size, numerator, denominator, extra); }
    public static int scaledSize(int size, int numerator, int denominator, int extra) { return growSize(size, numerator, denominator, extra); }

    // --- errors: the stack trace is printed and the message is the text followed by the error ---

    public static String buildMessage(Throwable e, String text) {
        e.printStackTrace();
        return text + e;
    }

    public static String appendMessage(Throwable e, String text) { return buildMessage(e, text); }
    public static String buildErrorMessage(Throwable e, String text) { return buildMessage(e, text); }
    public static String describe(Throwable e, String text) { return buildMessage(e, text); }
    public static String errorMessage(Throwable e, String text) { return buildMessage(e, text); }
    public static String formatException(Throwable e, String text) { return buildMessage(e, text); }
    public static String messageFor(Throwable e, String text) { return buildMessage(e, text); }

    /** The stack trace is printed; the caller appends the error to the returned text. */
    public static StringBuilder errorBuilder(Throwable e, String text) {
        e.printStackTrace();
        return new StringBuilder(text);
    }

    public static StringBuilder startMessage(Throwable e, String text) { return errorBuilder(e, text); }

    public static void logError(Throwable e, String message) {
        Log.e(TAG, message, e);
    }

    public static void logMessage(Throwable e, String message) { logError(e, message); }
    public static void report(Throwable e, String message) { logError(e, message); }
    public static void reportError(Throwable e, String message) { logError(e, message); }
    public static void reportException(Throwable e, String message) { logError(e, message); }

    /** Appends the error to the message and logs it. */
    public static void appendAndLog(Throwable e, StringBuilder message) {
        message.append(e);
        Log.e(TAG, message.toString());
    }

    public static void logException(Throwable e, StringBuilder message) { appendAndLog(e, message); }

    public static void logError(String text, String detail) {
        Log.e(TAG, text + detail);
    }

    public static void log(String text, String detail) { logError(text, detail); }

    public static void logValue(String text, String value) {
        Log.d(TAG, text + value);
    }

    public static void logConcat(String text, String value) { logValue(text, value); }
}
