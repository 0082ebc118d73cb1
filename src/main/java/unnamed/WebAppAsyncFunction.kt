/*
 * Has the shape of a suspend lambda: for each kind it starts one Drive loading job on the IO
 * dispatcher and awaits it, with an activity callback standing in as the continuation. Kind 0
 * loads with the token, and kind 1 loads business data using the activity's paging, backup-file
 * and sync state. Any other kind lists business files. invoke returns whatever await returns: the
 * finished value, or the coroutine suspension marker, in which case the callback is resumed with
 * the result later.
 */
package unnamed

import com.bribebex.app.webform.MasterListWebAppActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class WebAppAsyncFunction(
    val kind: Int,
    val activity: MasterListWebAppActivity,
    val token: String,
    val accountEmail: String,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    // The deferred result is awaited with the given callback acting as continuation.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        // Only 0 and 1 are matched exactly; every other value, including negatives, takes the
        // file-list branch.
        when (kind) {
            0 -> {
                val driveServiceHelper = activity.driveServiceHelper
                val archivedChunksCallback = MasterListWebAppActivity.ArchivedChunksCallback(activity, accountEmail)
                val deferred: Deferred<Any?> = CoroutineScope(Dispatchers.IO).async {
                    LoadTokenCoroutine(driveServiceHelper, token)
                }
                // await is called in its raw continuation form, so the callback is resumed with
                // the job's result or its failure once the job completes.
                return (deferred::await as (Continuation<*>) -> Any?).invoke(archivedChunksCallback)
            }
            1 -> {
                // These activity fields are read on the calling thread before the job starts, so
                // the job works with the values captured here rather than reading the activity
                // again.
                val chunkList = activity.chunkList
                val currentPage = activity.currentPage
                val backupFiles: List<DriveFile> = activity.backupFiles
                val lastValueA: Double? = activity.lastValueA
                val lastSyncTime = activity.lastSyncTime
                val driveServiceHelper = activity.driveServiceHelper
                val loadFormCallback = LoadFormCallback(activity, accountEmail, token)
                val deferred: Deferred<Any?> = CoroutineScope(Dispatchers.IO).async {
                    LoadBusinessCoroutine(
                        lastSyncTime, activity, driveServiceHelper, lastValueA, token,
                        chunkList, currentPage, backupFiles,
                        null,
                    )
                }
                return (deferred::await as (Continuation<*>) -> Any?).invoke(loadFormCallback)
            }
            else -> {
                val driveServiceHelper = activity.driveServiceHelper
                val filesListCallback = MasterListWebAppActivity.ComplexFilesListCallback(activity, accountEmail)
                val deferred: Deferred<Any?> = CoroutineScope(Dispatchers.IO).async {
                    ComplexBusinessFileListLoader(driveServiceHelper, token)
                }
                return (deferred::await as (Continuation<*>) -> Any?).invoke(filesListCallback)
            }
        }
    }
}
