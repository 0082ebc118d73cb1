/*
 * Adapts a Firebase GetTokenResult callback: each call launches a new IO coroutine that builds an
 * EncryptionKeyCoroutine from the token, ids and views, then invokes it with that scope and null.
 * The call returns at once.
 */
package unnamed

import com.google.firebase.auth.GetTokenResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TokenResultCallback(
    private val businessId: String?, private val callBackId: String?,
     private val activity: SupportTicketUploader ?,
     private val fragment: WebAppBridge?,
     private val actionHandler: WebAppBridge2?
            )  : (GetTokenResult) -> Unit {
    override fun invoke(tokenResult: GetTokenResult) {
        CoroutineScope(Dispatchers.IO).launch {
            EncryptionKeyCoroutine(tokenResult, businessId, callBackId, activity, fragment, actionHandler, null).invoke(this, null)

        }
    }
}
