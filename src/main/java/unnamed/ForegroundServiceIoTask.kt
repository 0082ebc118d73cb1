package unnamed

import com.bribebex.app.rtcservice.RTCForegroundService
import kotlinx.coroutines.CoroutineScope

/**
 * The IO part of a connection's start (StartupCoroutine, kind 1): asks the server for the ICE
 * servers of the service's business, which TwilioTokenContinuation keeps for the new links.
 */
class ForegroundServiceIoTask(private val service: RTCForegroundService, private val unused: Any?) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val businessId = service.businessId ?: return
        val continuation = TwilioTokenContinuation()
        try {
            val response = BusinessApiClient.createService().getTwilioTokenAndIceServers(businessId).execute()
            continuation.resumeWith(Result.success(response))
        } catch (e: Exception) {
            continuation.resumeWith(Result.failure(e))
        }
    }
}
