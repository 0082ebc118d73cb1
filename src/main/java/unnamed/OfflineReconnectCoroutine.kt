package unnamed

import com.bribebex.app.rtcservice.RTCForegroundService

/**
 * The device has been offline for a while: the request listener is attached again as soon as the
 * network returns (NetworkConnectionObserver checks the flag).
 */
class OfflineReconnectCoroutine(private val networkState: TimestampedFlag, private val service: RTCForegroundService) {
    operator fun invoke() {
        networkState.enabled = true
    }
}
