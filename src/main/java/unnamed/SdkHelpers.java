/*
 * Static helpers for hash mixing, boxed arithmetic, string assembly and error reporting; each
 * method stands alone and none of them share state.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

/**
 * The app's arithmetic, text and answer helpers. The SDK helpers merged into this class (Play
 * services and Firebase message sizes and logging, a Firestore cursor reader, a request factory
 * call) are gone: the app calls none of them.
 */
public final class SdkHelpers {
    public static int hashWith(final String value, final int hashCode, final int base) {
        // Adds the string's hash to hashCode and multiplies by base, wrapping on int overflow; for
        // example "a" (hash 97) with 3 and 31 gives (97 + 3) * 31 = 3100.
        return (value.hashCode() + hashCode) * base;
    }

    public static Double addDoubles(final Double value, final double addend) {
        // The value is unboxed, so a null Double throws NullPointerException; the sum is boxed
        // again.
        return value + addend;
    }

    public static Float addFloats(final Float value, final float increment) {
        return value + increment;
    }

    public static String concatWithNumbers(final int index, final String prefix, final int code, final String suffix, final int position) {
        // index sets only the builder's initial capacity and adds no text: concatWithNumbers(16,
        // "row", 2, "/", 5) gives "row2/5", and a negative index throws.
        return new StringBuilder(index).append(prefix).append(code).append(suffix).append(position).toString();
    }

    public static String concatWithNumber(final String prefix, final int token) {
        // The StringBuilder(String) constructor throws NullPointerException for a null prefix.
        return new StringBuilder(prefix).append(token).toString();
    }

    public static String appendDate(final Date date, final StringBuilder builder, final String suffix) {
        // The caller's builder is mutated, then returned as a String that also holds whatever the
        // builder contained before.
        builder.append(DateConverter.formatIsoDate(date));
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder concatFiveStrings(final String str1, final String str2, final String str3, final String str4, final String str5) {
        return new StringBuilder(str1).append(str2).append(str3).append(str4).append(str5);
    }

    public static void reportError(final Exception e, final WebAppBridge2 webAppBridge, final String callId, final String message, final String extra) {
        // Prints the stack trace, then sends the exception message to the web bridge under the
        // call id, along with message and extra.
        e.printStackTrace();
        webAppBridge.sendResponseData(callId, e.getMessage(), message, extra);
    }

    public static void putError(final Exception exception, final HashMap errors, final String key) {
        // The stored value is the exception message, which may be null.
        exception.printStackTrace();
        errors.put(key, exception.getMessage());
    }

    public static int divideTwice(final int number, final int divisor, final int addend) {
        // Integer division truncates toward zero, so divideTwice(7, 2, 1) gives 3 + 3 + 1 = 7; a
        // divisor of zero throws ArithmeticException.
        final int quotient = number / divisor;
        return quotient + quotient + addend;
    }
}
