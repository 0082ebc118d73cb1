package unnamed

import com.bribebex.rtclib.RTCClient

/** A client link that connected becomes the connection the bridge forwards the page's calls to. */
class ClientConnectedHandler {
    fun handle(rtcClient: RTCClient?) {
        if (rtcClient != null) {
            ConnectionRepository.getInstance().rtcClient = rtcClient
        }
    }
}
