package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Starts the backup service in the foreground with its notification (802) as a data sync, the type
 * Android R and later ask for.
 */
public final class ForegroundCompat {
    private ForegroundCompat() {
    }

    @RequiresApi(Build.VERSION_CODES.R)
    public static void startForeground(Service service, Notification notification) {
        service.startForeground(802, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }

    /** Leaves the foreground and removes the notification (RTCForegroundService's close). */
    @RequiresApi(Build.VERSION_CODES.N)
    public static void stopForeground(Service service) {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }
}
