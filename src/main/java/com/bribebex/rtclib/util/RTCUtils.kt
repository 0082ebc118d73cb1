/*
 * Static helpers that run RTCClient and ConnectionObserver calls on coroutine dispatchers and
 * convert timestamps. Connection setup runs on the IO dispatcher, waits for the call and rethrows
 * errors. The ICE candidate, connection-type and failure helpers each start a separate IO
 * coroutine, return at once and only print errors. The toast helper switches to the main
 * dispatcher, and the time helper round-trips a millisecond timestamp through the shared
 * dateFormat pattern.
 */
package com.bribebex.rtclib.util

import android.content.Context
import android.widget.Toast
import com.bribebex.rtclib.RTCClient
import com.bribebex.rtclib.observer.ConnectionObserver
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.webrtc.IceCandidate

class RTCUtils {

    companion object {
        /**
         * The pattern has no zone field, so a string it produces reads back to the same instant
         * only with a formatter set to the same zone; getCurrentTimeInAppTimeFormat clones it
         * rather than changing it.
         */
        var dateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()
        )


        @JvmStatic
        suspend fun initializeConnection(mRTCClient: RTCClient?, context: Context?, connectionId: String?) {
            // The work runs on the IO dispatcher and this waits for the client call to finish, so
            // a failure reaches the caller.
            withContext(Dispatchers.IO) {
                try{
                    // A null client skips the call and the function returns normally; the client
                    // is also passed to its own method as the first argument.
                    mRTCClient?.initializeConnection(mRTCClient, context, connectionId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw e
                }
            }
        }

        /** Attempts to add an Ice Candidate */
        @JvmStatic
        suspend fun addRTCIceCandidate(mRTCClient: RTCClient?, iceCandidate: IceCandidate?) {
            // The coroutine runs in its own new scope, so this returns before the candidate is
            // added, and cancelling the caller does not cancel it; exceptions are only printed.
            CoroutineScope(Dispatchers.IO).launch {
                try{
                    mRTCClient?.addIceCandidate(iceCandidate)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        suspend fun fetchConnectionTypeOnConnect(mRTCClient: RTCClient?, connectionObserver: ConnectionObserver?){
            // Same shape as addRTCIceCandidate; the observer is passed to its own method along
            // with the client, and nothing runs when it is null.
            CoroutineScope(Dispatchers.IO).launch {
                try{
                    connectionObserver?.fetchConnectionType(mRTCClient, connectionObserver)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        suspend fun fetchConnectionTypeOnDisconnect(mRTCClient: RTCClient?, connectionObserver: ConnectionObserver?){
            // Mirrors the connect variant but calls the observer's disconnect lookup with the same
            // arguments.
            CoroutineScope(Dispatchers.IO).launch {
                try{
                    connectionObserver?.fetchDisconnectConnectionType(mRTCClient, connectionObserver)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        suspend fun rtcConnectionFailed(
            mRTCClient: RTCClient?,
            connectionObserver: ConnectionObserver?, connectionId: String?
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                try{
                    // The listener gets the connection id first, then the client; any exception it
                    // throws is printed and not rethrown.
                    connectionObserver?.onConnectionFailedListener(connectionId, mRTCClient)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        suspend fun showToast(context: Context?, messageString: String?) =
            withContext(Dispatchers.Main) {
                context?.let {
                    Toast.makeText(it, messageString, Toast.LENGTH_SHORT).show()
                }
            }

        @JvmStatic
        fun getCurrentTimeInAppTimeFormat(currentTime: Long): Date? {
            return try {
                // Formatting and parsing back keeps milliseconds, so 1700000000123 returns that
                // same instant. The round trip is done in UTC, so a repeated local hour at a
                // daylight-saving change does not shift the result.
                val currentDate = Date(currentTime)
                // Cloning gives this call its own formatter, so setting UTC leaves the shared
                // dateFormat unchanged for other callers.
                val utcFormat = (dateFormat.clone() as SimpleDateFormat).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                val currentTimeInAppFormat = utcFormat.format(currentDate)
                val conTimeToDate = utcFormat.parse(currentTimeInAppFormat)
                conTimeToDate
            } catch (e: Exception) {
                e.printStackTrace()
                // Any formatting or parsing failure yields null instead of a Date.
                null
            }
        }
    }
}
