/*
 * Submits a support ticket when called as a coroutine body with a scope and a continuation. It
 * runs OverwriteBusinessContinuation on IO with the ticket fields, awaits it, hands the outcome to
 * an OverwriteBusinessCallback built from the activity and title, then resumes the caller with
 * Unit.
 */
package unnamed

import com.bribebex.app.activities.SupportTicketActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class SupportTicketCoroutine(
    val repository: FirebaseStoreUtils,
    val title: String,
    val description: String,
    val category: String,
    val activity: SupportTicketActivity,
    val contactInfo: String
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both casts throw if the arguments are not a CoroutineScope and a Continuation.
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>

        val callback = OverwriteBusinessCallback(
            activity,
            title
        )
        // Forwards success or failure to the callback first, then resumes the caller with Unit
        // either way.
        val done = Continuation<Any?>(continuation.context) { result ->
            callback.resumeWith(result)
            (continuation as Continuation<Any?>).resumeWith(Result.success(Unit))
        }
        // awaits the IO work, resuming the callback once its result is ready
        return (CoroutineScope(Dispatchers.IO).async(
            block = OverwriteBusinessContinuation(
                activity,
                repository,
                description,
                category,
                contactInfo,
                null
            ) as suspend CoroutineScope.() -> Any?
        )::await).startCoroutineUninterceptedOrReturn(done).also {
            // On this path done never runs, so the callback is resumed here and the value is
            // returned directly.
            if (it !== COROUTINE_SUSPENDED) callback.resumeWith(Result.success(it))
        }
    }
}
