package unnamed

import com.bribebex.app.activities.SupportTicketActivity
import com.bribebex.app.webform.MasterListWebAppActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

// Several coroutine lambdas in one class; kind selects which body runs
class ActionDispatchLambda(private val kind: Int, private val target: Any?, private val extra: Any?, private val text: String, private val url: String) : suspend (CoroutineScope) -> Unit {

    /**
     * Fixes kind to 0, the support log branch.
     */
    constructor(target: SupportTicketActivity, extra: FileUploadRequest, text: String, url: String) : this(0, target, extra, text, url)

    /**
     * A cast matching kind is required: 0 needs SupportTicketActivity with FileUploadRequest (its
     * key name and value), 1 needs WebAppBridge2 with DataOwnerUploadService, any other value needs
     * MasterListWebAppActivity; a mismatch throws ClassCastException. The tasks are the app's
     * suspend lambdas (SuspendLambda), handed to async as the suspend blocks they are.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
        0 -> {
            val activity = target as SupportTicketActivity
            val textValue = text
            val item = extra as FileUploadRequest

            // Each branch runs its task on the IO dispatcher and waits for it; the task answers the page.
            CoroutineScope(Dispatchers.IO).async(
                block = SupportLogEncryptTask(activity, item.keyName, textValue, item.keyValue, null) as suspend CoroutineScope.() -> Any?
            ).await()
        }
        1 -> {
            val bridge = target as WebAppBridge2
            val textValue = text
            val request = extra as DataOwnerUploadService
            CoroutineScope(Dispatchers.IO).async(
                block = FirebaseDocumentListCoroutine(bridge, request, null, textValue, url, null) as suspend CoroutineScope.() -> Any?
            ).await()
        }
        else -> {
            val activity = target as MasterListWebAppActivity
            // The cast still requires extra to be a LongArray, although the values are not passed
            // on.
            val longValues = extra as LongArray
            val backupManager = activity.accountManager
            val textValue = text
            CoroutineScope(Dispatchers.IO).async(
                block = BusinessFileSizeCoroutine(backupManager, textValue, null) as suspend CoroutineScope.() -> Any?
            ).await()
        }
        }
    }
}
