/*
 * Implements a two-argument function whose invoke branches on kind and reads the constructor
 * values differently in each branch. Kind 0 casts second to an RTCFactoryBuilder and starts peer
 * connection factory setup with the application context and returns false. Kind 1 fires a
 * BackgroundJob, kind 2 runs a TextRequestJob on an IO scope, and any other kind hands first,
 * second and both invoke arguments to RTCClient.handleIceCandidate. A value that does not match
 * the chosen kind fails its cast with ClassCastException.
 */
package unnamed

import com.bribebex.app.Application
import com.bribebex.rtclib.RTCClient
import com.bribebex.rtclib.RTCFactoryBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.webrtc.IceCandidate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine bodies taking a scope and a continuation, selected by [kind].
 */
class DispatchFunction(val kind: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder = second as RTCFactoryBuilder
                builder.initPeerConnectionFactoryByService(Application.instance!!.applicationContext, PeerConnectionFactoryCallback())
                false
            }
            1 -> {
                // Returns Unit at once; the launched job is not joined, so invoke never waits for
                // it.
                CoroutineScope(Dispatchers.IO).launch(block = BackgroundJob(2, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            2 -> {
                val text = second as String
                val deferred = CoroutineScope(Dispatchers.IO).async(block = TextRequestJob(text, null) as suspend CoroutineScope.() -> Any?)
                // Await on a separate continuation instead of the caller's
                deferred::await.startCoroutineUninterceptedOrReturn(AwaitContinuation())
            }
            else -> RTCClient.handleIceCandidate(first as RTCClient, second as IceCandidate, scope as CoroutineScope, continuation as Continuation<*>)
        }
    }
}
