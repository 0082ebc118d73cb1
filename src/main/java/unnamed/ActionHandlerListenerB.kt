/*
 * Reports only a failed upload back to the ActionHandler: it stores an error text under the key in
 * results and calls respondOnUi with status "0". A successful result writes nothing and sends no
 * response.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ActionHandlerListenerB(val actionHandler: ActionHandler, val key: String) :
    Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) {
        val key = key
        val actionHandler = actionHandler
        try {
            if (result.isFailure) {
                // Wrapping the cause makes e.message the cause's toString text, so the stored text
                // includes the cause's class name.
                val e: Throwable = Exception(result.exceptionOrNull())
                actionHandler.results[key] =
                    "uploadAllDocumentFileToFirebase failed to upload error: ${e.message}"
                actionHandler.respondOnUi(key, "0")

            }
        } catch (t: Exception) {
            t.printStackTrace()
            actionHandler.results[key] = "failed to upload ${t.message}"
            actionHandler.respondOnUi(key, "0")

        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

}
