/*
 * Builds and holds one WebRTC PeerConnectionFactory that the peer connections share.
 * initPeerConnectionFactory sets up WebRTC on an IO coroutine and suspends until the result is
 * stored in factory. The service variant starts the same work without waiting for it. Failures are
 * printed, not thrown, so factory may keep its previous value.
 */
package com.bribebex.rtclib

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.webrtc.Logging
import org.webrtc.PeerConnectionFactory

object RTCFactoryBuilder {
    /**
     * Null until an init call succeeds; each successful init replaces it, and disposeRTCFactory
     * sets it back to null.
     */
    var factory: PeerConnectionFactory? = null
    const val TAG = "RTCFactory"

    fun disposeRTCFactory() {
        try {
            if (factory != null) {
                factory = null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * This function will use the given Context to Initiate a Peer Connection Factory that will be used across
     * Peer Connections
     */
    suspend fun initPeerConnectionFactory(context: Context) = try {
        // async followed by await runs the setup on an IO thread and keeps the caller suspended
        // until it ends, so factory is already set on normal return.
        CoroutineScope(Dispatchers.IO).async {
            // init our PCF (Peer Connection Factory) that will be globally used
            try {
                val options = PeerConnectionFactory.InitializationOptions.builder(context)
                    .setEnableInternalTracer(true)
                    // WebRTC log messages are discarded
                    .setInjectableLogger({ _, _, _ -> }, Logging.Severity.LS_INFO)
                    .createInitializationOptions()



                // Global WebRTC initialization must run before PeerConnectionFactory.builder() is
                // used below.
                PeerConnectionFactory.initialize(options)

                val pcFOption = PeerConnectionFactory.Options()
                pcFOption.disableNetworkMonitor = true

                factory = PeerConnectionFactory.builder()
                    .setOptions(pcFOption)
                    .createPeerConnectionFactory()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }


        }.await()
    } catch (ex: Exception) {
        ex.printStackTrace()
    }


    suspend fun initPeerConnectionFactoryByService(context: Context) {
        // launch in a new scope returns at once, so factory can still be null when this function
        // returns.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                initPeerConnectionFactory(context)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }


}
