/*
 * Runs one of two startup jobs, chosen by kind. Kind 0 treats target as a SplashActivity, fetches
 * active business info on an IO coroutine and delivers the result to an ActiveBusinessCallback.
 * Any other kind treats target as an RTCForegroundService and launches ForegroundServiceIoTask on
 * an IO scope without waiting.
 */
package unnamed

import com.bribebex.app.activities.SplashActivity
import com.bribebex.app.rtcservice.RTCForegroundService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class StartupCoroutine(val target: Any, val kind: Int) : Function2<Any?, Any?, Any?> {

    /** The service's start (kind 1), as RTCForegroundService launches it. */
    constructor(service: RTCForegroundService) : this(service, 1)

    /**
     * Forwards nulls because both arguments are ignored.
     */
    operator fun invoke(): Any? = invoke(null, null)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Throws ClassCastException if kind 0 is paired with a target that is not a
                // SplashActivity.
                val activity = target as SplashActivity
                val placeholderCode = SplashActivity.INITIAL_VALUE
                val v = ActiveBusinessCallback(activity)
                // awaits the IO work, resuming v once its result is ready (at once when it already is)
                val deferred = CoroutineScope(Dispatchers.IO).async { SplashIoTask.activeBusinessInfo() }
                val await: suspend () -> Any? = { deferred.await() }
                // Returns COROUTINE_SUSPENDED while the IO work is pending, otherwise the finished
                // value.
                return await.startCoroutineUninterceptedOrReturn(v as Continuation<Any?>).also {
                    if (it !== COROUTINE_SUSPENDED) (v as Continuation<Any?>).resumeWith(Result.success(it))
                }
            }
            else -> {
                val service = target as RTCForegroundService

                val r = RTCForegroundService.instance
                // launch returns at once, so this branch returns Unit before the service task has
                // run.
                CoroutineScope(Dispatchers.IO).launch(
                    block = ForegroundServiceIoTask(service, null) as suspend CoroutineScope.() -> kotlin.Unit
                )
                return Unit
            }
        }
    }
}
