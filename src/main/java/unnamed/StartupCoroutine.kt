package unnamed

import com.bribebex.app.activities.SplashActivity
import com.bribebex.app.rtcservice.RTCForegroundService
import com.bribebex.rtclib.observer.ConnectionObserver
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class StartupCoroutine(val target: Any, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = target as SplashActivity
                val scope = p1 as CoroutineScope
                val continuation = p2 as Continuation<*>

                val placeholderCode = SplashActivity.placeholderCode
                val v = SplashResultContinuation(activity)
                // awaits the IO work, resuming v once its result is ready
                return (CoroutineScope(Dispatchers.IO).async(block = SplashIoTask(2, null) as suspend CoroutineScope.() -> Any?)::await)
                    .startCoroutineUninterceptedOrReturn(v)
            }
            1 -> {
                val service = target as RTCForegroundService
                val scope = p1 as CoroutineScope
                val continuation = p2 as Continuation<*>

                val r = RTCForegroundService.instance
                CoroutineScope(Dispatchers.IO).launch(
                    block = ForegroundServiceIoTask(service, null) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            else -> {
                return ConnectionObserver.invokeFetchConnectionTypeOnConnect(
                    target as ConnectionObserver,
                    p1 as CoroutineScope,
                    p2 as Continuation<*>
                )
            }
        }
    }
}
