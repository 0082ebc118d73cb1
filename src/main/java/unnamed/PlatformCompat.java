/*
 * Wraps single Android framework calls in static methods: a storage permission check, an account
 * chooser intent, alarm manager lookup and exact alarm scheduling, layer drawable gravity and
 * size, a StrictMode option, and StaticLayout text direction.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.os.StrictMode;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.view.Gravity;

public final class PlatformCompat {

    public static int checkStoragePermission(final Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for read access to
        // external storage.
        return context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static Intent newAccountChooserIntent(final Account selectedAccount, final String[] allowableAccountTypes) {
        // Only the preselected account and the allowed account types are passed; the other chooser
        // options are left null.
        return AccountManager.newChooseAccountIntent(selectedAccount, null, allowableAccountTypes, null, null, null,
                null);
    }

    public static Object getAlarmService(final Context context) {
        return context.getSystemService(AlarmManager.class);
    }

    public static void setExactAlarm(final AlarmManager am, final long inexactAlarmLength, final PendingIntent pi) {
        // The second argument is used as the trigger time in wall-clock milliseconds; RTC_WAKEUP
        // wakes the device, and the alarm may fire even while the device is idle.
        am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, inexactAlarmLength, pi);
    }

    public static void setLayerGravity(final LayerDrawable layerDrawable) {
        // Index 1 is the drawable's second layer, so the drawable must have at least two layers.
        layerDrawable.setLayerGravity(1, Gravity.CENTER);
    }

    public static void setLayerSize(final LayerDrawable layerDrawable, final int widthPx, final int heightPx) {
        layerDrawable.setLayerSize(1, widthPx, heightPx);
    }

    public static void enableResourceMismatchDetection(final StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    public static void setTextDirection(final StaticLayout.Builder builder, final TextDirectionHeuristic instance) {
        builder.setTextDirection(instance);
    }
}
