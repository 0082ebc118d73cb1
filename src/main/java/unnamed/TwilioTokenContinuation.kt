package unnamed

import com.bribebex.app.dbroom.itemmodels.TwilioServerData
import unnamed.GsonBuilder
import retrofit2.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Parses the token response but keeps nothing; the result is only serialized and dropped.
 */
class TwilioTokenContinuation : Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) {
        ErrorLogger.logObject("Result getTwilioTokenAndIceServers object: ", result)
        try {
            // Non-Response or failed results are only logged above.
            if (result.isSuccess && result.getOrNull() is Response<*>) {
                try {
                    val response: Response<*> =
                        result.getOrNull() as Response<*>
                    if (response.isSuccessful) {
                        // Lenient parsing accepts slightly malformed JSON in the body.
                        val gson = GsonBuilder()
                            .setLenient()
                            .create()
                        val twilioToken: TwilioServerData? =
                            gson.c(TwilioServerData::class.java, gson.i(response.body()))
                        gson.i(twilioToken)

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (t: Exception) {
            t.printStackTrace()
            AppUtils.logMessage("Result getTwilioTokenAndIceServers error: $t")
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

}
