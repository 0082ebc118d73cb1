package unnamed;

import android.util.Log;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The app's error and result logging, and the string helpers its callers build messages and SQL
 * with. Errors go to logcat and to the app's log file (AppUtils.log); the callers that keep a
 * result map for JavaScript get the error text put under their callback id.
 *
 * A page call that failed is kept in the business's appErrorLog (keepAppError).
 */
public final class ErrorLogger {
    public static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    // ---- errors ----

    /**
     * Logs an error: the message so far (the caller's prefix) followed by the exception.
     */
    public static void logError(Throwable e, StringBuilder message) {
        logError(e, message.toString());
    }

    /**
     * Logs the message, followed by the exception unless the message already names it.
     */
    public static void logError(Throwable e, String message) {
        String text = message.contains(String.valueOf(e)) ? message : message + e;
        Log.e(TAG, text, e);
        AppUtils.log(text);
    }

    /**
     * Logs "<tag><where><exception>" for a screen or adapter that keeps its own tag.
     */
    public static void logError(StringBuilder builder, String tag, String where, Throwable e) {
        logError(e, builder.append(tag).append(where));
    }

    public static void logError(String prefix, String tag, String where, Throwable e) {
        logError(new StringBuilder(prefix == null ? "" : prefix), tag, where, e);
    }

    /**
     * Logs the error and puts its message under the callback id, for JavaScript to read.
     */
    public static void logError(Throwable e, Map<String, String> results, String callbackId) {
        e.printStackTrace();
        results.put(callbackId, e.getMessage());
        AppUtils.log(callbackId + " error: " + Log.getStackTraceString(e));
        keepAppError(callbackId, "0", e.getMessage(), String.valueOf(e));
    }

    public static void logErrorMessage(Throwable e, String message, Map<String, String> results, String callbackId) {
        e.printStackTrace();
        results.put(callbackId, message);
        AppUtils.log(message);
        keepAppError(callbackId, "0", message, String.valueOf(e));
    }

    /**
     * Puts "<message so far><exception message>" under the callback id.
     */
    public static void putError(Throwable e, StringBuilder message, Map<String, String> results, String callbackId) {
        String text = message.append(e.getMessage()).toString();
        e.printStackTrace();
        results.put(callbackId, text);
        AppUtils.log(text);
        keepAppError(callbackId, "0", text, String.valueOf(e));
    }

    /**
     * Keeps a page call that failed in the active business's appErrorLog (request-queue database),
     * where GetAppErrors lists it and GetAppErrorById reads it: the status the page was told, the
     * answer it got and the error's message. The row is written off the caller's thread, as the
     * failure may come on the main thread.
     */
    public static void keepAppError(String callBackId, String errorCode, String actionType, String message) {
        String businessId = AppUtils.getActiveBusinessId();
        if (businessId == null || callBackId == null) {
            return;
        }
        ErrorLog row = new ErrorLog();
        row.setAppErrorLogId(UUID.randomUUID().toString());
        row.setBusinessId(businessId);
        row.setCallBackId(callBackId);
        row.setErrorCode(errorCode);
        row.setActionType(actionType);
        row.setMessage(message);
        row.setErrorTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).format(new Date()));
        new Thread(() -> {
            try {
                BusinessRepository.getInstance().getDatabaseManager().getRequestQueueDatabase(businessId).requestQueueDao().insert(row);
            } catch (Exception ex) {
                Log.e(TAG, "appErrorLog", ex);
            }
        }).start();
    }

    /**
     * Logs the error and answers the call with the given data and status, the error's message
     * going with it.
     */
    public static void handleError(Throwable e, ResponseSender sender, String callBackId, String data, String status) {
        e.printStackTrace();
        AppUtils.log(callBackId + " error: " + Log.getStackTraceString(e));
        sender.sendResponseData(callBackId, data, status, e.getMessage());
    }

    // ---- results of background tasks ----

    /**
     * Logs "<label><result>" for a task's result.
     */
    public static void log(String label, Object result) {
        AppUtils.log(label + result);
    }

    /**
     * Throws the failure that a coroutine result carries; any other result passes.
     */
    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    // ---- message builders ----

    /**
     * A fresh builder for a message about the exception; the caller appends the text.
     */
    public static StringBuilder newMessage(Throwable e) {
        return new StringBuilder();
    }

    public static String buildMessage(String first, String second) {
        return first + second;
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String join(String first, Object second) {
        return first + second;
    }

    public static String join(String first, Object second, String third) {
        return first + second + third;
    }

    public static String appendValueAndClose(StringBuilder builder, Object value, String close) {
        return builder.append(value).append(close).toString();
    }

    // ---- numbers ----

    /**
     * Linear interpolation: (to - from) * fraction + base.
     */
    public static float interpolate(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }

    /**
     * Running size of length-delimited entries: total + tag + varint(length) + length.
     */
    public static int sumSizes(int length, int size, int tagSize, int total) {
        int varint = (length & ~0x7F) == 0 ? 1 : (length & ~0x3FFF) == 0 ? 2
                : (length & ~0x1FFFFF) == 0 ? 3 : (length & ~0xFFFFFFF) == 0 ? 4 : 5;
        return total + tagSize + varint + size;
    }

    // ---- SQL with an IN (...) list ----

    /**
     * Appends one "?" per item, comma separated, then the rest of the statement.
     */
    public static String appendPlaceholders(int count, StringBuilder builder, String rest) {
        StringUtil.appendPlaceholders(builder, count);
        return builder.append(rest).toString();
    }

    /**
     * The statement with one placeholder per item, acquired with room for argCount arguments.
     */
    public static RoomSQLiteQuery acquireWithPlaceholders(int count, StringBuilder builder, String rest, int argCount) {
        return RoomSQLiteQuery.acquire(appendPlaceholders(count, builder, rest), argCount);
    }
}
