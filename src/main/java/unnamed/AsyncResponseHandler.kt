package unnamed

import com.bribebex.rtclib.RTCPeerRepository

/**
 * A reply of the other device (the phone as its remote), as the message handler receives it:
 * ClientResponseUtil hands it to the page under its own callback id, with the link it came on.
 */
class AsyncResponseHandler(gi: RTCMessageHandler, connectionId: String?, responseDataModel: ResponseDataModel) {
    init {
        ClientResponseUtil.getInstance().processClientResponse(
            RTCPeerRepository.getPeerRepository().getRTCClient(connectionId), responseDataModel
        )
    }
}
