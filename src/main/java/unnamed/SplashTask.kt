package unnamed

import com.bribebex.app.activities.BusinessIdCallbackWithPrevious
import com.bribebex.app.activities.SplashActivity
import com.bribebex.app.dbroom.itemmodels.SupportUrlModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SplashTask(
    private val activity: SplashActivity,
    private val supportUrl: Array<String?>,
    private val appVersion: SupportUrlModel,
    private val requestCode: Int
) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    /**
     * Starts the background block on the IO dispatcher at once; the activity callback receives its
     * result along with the support URLs, version model and request code.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val callback = BusinessIdCallbackWithPrevious(activity, supportUrl, appVersion, requestCode)
        val deferred = CoroutineScope(Dispatchers.IO).async { SplashIoTask.activeBusinessId() }
        // The awaited result is delivered to the activity's callback, not to the caller's continuation.
        // A lookup that has already finished comes back at once instead of resuming the callback.
        return suspend { deferred.await() }.startCoroutineUninterceptedOrReturn(callback).also {
            if (it !== COROUTINE_SUSPENDED) callback.resumeWith(Result.success(it))
        }
    }
}
