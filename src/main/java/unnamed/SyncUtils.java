package unnamed;

import android.content.Context;
import android.content.Intent;

import com.bribebex.app.backup.serviceutils.BackgroundBackupService;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.Date;

/**
 * What the first bottom navigation of a session sets going for the business (WebBridge's
 * setBottomNavigation): the device recorded for sync, the Drive backup when one is due, the usage
 * stats upload and the in-app update check.
 */
public final class SyncUtils {
    /** A Drive backup is due once the last one is a day old. */
    public static final long BACKUP_INTERVAL_MS = 24L * 60 * 60 * 1000;

    /**
     * Records the device this business syncs from, so that a device change is noticed.
     */
    public void registerDeviceSync(MasterListWebAppActivity activity, String businessId, String deviceId) {
        if (businessId != null && deviceId != null) {
            BackupPreferences.saveDeviceId(activity, deviceId);
        }
    }

    /**
     * Starts the backup service for the business when its last backup is a day old or missing and
     * no transaction is open.
     */
    public static void scheduleDriveBackup(Context context, String businessId, Date lastBackup, int syncStatus, boolean isOpenTransaction) {
        if (businessId == null || isOpenTransaction) {
            return;
        }
        if (lastBackup != null && System.currentTimeMillis() - lastBackup.getTime() < BACKUP_INTERVAL_MS) {
            return;
        }
        AppUtils.log("SyncUtils scheduleDriveBackup " + businessId + " last: " + lastBackup + " syncStatus: " + syncStatus);
        Intent intent = new Intent(context, BackgroundBackupService.class);
        intent.putExtra("startBackupOnAppStart", true);
        intent.putExtra("businessId", businessId);
        context.startService(intent);
    }

    /**
     * Uploads the stored usage stats in the background.
     */
    public static void scheduleStatUpload(StatUploader uploader, String businessId, BackupPreferences preferences) {
        new Thread(() -> uploader.uploadStats(businessId, preferences), "stat-upload").start();
    }

    /**
     * Asks the store for a newer version of the app.
     */
    public static void checkInAppUpdate(String businessId, Object record) {
        MasterListWebAppActivity activity = com.bribebex.app.Application.instance.activeActivity;
        if (activity != null) {
            activity.runOnUiThread(activity::checkForInAppUpdates);
        }
    }

    public static void logException(String message, Exception e) {
        ErrorLogger.logError(e, message);
    }
}
