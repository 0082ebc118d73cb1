package unnamed

import com.bribebex.app.webform.ForegroundServiceCallback
import com.bribebex.app.webform.MasterListWebAppActivity
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * The QR scan's start of the real-time service: the device's businesses are read on the IO
 * dispatcher and handed to ForegroundServiceCallback, which fills the scanned request's ids,
 * answers the page and starts the service. The page's JoinWithConnectionId hands no request JSON
 * (null), so the JSON may be missing.
 */
class BarcodeServiceCoroutine(
    private val activity: MasterListWebAppActivity,
    private val businessIds: Array<String?>,
    private val tempBusinessIds: Array<String?>,
    private val found: BooleanArray,
    private val lookupKey: String?,
    private val json: JsonObject?,
    private val requestId: String?
) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val callback = ForegroundServiceCallback(activity, businessIds, tempBusinessIds, found, lookupKey, json, requestId)
        val deferred = CoroutineScope(Dispatchers.IO).async { SplashIoTask.allBusinesses() }
        val awaitResult: suspend () -> Any? = { deferred.await() }
        // A lookup that has already finished comes back at once instead of resuming the callback.
        return awaitResult.startCoroutineUninterceptedOrReturn(callback).also {
            if (it !== COROUTINE_SUSPENDED) callback.resumeWith(Result.success(it))
        }
    }
}
