package unnamed

import com.bribebex.app.rtcservice.RTCForegroundService

/** A file chunk from the desktop, handed to the message handler off the network thread. */
class FileChunkCoroutine(
    private val handler: RTCMessageHandler,
    private val buffer: ByteArray?,
    private val service: RTCForegroundService?
) {
    operator fun invoke() {
        RTCMessageHandler.processReceiveMessageforFileChunk(handler, buffer, service)
    }
}
