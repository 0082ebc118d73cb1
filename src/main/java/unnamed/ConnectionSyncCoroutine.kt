/*
 * Wraps one of several background jobs as a suspend function that takes a CoroutineScope. caseId
 * chooses the job, and the untyped arg1, arg2 and arg3 slots hold that job's inputs. The secondary
 * constructors fix the slot order for cases 0, 3 and 4. Cases 1, 2 and the fallback are reached
 * only through the primary constructor with matching types, because each branch casts its slots
 * and a mismatch throws ClassCastException. Each branch starts its work in a new IO scope rather
 * than the scope passed in.
 */
package unnamed

import com.bribebex.app.activities.SupportTicketActivity
import com.bribebex.app.webform.MasterListWebAppActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ConnectionSyncCoroutine(
    val caseId: Int,
    val arg1: Any?,
    val arg2: Any?,
    val text: String,
    val arg3: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Builds case 0 with the key in arg1, the activity in arg2 and the value in arg3.
     */
    constructor(text: String, arg3: String, arg1: String, activity: MasterListWebAppActivity) : this(0, arg1, activity, text, arg3)
    /**
     * Builds case 3 with the service in arg1, the request in arg2 and the bridge in arg3.
     */
    constructor(bridge: WebAppBridge, text: String, service: DataDownloadService, request: RequestDataModel) : this(3, service, request, text, bridge)
    /**
     * Builds case 4 with the bridge in arg1, the upload service in arg2 and the string value in
     * arg3.
     */
    constructor(bridge: WebAppBridge, text: String, arg3: String, uploadService: DataOwnerUploadService) : this(4, bridge, uploadService, text, arg3)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (caseId) {
            0 -> {
                val value = arg3 as String
                val key = arg1 as String
                val activity = arg2 as MasterListWebAppActivity
                // Case 0 does not wait. The launch returns Unit at once, and because it runs in
                // its own scope, cancelling the caller does not cancel it.
                CoroutineScope(Dispatchers.IO).launch {
                    LoginTask(text, value, key, activity)
                }
                Unit
            }
            1 -> {
                val activity = arg1 as SupportTicketActivity
                val request = arg2 as FileUploadRequest
                // The awaited branches return the object built on the IO thread, so the caller
                // suspends until that constructor finishes.
                CoroutineScope(Dispatchers.IO).async {
                    ProfileFetchTask(activity, request.keyName,
                            request.keyValue, text)
                }.await()
            }
            2 -> {
                CoroutineScope(Dispatchers.IO).async {
                    ScopeLoadTask(text)
                }.await()
            }
            3 -> {
                val bridge = arg3 as WebAppBridge
                val service = arg1 as DataDownloadService
                val request = arg2 as RequestDataModel
                // businessId and the bridge's activity are read before switching to IO.
                val businessId = service.businessId
                val activity = bridge.activity
                CoroutineScope(Dispatchers.IO).async {
                    ProfileSyncTask(request, activity, text, businessId)
                }.await()
            }
            4 -> {
                val bridge = arg1 as WebAppBridge
                val value = arg3 as String
                val uploadService = arg2 as DataOwnerUploadService
                val activity = bridge.activity
                CoroutineScope(Dispatchers.IO).async {
                    FirebaseDocumentListCoroutine(null, uploadService, activity, text, value)
                }.await()
            }
            else -> {
                val bridge = arg1 as WebAppBridge
                val request = arg2 as FileUploadRequest
                val activity = bridge.activity
                CoroutineScope(Dispatchers.IO).async {
                    ProfileUpdateTask(activity, request.keyName,
                            request.keyValue, text)
                }.await()
            }
        }
    }
}
