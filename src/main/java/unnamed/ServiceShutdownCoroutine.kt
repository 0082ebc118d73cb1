package unnamed

import com.bribebex.rtclib.RTCPeerRepository

/** After the service ends: closes and drops the links still held by the peer repository. */
class ServiceShutdownCoroutine {
    operator fun invoke() {
        val repository = RTCPeerRepository.getPeerRepository()
        val ids = repository.rtcClientMap?.keys?.toList() ?: return
        for (id in ids) {
            try {
                repository.removeRTCClient(id)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
