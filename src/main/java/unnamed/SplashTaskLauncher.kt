package unnamed

import com.bribebex.app.activities.BusinessIdCallback
import com.bribebex.app.activities.SplashActivity
import com.bribebex.app.dbroom.itemmodels.SupportUrlModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Implements a suspend lambda by hand: runs an IO task, then hands its result to the splash
 * activity's callback.
 */
class  SplashTaskLauncher(private val splashActivity: SplashActivity?, private val params: Array<String?>, private val model: SupportUrlModel, private val supportOption: Int) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        // the activity callback, not the caller, receives the result of the IO work
        val callback = BusinessIdCallback(splashActivity!!, params, model, supportOption)
        val deferred = CoroutineScope(Dispatchers.IO).async { SplashIoTask.activeBusinessId() }
        val awaitResult: suspend () -> Any? = { deferred.await() }
        // Returns COROUTINE_SUSPENDED while the await is pending; the callback resumes once the IO
        // task completes, or at once when it has already completed.
        return awaitResult.startCoroutineUninterceptedOrReturn(callback).also {
            if (it !== COROUTINE_SUSPENDED) callback.resumeWith(Result.success(it))
        }
    }
}
