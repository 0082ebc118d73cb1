/*
 * Only logs the outcome of a document download coroutine. Failure and success print different
 * lines, and nothing is passed back to any caller. Its context getter prints a line each time it
 * is read and returns EmptyCoroutineContext.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class DownloadAllDocumentsContinuation : Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) {
        println("Result downloadAllDocumentFileToFirebase: $result")
        AppUtils.log("Result downloadAllDocumentFileToFirebase: $result")
        try {
            if (result.isFailure) {
                val e: Throwable = Exception(result.exceptionOrNull())
                println("Result downloadAllDocumentFileToFirebase failed: $result")
            } else {
                println("Result downloadAllDocumentFileToFirebase all document downloaded successfully: ")
            }
        } catch (t: Exception) {
            t.printStackTrace()
            println("Result downloadAllDocumentFileToFirebase failed with error: ${t.message}")
            SqlBuilder.appendAndLog(t, StringBuilder("Result uploadAllDocumentFile uploadAllDocumentFile error: "))
        }
    }

    override val context: CoroutineContext
        get() {
            println("Result downloadAllDocumentFileToFirebase getContext: ")
            return EmptyCoroutineContext
        }

}
