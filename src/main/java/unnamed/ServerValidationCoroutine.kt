/*
 * Checks a connection request against the server's list of business accountants and adds the
 * connection when the accountant is on it. validateServerResponse awaits
 * BusinessAccountantsCoroutine, turns a successful body into JSON with a Gson that keeps nulls,
 * checks it with connectionHandler.isValidJson, then decodes it through AccountantListTypeToken. A
 * non-empty list is cached in the "pref_data" preferences under BUSINESS_ACCOUNTANTS. If any
 * entry's accountantUserId equals the one given, addConnectionToList runs on a detached IO
 * coroutine.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.bribebex.app.Application
import com.bribebex.app.dbroom.itemmodels.AccountantItem
import com.bribebex.app.rtcservice.RTCForegroundService
import com.bribebex.rtclib.datamodel.ConnectionRequestModel
import com.google.android.gms.common.util.CollectionUtils
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.Response

suspend fun validateServerResponse(
    userId: String,
    connectionId: String,
    connectionHandler: RTCConnectionHandler,
    accountantUserId: String?,
    requestModel: ConnectionRequestModel,
    service: RTCForegroundService,
    database: FirebaseDatabase
) {

    var isAccountsList = false

    val scope = CoroutineScope(Dispatchers.IO)
    // await suspends the caller until the request finishes. An exception from the call is rethrown
    // here, before the try, so it reaches the caller instead of the log below.
    val response = scope.async {
        BusinessAccountantsCoroutine(userId, connectionId).invoke()
    }.await()

    try {

        // Any other result leaves isAccountsList false, so nothing is cached and no connection is
        // added.
        if (response is Response<*> && response.isSuccessful) {

            // Gson created through the builder with its g option switched on
            val gson = com.google.gson.GsonBuilder().serializeNulls().create()
            val result = gson.toJson(response.body())

            AppUtils.log("RTCServerHandler New-Connection Scheme onStartClientValidationFromServer response: ${gson.toJson(response.body())} ")

            connectionHandler.isValidJson(response.body()?.toString())
            // Validity is judged on the body's toString() rather than on the JSON string built
            // above.
            if (connectionHandler.isValidJson(response.body()?.toString())) {

                val parameterizedType = AccountantListTypeToken().type
                val list = gson.fromJson(
                    result,
                    parameterizedType
                ) as List<AccountantItem>

                if (!CollectionUtils.isEmpty(list)) {
                    for (accountantItem in list) {
                        // The loop does not stop at a match, and a null accountantUserId never
                        // matches. For example, "u7" matches a list with "u3" and "u7" but not one
                        // with only "u3".
                        if (accountantUserId != null && accountantUserId == accountantItem.accountantUserId) {
                            isAccountsList = true
                        }
                    }

                    val context = Application.instance.appContext
                    // The cache is written only for a non-empty list, so an empty reply leaves the
                    // previously saved accountants in place.
                    result?.let { value ->
                        try {
                            context.getSharedPreferences("pref_data", Context.MODE_PRIVATE).edit()
                                .putString("BUSINESS_ACCOUNTANTS", value)
                                .apply()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                }

            } else {
                AppUtils.log("RTCServerHandler New-Connection Scheme onStartClientValidationFromServer cond - 4.2 accountPreference not valid Json Array")

            }

        }

        // The add is launched without waiting, so this function returns before the connection is
        // in the list.
        if (isAccountsList) {
            CoroutineScope(Dispatchers.IO).launch {
                connectionHandler.addConnectionToList(requestModel, service, database)
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()
        AppUtils.log("Result onStartClientValidationFromServer e.toString: " + Log.getStackTraceString(e))

    }

}
