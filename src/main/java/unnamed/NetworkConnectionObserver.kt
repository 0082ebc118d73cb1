/*
 * Callback that receives the current network state. When the state is false, it records the
 * disconnect time in networkState.timestamp. When the state is true, it resets the timestamp to 0L
 * and, if networkState.enabled is set, launches service.reconnectAfterRestore on an IO coroutine
 * and clears the flag, so one set flag leads to one reconnect.
 */
package unnamed

import com.bribebex.app.rtcservice.RTCForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NetworkConnectionObserver(
    private val networkState: TimestampedFlag,
    private val service: RTCForegroundService
) : (Boolean) -> kotlin.Unit {
    override fun invoke(it: Boolean) {


        try {
            if (it) {
                val disconnectTime = networkState.timestamp
                AppUtils.log("NetworkObserver New-Connection Scheme onRemoveFirebaseWatcher onConnection restored ${System.currentTimeMillis()} ")

                networkState.timestamp = 0L

                if (networkState.enabled) {
                    try {
                        // launch returns at once, so the flag is cleared before
                        // reconnectAfterRestore has finished. An exception thrown inside the
                        // coroutine is not caught by this try.
                        CoroutineScope(Dispatchers.IO).launch {
                            service.reconnectAfterRestore()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    networkState.enabled = false
                }
            } else {
                networkState.timestamp = System.currentTimeMillis()
                AppUtils.log("NetworkObserver New-Connection Scheme onRemoveFirebaseWatcher onConnection lost ${System.currentTimeMillis()} ")
            }

        } catch (e: Exception) {
            e.message
        }


    }
}
