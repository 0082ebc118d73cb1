package unnamed

import com.bribebex.app.rtcservice.RTCForegroundService
import com.bribebex.rtclib.datamodel.ConnectionRequestModel
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Decides whether a connection request may start, and starts it on the service. */
class RTCConnectionHandler {

    /** True when the saved accountant list is a JSON array with at least one entry. */
    fun checkAccountantPreference(accountPreference: String?): Boolean =
        try {
            val json = JsonParser.parseString(accountPreference ?: "")
            json.isJsonArray && json.asJsonArray.size() > 0
        } catch (e: Exception) {
            false
        }

    /** True when the server's answer is a JSON array. */
    fun isValidJson(body: String?): Boolean =
        try {
            JsonParser.parseString(body ?: "").isJsonArray
        } catch (e: Exception) {
            false
        }

    /** The accountant is not known on this device: the server's accountant list decides. */
    fun startConnection(appLocalUser: String, request: ConnectionRequestModel?, service: RTCForegroundService, database: FirebaseDatabase) {
        val model = request ?: return
        val connectionId = model.connectionId ?: return
        val accountantUserId = model.requestId?.split("_")?.getOrNull(2)
        CoroutineScope(Dispatchers.IO).launch {
            validateServerResponse(appLocalUser, connectionId, this@RTCConnectionHandler, accountantUserId, model, service, database)
        }
    }

    fun connectAfterValidation(request: ConnectionRequestModel?, service: RTCForegroundService, database: FirebaseDatabase) {
        request?.let { service.startNewConnection(it) }
    }

    fun addConnectionToList(request: ConnectionRequestModel, service: RTCForegroundService, database: FirebaseDatabase) {
        service.startNewConnection(request)
    }
}
