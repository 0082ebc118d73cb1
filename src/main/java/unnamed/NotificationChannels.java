/*
 * Static helpers that build and configure NotificationChannel objects, with one factory per
 * channel id plus setters for description, lights and vibration. The factories only create the
 * objects; a channel takes effect once it is passed to
 * NotificationManager.createNotificationChannel, and these settings must be applied before that
 * call because the app cannot change most of them afterwards. The channel and foreground-service
 * calls need API level 26 or newer.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

public final class NotificationChannels {
    public static void setRedLightColor(NotificationChannel notificationChannel) {
        notificationChannel.setLightColor(Color.RED);
    }

    public static NotificationChannel createWebRtcServiceChannel() {
        return new NotificationChannel("WebRTCForegroundService", "WebRTCForegroundServiceChannel", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void enableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    public static void setDeviceToDeviceDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Device to device notification");
    }

    public static NotificationChannel createAppUpdateChannel() {
        return new NotificationChannel("app_update_channel", "Please update Ledgerly App", NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Returns null when no channel with this id is registered, letting a caller decide whether to
     * build one with createAvailabilityChannel, which uses the same id.
     */
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void prepare() {
        // intentionally empty
    }

    public static void setAppUpdateDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("New App update available");
    }

    public static void startForegroundService(Context context, Intent intent) {
        // The started service must call startForeground promptly, or the system stops it with an
        // error.
        context.startForegroundService(intent);
    }

    public static NotificationChannel createWebChannel() {
        return new NotificationChannel("WebChannel", "New notification", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void enableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }

    public static NotificationChannel createBackupServiceChannel() {
        return new NotificationChannel("BackupForegroundService", "BackupServiceChannel", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
