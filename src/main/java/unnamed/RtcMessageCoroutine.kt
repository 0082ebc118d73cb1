package unnamed

import com.bribebex.app.rtcservice.RTCForegroundService

/**
 * The service's periodic message work (each ringtone completion and each new request): pings the
 * connected clients and drops the closed or silent ones.
 */
class RtcMessageCoroutine(private val handler: RTCMessageHandler) {
    operator fun invoke() {
        RTCForegroundService.pingAllConnectedClients()
    }
}
