package unnamed

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Puts RTCForegroundService in the foreground with its notification (801) from Android R on, where
 * a foreground service names its type: the desktop link is a data sync.
 */
object ForegroundHelper {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.R)
    fun startForeground(service: Service, notification: Notification) {
        service.startForeground(801, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }
}
