package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

/**
 * Every method here uses the NotificationChannel API, which exists only from API 26, so callers
 * must check the SDK level first.
 */
public final class NotificationChannels {
    public static void setRedLightColor(NotificationChannel notificationChannel) {
        // -65536 is 0xFFFF0000, which is opaque red.
        notificationChannel.setLightColor(-65536);
    }

    public static NotificationChannel createWebRtcServiceChannel() {
        // Importance 3 is IMPORTANCE_DEFAULT; the channels created with 4 use IMPORTANCE_HIGH.
        return new NotificationChannel("WebRTCForegroundService", "WebRTCForegroundServiceChannel", 3);
    }

    public static void enableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    public static void setDeviceToDeviceDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Device to device notification");
    }

    public static NotificationChannel createAppUpdateChannel() {
        return new NotificationChannel("app_update_channel", "Please update Ledgerly App", 4);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Returns null if no channel with this ID has been created.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static void prepare() {
        // intentionally empty
    }

    public static void setAppUpdateDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("New App update available");
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static NotificationChannel createWebChannel() {
        return new NotificationChannel("WebChannel", "New notification", 4);
    }

    public static void enableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }

    public static NotificationChannel createBackupServiceChannel() {
        return new NotificationChannel("BackupForegroundService", "BackupServiceChannel", 3);
    }
}
