package unnamed;

import android.database.Cursor;

import com.google.android.gms.internal.clearcut.zzbn;
import com.google.android.gms.internal.drive.zzjr;
import com.google.android.gms.internal.firebase_auth_api.zzajs;
import com.google.android.gms.internal.firebase_auth_api.zzzo;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzki;
import com.google.android.gms.internal.vision.zzii;
import com.google.android.gms.measurement.internal.zzgd;
import com.google.android.recaptcha.internal.zzjg;
import com.google.firebase.firestore.local.SQLitePersistence;
import com.google.firebase.firestore.util.Function;

import java.nio.ByteBuffer;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class SdkHelpers implements Function {
    public static Response2 fetchWith(final RequestFactory requestFactory, final ClassReference kClass, final RequestOptions requestOptions) {
        return requestFactory.create(AnalyticsLogger.toJavaClass(kClass), requestOptions);
    }

    public static int computeSizeOne(final int tag, final int strSize, final int value) {
        return zzajs.zzA(tag) + strSize + value;
    }

    public static int computeSizeTwo(final int tag, final int strSize, final int value, final int tagSize) {
        return zzbn.zzt(tag) + strSize + value + tagSize;
    }

    /**
     * Example: a value whose hash is 5, with hashCode 3 and base 31, gives (5+3)*31 = 248; large
     * results can overflow and wrap.
     */
    public static int hashWith(final String value, final int hashCode, final int base) {
        return (value.hashCode() + hashCode) * base;
    }

    /**
     * putInt writes at the buffer's current position; a full buffer throws, and array() returns
     * the whole backing array.
     */
    public static zzzo toBytes(final Integer value, final ByteBuffer buffer) {
        return zzzo.zzb(buffer.putInt(value).array());
    }

    /**
     * Unboxing a null value throws NullPointerException; the same holds in addFloats.
     */
    public static Double addDoubles(final Double value, final double addend) {
        return value + addend;
    }

    public static Float addFloats(final Float value, final float increment) {
        return value + increment;
    }

    /**
     * The check call runs before the list lookup, and the index must be within the list's bounds.
     */
    public static Object getFromList(final zzbl type, final int count, final List list, final int index) {
        zzh.zzh(type.name(), count, list);
        return list.get(index);
    }

    public static String concatWithNumbers(final int index, final String prefix, final int code, final String suffix, final int position) {
        // The int index only sets the builder's starting capacity and is never appended to the
        // text.
        return new StringBuilder(index).append(prefix).append(code).append(suffix).append(position).toString();
    }

    public static String concatWithNumber(final String prefix, final int token) {
        return new StringBuilder(prefix).append(token).toString();
    }

    public static String appendDate(final Date date, final StringBuilder builder, final String suffix) {
        builder.append(DateConverter.format(date));
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder concatFiveStrings(final String str1, final String str2, final String str3, final String str4, final String str5) {
        return new StringBuilder(str1).append(str2).append(str3).append(str4).append(str5);
    }

    public static void logInfo(final zzgd instance, final String value) {
        instance.zzaA().zzj().zza(value);
    }

    /**
     * The stack trace is printed, then the exception message, which may be null, is sent back
     * under callId.
     */
    public static void reportError(final Exception e, final WebAppBridge2 webAppBridge, final String callId, final String message, final String extra) {
        e.printStackTrace();
        webAppBridge.sendResponseData(callId, e.getMessage(), message, extra);
    }

    /**
     * The value stored under key is the exception message, which may be null.
     */
    public static void putError(final Exception exception, final HashMap errors, final String key) {
        exception.printStackTrace();
        errors.put(key, exception.getMessage());
    }

    /**
     * Integer division truncates toward zero: number 7, divisor 2, addend 1 gives 3+3+1 = 7; a
     * divisor of 0 throws ArithmeticException.
     */
    public static int divideTwice(final int number, final int divisor, final int addend) {
        final int quotient = number / divisor;
        return quotient + quotient + addend;
    }

    public static int computeSizeThree(final int tag, final int strSize, final int value, final int tagSize) {
        return zzii.zzg(tag) + strSize + value + tagSize;
    }

    public static int computeSizeFour(final int tag, final int length, final int value) {
        return zzjg.zzx(tag) + length + value;
    }

    public static int computeSizeFive(final int tag, final int strSize, final int value, final int tagSize) {
        return zzjr.zzad(tag) + strSize + value + tagSize;
    }

    public static int computeSizeSix(final int tag, final int strSize, final int value) {
        return zzki.zzx(tag) + strSize + value;
    }

    public static int computeSizeSeven(final int tag, final int strSize, final int value, final int tagSize) {
        return zzki.zzx(tag) + strSize + value + tagSize;
    }

    @Override
    public Object apply(final Object o) {
        return SQLitePersistence.b((Cursor) o);
    }
}
