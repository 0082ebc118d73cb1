/*
 * Static one-line helpers over Android and java.nio calls: finding or building a notification
 * channel under one fixed id, setting a Configuration's color mode, and creating a single
 * directory.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class AndroidUtils {

    /**
     * Returns null until a channel with this id has been created on the manager;
     * createFallbackChannel builds one with the same id.
     */
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String channelName) {
        return new NotificationChannel(
                "fcm_fallback_notification_channel", channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void createDirectory(Path path, FileAttribute<?>[] attributes) throws IOException {
        Files.createDirectory(path, attributes);
    }
}
