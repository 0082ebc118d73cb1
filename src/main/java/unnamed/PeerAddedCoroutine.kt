package unnamed

import com.bribebex.app.rtcservice.RTCForegroundService

/** A peer joined the repository: recorded in the log (the main screen does nothing more for it). */
class PeerAddedCoroutine(
    private val connectionId: String?,
    private val message: String?,
    private val service: RTCForegroundService
) {
    operator fun invoke() {
        AppUtils.log("RTCForegroundService onPeerAdded connectionId: $connectionId businessId: $message")
    }
}
