package unnamed

import com.bribebex.app.rtcservice.RTCForegroundService

/** A delayed task of one of its owners, picked by kind. */
class RefreshTask(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // the RTC service's delayed close
            10 -> (target as RTCForegroundService).closeService()
        }
    }
}
