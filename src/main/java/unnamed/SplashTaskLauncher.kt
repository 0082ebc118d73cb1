package unnamed

import com.bribebex.app.activities.SplashActivity
import com.bribebex.app.dbroom.itemmodels.SupportUrlModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Implements a suspend lambda by hand: runs an IO task, then hands its result to the splash
 * activity's callback.
 */
class  SplashTaskLauncher(private val splashActivity: SplashActivity?, private val params: Array<String>, private val model: SupportUrlModel, private val supportOption: Int) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        // the activity callback, not the caller, receives the result of the IO work
        @Suppress("UNCHECKED_CAST")
        val callback = SplashActivity.BusinessIdCallback(splashActivity!!, params, model, supportOption) as Continuation<Any?>
        @Suppress("UNCHECKED_CAST")
        val deferred = CoroutineScope(Dispatchers.IO).async(block = IoTaskBlock(2, null) as suspend CoroutineScope.() -> Any?)
        val awaitResult: suspend () -> Any? = { deferred.await() }
        // Returns COROUTINE_SUSPENDED while the await is pending; the callback resumes once the IO
        // task completes.
        return awaitResult.startCoroutineUninterceptedOrReturn(callback)
    }
}
