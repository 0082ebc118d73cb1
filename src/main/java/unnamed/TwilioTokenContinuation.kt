/*
 * Handles the result of the token request. A successful Retrofit Response with a 2xx status is
 * re-serialized with a lenient Gson and read as TwilioServerData. Its ice_servers list, when
 * present, is saved as JSON under "twilioIceServerData" in the "pref_data" shared preferences.
 * Failures, non-Response values and unsuccessful responses are not reported back to any caller.
 */
package unnamed

import com.bribebex.app.dbroom.itemmodels.TwilioServerData
import android.content.Context
import com.bribebex.app.Application
import retrofit2.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Keeps the ICE servers of the token response where RTCClient reads them.
 */
class TwilioTokenContinuation : Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) {
        ErrorLogger.log("Result getTwilioTokenAndIceServers object: ", result)
        try {
            if (result.isSuccess && result.getOrNull() is Response<*>) {
                try {
                    val response: Response<*> =
                        result.getOrNull() as Response<*>
                    if (response.isSuccessful) {
                        val gson = com.google.gson.GsonBuilder()
                            .setLenient()
                            .create()
                        // Converting the body to JSON and back maps whatever object Retrofit
                        // produced onto TwilioServerData. A null body serializes to "null", which
                        // gives a null twilioToken, so nothing is stored.
                        val twilioToken: TwilioServerData? =
                            gson.fromJson(gson.toJson(response.body()), TwilioServerData::class.java)
                        // The ICE servers are kept where RTCClient reads them for each new link.
                        val iceServers = twilioToken?.twilioDataItem?.ice_servers
                        if (iceServers != null) {
                            // apply writes asynchronously. A value saved earlier stays in place
                            // whenever iceServers is null.
                            Application.instance.appContext.getSharedPreferences("pref_data", Context.MODE_PRIVATE).edit()
                                .putString("twilioIceServerData", gson.toJson(iceServers)).apply()
                        }
                    }
                } catch (e: Exception) {
                    // Parsing errors are only printed here. The outer catch logs through
                    // AppUtils.log.
                    e.printStackTrace()
                }
            }
        } catch (t: Exception) {
            t.printStackTrace()
            AppUtils.log("Result getTwilioTokenAndIceServers error: $t")
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

}
