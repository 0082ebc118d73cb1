package unnamed

import android.content.Context
import com.bribebex.app.rtcservice.RTCForegroundService
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * The desktop's document restore (RestoreDocumentFile through the RTC bridge): the listed
 * documents are fetched from the business's Drive folder and streamed to the peer.
 */
class SupportTokenTask : (CoroutineScope, Continuation<in Unit>) -> Any? {
    val email: String
    val target: Any?
    val extra: Any?
    val handler: Any?
    val filename: String?
    val host: Any?
    val exchangeCode: String?

    constructor(
        context: RTCForegroundService,
        driveService: DriveServiceHelper,
        uc: WebAppBridge2,
        email: String,
        filename: String?,
        exchangeCode: String?,
        uploadMessages: List<*>,
    ) {
        this.email = email
        target = context
        extra = uploadMessages
        handler = uc
        this.filename = filename
        host = driveService
        this.exchangeCode = exchangeCode
    }

    /**
     * Returns COROUTINE_SUSPENDED while the awaited task is still running; the continuation gets
     * the value later.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        // The casts rely on the field mapping set by the constructor; a mismatch throws
        // ClassCastException.
        val context = target as Context
        @Suppress("UNCHECKED_CAST")
        val uploadMessages = extra as List<AttachmentEntry>
        val uc = handler as WebAppBridge2
        val driveService = host as DriveServiceHelper
        // DocumentRestorer answers each document; a failed restore answers the request with "0".
        val resultContinuation = Continuation<Any?>(EmptyCoroutineContext) { result ->
            result.exceptionOrNull()?.let { uc.sendResponseData(filename, it.toString(), "0", null) }
        }
        val deferred = CoroutineScope(Dispatchers.IO).async {
            DocumentRestorer().startRestore(context, driveService, uc, email, filename, exchangeCode, uploadMessages)
        }
        // The awaited result is delivered to the prepared continuation
        return deferred::await.startCoroutineUninterceptedOrReturn(resultContinuation)
    }
}
