/*
 * Continuation for a step that prepares a support database file for upload. A failure stores the
 * cause's text under the key and responds "0". A successful CompressItem is passed, together with
 * the request record and a new DataOwnerUploadService, to actionHandler.uploadSupportDatabase. Any
 * other successful value leads to no response at all.
 */
package unnamed

import android.util.Log
import com.bribebex.app.dbroom.itemmodels.CompressItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class PrepareFileContinuation(
    val actionHandler: ActionHandler,
    val key: String,
    val record: FileUploadRequest,
) : Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) {
        val key = key
        val actionHandler = actionHandler
        ErrorLogger.log("Result prepareFileForFireBase prepareDatabaseSupportFile object: ", result)
        try {
            if (result.isFailure) {
                println("prepareDatabaseForTransferOwnership response :$result")
                // Wrapping the cause makes e.message the cause's toString text, which is never
                // null here, so the !! holds.
                val e: Throwable = Exception(result.exceptionOrNull())
                actionHandler.results[key] = e.message!!
                actionHandler.respondOnUi(key, "0")
            } else if (result.isSuccess && result.getOrNull() is CompressItem) {
                val compressItem: CompressItem = result.getOrNull() as CompressItem
                try {
                    val uploadService= DataOwnerUploadService()
                    // Upload success or failure is reported by uploadSupportDatabase, not here.
                    actionHandler.uploadSupportDatabase(key, record, compressItem, uploadService)
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppUtils.log("Result prepareFileForFireBase prepareDatabaseSupportFile inner error: " + Log.getStackTraceString(e))
                }
            }
        } catch (t: Exception) {
            t.printStackTrace()
            actionHandler.results[key] = Log.getStackTraceString(t)
            actionHandler.respondOnUi(key, "0")
            ErrorLogger.logError(
                t,
                StringBuilder("Result prepareFileForFireBase prepareDatabaseSupportFile inner error:")
            )
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

}
