/*
 * Wraps RTCClient and ConnectionObserver calls in static coroutine helpers that Java can call
 * through @JvmStatic. Two helpers wait for their work: initializeConnectionFactory awaits an IO
 * async block and returns its result, and initializeConnection runs in withContext(IO) and
 * rethrows failures. The ICE candidate helper and the three observer helpers launch jobs on a new
 * IO scope and return at once, printing any exception instead of passing it on. showToast switches
 * to the main dispatcher to show a message.
 */
package com.bribebex.rtclib.util

import android.content.Context
import android.widget.Toast

import com.bribebex.rtclib.RTCClient
import com.bribebex.rtclib.observer.ConnectionObserver

import java.text.SimpleDateFormat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.webrtc.IceCandidate

class AppUtils {

    companion object {

        private const val TAG = "AppUtils"
        private const val MESSAGE_PING = "ping"
        private val firebaseTimeStamp: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")

        @JvmStatic
        suspend fun initializeConnectionFactory(rtcClient: RTCClient?,
                                                context: Context?): Any? {
            // The caller suspends on await until the factory call returns; with a null rtcClient
            // the result is null, and an exception thrown inside the block is rethrown by await.
            val activeBusiness = CoroutineScope(Dispatchers.IO).async {
                rtcClient?.initializeConnectionFactory(context)
            }
            return activeBusiness.await()
        }

        // Fire-and-forget: the IO job is launched and not awaited
        @JvmStatic
        suspend fun addRTCIceCandidate(rtcClient: RTCClient?, iceCandidate: IceCandidate) {
            // A null rtcClient skips the call, and errors are only printed, so the caller never
            // learns whether the candidate was added.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    rtcClient?.addIceCandidate(iceCandidate)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        suspend fun initializeConnection(rtcClient: RTCClient?, context: Context?, connectionId: String?) {
            // Waits for initialization to finish; failures are printed and then rethrown, so
            // callers can tell whether the connection was set up.
            withContext(Dispatchers.IO) {
                try {
                    rtcClient?.initializeConnection(rtcClient, context, connectionId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw e
                }
            }
        }

        @JvmStatic
        suspend fun fetchConnectionTypeOnConnect(rtcClient: RTCClient, connectionObserver: ConnectionObserver?) {
            // The observer receives itself as an argument; a null observer means the launched job
            // does nothing.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    connectionObserver?.fetchConnectionType(rtcClient, connectionObserver)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        suspend fun fetchConnectionTypeOnDisconnect(rtcClient: RTCClient, connectionObserver: ConnectionObserver?) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    connectionObserver?.fetchDisconnectConnectionType(rtcClient, connectionObserver)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        suspend fun rtcConnectionFailed(rtcClient: RTCClient, connectionObserver: ConnectionObserver?,
                                        connectionId: String?) {
            // The connection id is passed on unchanged, null included, to the observer's failure
            // listener.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    connectionObserver?.onConnectionFailedListener(connectionId, rtcClient)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /*
    * Display Toast Message
    * */
        @JvmStatic
        suspend fun showToast(context: Context?, messageString: String?) {
            // Toasts must be created on the main thread, so callers running on IO can use this
            // helper; a null context shows nothing.
            withContext(Dispatchers.Main) {
                context?.let { Toast.makeText(it, messageString, Toast.LENGTH_SHORT).show() }
            }
        }

    }
}
