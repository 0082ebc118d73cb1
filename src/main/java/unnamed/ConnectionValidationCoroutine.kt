/*
 * Decides whether an incoming connection request may go ahead by comparing the local user id with
 * the two ids held in the request id. If both ids equal the local user, or the first does and the
 * second belongs to an accountant saved in shared preferences, it launches
 * handler.connectAfterValidation on an IO coroutine. If the first id differs, or the stored
 * accountant data fails the handler's check, it calls handler.startConnection directly on the
 * calling thread. Requests without a local user, without a request id or with fewer than three
 * parts do nothing.
 */
package unnamed

import android.content.Context
import com.bribebex.app.Application
import com.bribebex.app.dbroom.itemmodels.AccountantItem
import com.bribebex.app.rtcservice.RTCForegroundService
import com.bribebex.rtclib.datamodel.ConnectionRequestModel
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConnectionValidationCoroutine(
    val handler: RTCConnectionHandler,
    val service: RTCForegroundService,
    val request: ConnectionRequestModel?,
    val database: FirebaseDatabase
) {

    /**
     * Lets an instance be called like a function, so callers can write validation() in place of
     * validation.validateAndStart().
     */
    operator fun invoke() = validateAndStart()

    fun validateAndStart() {
        request?.appLocalUserId
        request?.requestId

        val appLocalUser = request?.appLocalUserId
        val requestId = request?.requestId

        var shouldStart = false

        // the request id carries the two user ids as its 2nd and 3rd "_"-separated parts
        val parts = requestId?.split("_")
        // For "x_7_9" the split gives ["x", "7", "9"]; a size above two is required so that
        // indexes 1 and 2 exist.
        if (requestId != null && parts != null && parts.size > 2) {
            val part1 = parts[1]
            val part2 = parts[2]

            if (appLocalUser != null) {
                // When the user is on both sides, no accountant lookup is needed.
                if (appLocalUser == part1 && appLocalUser == part2) {
                    shouldStart = true
                } else if (appLocalUser == part1 && appLocalUser != part2) {
                    val context = Application.instance.appContext
                    // Falls back to an empty JSON array when reading preferences throws, so later
                    // parsing never sees null from this path.
                    val accountPreference = try {
                        context
                            .getSharedPreferences(
                                "pref_data",
                                Context.MODE_PRIVATE
                            )
                            .getString(
                                "BUSINESS_ACCOUNTANTS",
                                "[]"
                            )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        "[]"
                    }

                    AppUtils.log(
                        "RTCServerHandler New-Connection Scheme onStartConnectionByValidatingUser accountPreference: $accountPreference"
                    )

                    handler.checkAccountantPreference(accountPreference)
                    // The stored string is parsed only when the handler accepts it; otherwise the
                    // connection starts without accountant matching.
                    if (handler.checkAccountantPreference(accountPreference)) {
                        val accountantList: List<AccountantItem> = Gson().fromJson(
                            accountPreference,
                            AccountantListType().type
                        )

                        // An empty or non-matching list leaves shouldStart false, so nothing is
                        // started for this request.
                        shouldStart = accountantList.any { part2 == it.accountantUserId }
                    } else {
                        handler.startConnection(
                            appLocalUser,
                            request,
                            service,
                            database
                        )
                    }
                } else {
                    // Local user differs from the first id, so no accountant check applies.
                    handler.startConnection(
                        appLocalUser,
                        request,
                        service,
                        database
                    )
                }
            }
        }

        if (shouldStart) {
            // A new scope not tied to any lifecycle; validateAndStart returns before the
            // connection work runs.
            CoroutineScope(Dispatchers.IO).launch {
                handler.connectAfterValidation(
                    request,
                    service,
                    database
                )
            }
        }
    }

    /**
     * The subclass keeps the generic List<AccountantItem> type at runtime so Gson builds
     * AccountantItem objects.
     */
    class AccountantListType : com.google.gson.reflect.TypeToken<List<AccountantItem>>()
}
