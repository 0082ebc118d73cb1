package unnamed

import com.bribebex.app.Application
import com.bribebex.app.rtcservice.RTCForegroundService

/** A desktop link came up: the open main screen refreshes, as it does for its own links. */
class ConnectionStartCoroutine(private val service: RTCForegroundService, private val connectionId: String?) {
    operator fun invoke() {
        try {
            Application.instance.masterListActivity?.actionFragment?.actionHandler?.postRefresh()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
