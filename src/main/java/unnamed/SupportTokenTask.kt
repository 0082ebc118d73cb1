package unnamed

import android.content.Context
import com.bribebex.app.activities.SupportTicketActivity
import com.bribebex.app.rtcservice.RTCForegroundService
import com.google.firebase.auth.GetTokenResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * One class for two jobs; mode picks how the untyped fields are cast back in invoke.
 */
class SupportTokenTask : (CoroutineScope, Continuation<Any?>) -> Any? {
    // 0: RTC service upload, 1: support ticket token request
    val mode: Int
    val email: String
    val target: Any?
    val extra: Any?
    val handler: Any?
    val filename: String?
    val host: Any?
    val exchangeCode: String?

    constructor(
        context: RTCForegroundService,
        driveService: Drive,
        uc: UploadController,
        email: String,
        filename: String?,
        exchangeCode: String?,
        uploadMessages: List<*>,
    ) {
        mode = 0
        this.email = email
        target = context
        extra = uploadMessages
        handler = uc
        this.filename = filename
        host = driveService
        this.exchangeCode = exchangeCode
    }

    constructor(
        request: FileUploadRequest,
        payload: TicketPayload,
        tokenResult: GetTokenResult,
        activity: SupportTicketActivity,
        email: String,
        filename: String?,
        exchangeCode: String?,
    ) {
        mode = 1
        target = request
        extra = payload
        handler = tokenResult
        host = activity
        this.email = email
        this.filename = filename
        this.exchangeCode = exchangeCode
    }

    /**
     * Returns COROUTINE_SUSPENDED while the awaited task is still running; the continuation gets
     * the value later.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        when (mode) {
            0 -> {
                // The casts rely on the field mapping set by the matching constructor; a mismatch
                // throws ClassCastException.
                val context = target as Context
                val uploadMessages = extra as List<*>
                val uc = handler as UploadController
                val driveService = host as Drive
                val resultContinuation = ServiceUploadContinuation(uc, filename)
                val deferred = CoroutineScope(Dispatchers.IO).async(
                    block = ServiceUploadTask(context, driveService, uc, email, filename, exchangeCode, uploadMessages, null)
                )
                // The awaited result is delivered to the prepared continuation
                return deferred::await.startCoroutineUninterceptedOrReturn(resultContinuation)
            }
            else -> {
                val request = target as FileUploadRequest
                val payload = extra as TicketPayload
                val tokenResult = handler as GetTokenResult
                val activity = host as SupportTicketActivity
                // The token may be null; it is passed to TicketTokenTask as is.
                val token = tokenResult.token
                val resultContinuation = TicketTokenContinuation(request, activity, email, filename, payload, exchangeCode)
                val deferred = CoroutineScope(Dispatchers.IO).async(
                    block = TicketTokenTask(activity, payload, request, token, null)
                )
                val result = deferred::await.startCoroutineUninterceptedOrReturn(resultContinuation)
                // An immediate ticket result is reported as Unit, discarding the awaited value,
                // while suspension is passed through.
                return if (result != COROUTINE_SUSPENDED) Unit else result
            }
        }
    }
}
