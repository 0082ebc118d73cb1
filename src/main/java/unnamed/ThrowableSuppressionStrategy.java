/*
 * Attaches a suppressed exception to a cause, choosing by SDK level: on Android below API 19,
 * where Throwable.addSuppressed is missing, it falls back to the parent's handling, and otherwise,
 * off Android included, it calls addSuppressed directly. The level is read once, when the nested
 * holder class first loads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ThrowableSuppressionStrategy extends ThrowableSuppressor {
    public static final class AndroidSdkVersion {
        public static final Integer sdkInt;

        static {
            // Reads the SDK level by reflection; stays null when not running on Android
            Integer none = null;
            Integer version;
            try {
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    version = (Integer) value;
                } else {
                    version = null;
                }
            } catch (Throwable e) {
                version = null;
            }
            // A zero or negative reading is treated as unknown, the same as a failed lookup.
            sdkInt = version != null && version.intValue() > 0 ? version : none;
        }
    }

    @Override // unnamed.ThrowableSuppressor
    public final void addSuppressedSafely(Throwable throwable, Throwable suppressed) {
        Intrinsics.checkNotNullParameter(throwable, "cause");
        Intrinsics.checkNotNullParameter(suppressed, "exception");
        Integer num = AndroidSdkVersion.sdkInt;
        // A null level means not on Android or unreadable, which takes the direct path.
        if (num != null && num.intValue() < 19) {
            super.addSuppressedSafely(throwable, suppressed);
        } else {
            throwable.addSuppressed(suppressed);
        }
    }
}
