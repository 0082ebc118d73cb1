/*
 * Runs as an Android foreground service that keeps peer connections alive, listens in the realtime
 * database for incoming connection requests, and hands peer events to coroutine and handler
 * classes. A media player plays a ringtone once per cycle. Each completion replaces the player and
 * plays again, launches a message coroutine, checks how long the network has been offline, and
 * counts idle cycles. After enough cycles with no clients, the service closes itself.
 * onStartCommand reads the start intent, stores the business and user ids, and attaches a
 * ConnectionEventListener to the matching request path. Companion functions that read the shared
 * client map work on a HashMap copy. Shutdown goes through closeService, which calls onDestroy
 * directly, and an isDestroyed flag makes sure the teardown runs only once.
 */
package com.bribebex.app.rtcservice

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.PowerManager
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bribebex.app.Application
import com.bribebex.rtclib.Constants
import com.bribebex.rtclib.RTCClient
import com.bribebex.rtclib.RTCFactoryBuilder
import com.bribebex.rtclib.RTCPeerRepository
import com.bribebex.rtclib.connectionInfo.ConnectionInfoList
import com.bribebex.rtclib.datamodel.ConnectionRequestModel
import com.bribebex.rtclib.listener.ConnectionRequestListener
import com.bribebex.rtclib.listener.LogInfoListener
import com.bribebex.rtclib.listener.MobileRequestListener
import com.bribebex.rtclib.listener.PeerStateListener
import com.bribebex.rtclib.util.protocol.ConnectionStatListener
import com.google.android.gms.common.util.CollectionUtils
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import java.io.IOException
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppUtils
import unnamed.BusinessRepository
import unnamed.BusinessStartupCoroutine
import unnamed.ClientConnectedHandler
import unnamed.ConnectionEventListener
import unnamed.ConnectionRepository
import unnamed.ConnectionRequestCleaner
import unnamed.ConnectionRequestRemovalCoroutine
import unnamed.ConnectionStartCoroutine
import unnamed.ConnectionStatusLogger
import unnamed.ConnectionValidationCoroutine
import unnamed.ConnectivityObserver
import unnamed.CrashReporter
import unnamed.ErrorLogger
import unnamed.FileChunkCoroutine
import unnamed.ForegroundCompat
import unnamed.ForegroundHelper
import unnamed.BackupPreferences
import unnamed.NetworkConnectionObserver
import unnamed.NotificationHelper
import unnamed.OfflineReconnectCoroutine
import unnamed.PeerAddedCoroutine
import unnamed.ReceivePostMessageBytesAction
import unnamed.RTCConnectionHandler
import unnamed.RTCMessageHandler
import unnamed.RTCPostMessageCoroutine
import unnamed.ReceivePostMessageCoroutine
import unnamed.RefreshTask
import unnamed.RemoteConfigListener
import unnamed.RemoveRtcClientContinuation
import unnamed.RtcMessageCoroutine
import unnamed.RtcRequestRouter
import unnamed.CreatedLifecycleOwner
import unnamed.ServiceShutdownCoroutine
import unnamed.StartupCoroutine
import unnamed.StatUploader
import unnamed.TimeUtil
import unnamed.TimestampedFlag
import unnamed.UploadTracker
import unnamed.XmlResourceIds

/**
 * Implements the peer, log, media player, mobile request, connection request, stat and upload
 * callbacks, so one service object receives all of them. startNewConnection passes this object to
 * the peer repository several times as those listeners.
 */
class RTCForegroundService: Service(),
        PeerStateListener, LogInfoListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MobileRequestListener, ConnectionRequestListener, ConnectionStatListener, UploadTracker {

    /**
     * A new player is built for each ringtone cycle rather than reused. It is set to null after
     * release in onCompletion, onMaxRepeatReached, closeService and onDestroy, and initMediaPlayer
     * recreates it whenever it is null.
     */
    var mediaPlayer: MediaPlayer? = null

    /**
     * This service's own flag, separate from MediaPlayer.isPlaying. onPrepared sets it true. It is
     * set false when onCompletion tears the player down and when ensureRingtonePlaying finds no
     * player.
     */
    var isPlaying: Boolean = false

    /**
     * Holds the CrashReporter built in onCreate, so onDestroy can put its defaultHandler back as
     * the thread default uncaught exception handler.
     */
    var uncaughtHandlerHolder: CrashReporter? = null
    /**
     * Created the first time a peer connects in onConnected, and then kept for the rest of the
     * service's life.
     */
    @JvmField
    var connectionTracker: RtcRequestRouter? = null

    /**
     * Counts ringtone completions seen while the peer repository has no clients. Every onConnected
     * resets it to zero, and so does reaching the limit. Example: with the limit at L, the first L
     * idle completions raise it to L, and the next one makes it L+1, which is above the limit and
     * triggers onMaxRepeatReached.
     */
    var RELEASE_COUNT: Int = 0

    // this object is use for bind or unbind
    val binder = LocalBinder()

    /**
     * Non-null once createNotification has built a notification and started the foreground state.
     * Because createNotification only acts when this is null, repeated calls do not post it again.
     */
    var notification: Notification? = null

    /**
     * Set to this in onCreate. The send methods hand it to the peer repository as appContext just
     * before each send.
     */
    @JvmField
    var serviceContext: RTCForegroundService? = null

    /**
     * Lifecycle owner for the connectivity LiveData observer. onCreate moves it to ON_START and
     * onDestroy moves it to ON_STOP, so network updates are only delivered between those two
     * events.
     */
    var serviceLifecycleOwner: CreatedLifecycleOwner? = null

    /**
     * Shared with NetworkConnectionObserver, which updates it. reconnectIfOffline treats a
     * positive timestamp as the moment from which to measure the offline span, and treats zero as
     * nothing recorded.
     */
    var connectionObserver: TimestampedFlag? = null

    /**
     * Request listener for the current business and user path. Its databaseReference records where
     * it was attached, so onStartCommand, reconnectAfterRestore and onDestroy can detach it before
     * replacing or dropping it.
     */
    var childEventListener: ConnectionEventListener? = null

    // create static service instance that can be use to access the service and its methods

    companion object {
        /**
         * Static handle to the running service. onCreate and onStartCommand set it, and
         * onConnected sets it again if it is null. closeService and onDestroy clear it, so callers
         * must check it for null.
         */
        @JvmField
        var instance: RTCForegroundService? = null
        /**
         * A single thread shared by every remote config fetch callback. Because it lives in the
         * companion, it outlives any one service object.
         */
        private val remoteConfigExecutor = Executors.newSingleThreadExecutor()
        /**
         * Schedules removal of every client that has an accountantBusinessId. It then answers the
         * web view's callbackId with "client disconnected" if any removal was scheduled, or "no
         * client connected" if none was, both with status "1". If an exception occurs, it answers
         * with the error text and status "0". Removal is asynchronous, so the reply can arrive
         * before the clients are actually gone.
         */
        fun disconnectAccountantOnMobileClose(callbackId: String?) {
            try {
                val peerRepository = RTCPeerRepository.getPeerRepository()
                val rtcClientMap = peerRepository.rtcClientMap
                var clientDisconnected = false
                if (rtcClientMap != null) {
                    // Iterates over a copy because the removal coroutines launched in the loop may
                    // change the repository's map while the loop is still running.
                    for ((_, client) in HashMap(rtcClientMap)) {
                        if (client != null && client.accountantBusinessId != null) {
                            AppUtils.log("RTCForegroundService RtcClientMap disconnectM2MAccountantOnMobileAppClose: connectionId " + client.connectionId)
                            val connectionId = client.connectionId
                            AppUtils.log("RTCServerHandler RtcClientMap removedClientIds-1 connectionId: $connectionId")
                            // Each removal runs on its own IO coroutine and is not awaited, so
                            // clientDisconnected only means a removal was started.
                            CoroutineScope(Dispatchers.IO).launch { RemoveRtcClientContinuation(connectionId, peerRepository).invoke() }
                            clientDisconnected = true
                        }
                    }
                }
                // A reply is sent only when the master list activity, its action fragment and that
                // fragment's actionHandler all exist. Otherwise the callback is never answered.
                val activity = Application.instance.masterListActivity
                if (activity != null) {
                    val webAppView = activity.actionFragment
                    if (webAppView != null && webAppView.actionHandler != null) {
                        if (!clientDisconnected) {
                            webAppView.actionHandler.sendResponseData(callbackId, "no client connected", "1", null)
                        } else {
                            webAppView.actionHandler.sendResponseData(callbackId, "client disconnected", "1", null)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The error reply has its own try, so a failure while reporting the first error
                // cannot escape this function.
                try {
                    val activity = Application.instance.masterListActivity
                    if (activity != null) {
                        val webAppView = activity.actionFragment
                        if (webAppView != null && webAppView.actionHandler != null) {
                            webAppView.actionHandler.sendResponseData(callbackId, "no client connected error: " + e.message, "0", null)
                        }
                    }
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        }
        /**
         * Sends "ping" to every client the repository still knows about, then schedules removal of
         * stale ones. A client is stale if it is in the closed state, or if it is open and its
         * last ping is more than 120 seconds old. Removals are collected first and launched only
         * after the loop ends.
         */
        fun pingAllConnectedClients() {
            try {
                AppUtils.log("pingAllConnectedClient : inside run")
                val peerRepository = RTCPeerRepository.getPeerRepository()
                val staleClientIds = ArrayList<String?>()
                if (peerRepository != null) {
                    val rtcClientMap = peerRepository.rtcClientMap
                    AppUtils.log("pingAllConnectedClient : rtcClients: $rtcClientMap")
                    // If rtcClientMap is null, the !! throws and the outer catch ends the call
                    // with nothing pinged or removed.
                    for ((key, client) in HashMap(rtcClientMap!!)) {
                        if (key != null) {
                            try {
                                // The client is looked up again for each key, so a client removed
                                // after the copy was taken is skipped instead of pinged.
                                val repository = RTCPeerRepository.getPeerRepository()
                                if (repository.getRTCClient(key) != null) {
                                    repository.sendPingMessage(key, "ping")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                AppUtils.log("RTCForegroundService sendPingMessage Error: " + e.message)
                            }
                        }
                        // clients that are closed or silent for more than 120 seconds are removed
                        if (!client!!.isClientCloseState) {
                            if (TimeUtil.difference(System.currentTimeMillis(), client.lastPingTime, TimeUtil.TimeUnit2.SECOND) > 120L) {
                                staleClientIds.add(client.connectionId)
                            }
                            // The continue stops an open client from also reaching the
                            // unconditional add below, so each client is listed at most once.
                            continue
                        }
                        // A client in the closed state is removed whatever its last ping time.
                        staleClientIds.add(client.connectionId)
                    }

                    // Removal waits until the copy has been fully walked. An empty list launches
                    // nothing.
                    if (!CollectionUtils.isEmpty(staleClientIds)) {
                        staleClientIds.forEach { connectionId ->
                            AppUtils.log("RTCForegroundService RtcClientMap pingAllConnectedClient: connectionId $connectionId")
                            AppUtils.log("RTCServerHandler RtcClientMap removedClientIds-1 connectionId: $connectionId")
                            CoroutineScope(Dispatchers.IO).launch { RemoveRtcClientContinuation(connectionId, peerRepository).invoke() }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Does nothing for a null id or for a client the repository does not know. Send errors are
         * logged and not rethrown.
         */
        fun sendBroadcastMessage(connectionId: String?, msg: String?) {
            if (connectionId != null) {
                try {
                    val peerRepository = RTCPeerRepository.getPeerRepository()
                    if (peerRepository.getRTCClient(connectionId) != null) {
                        peerRepository.sendBroadcastMessage(connectionId, msg)
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError(e, "RTCForegroundService sendBroadcastMessage Error: ")
                }
            }
        }

        /**
         * When both ids are null, every key in the map gets the message. Otherwise an entry gets
         * it if its key equals connectionId, or if its client's businessId matches businessId
         * ignoring case. Example: with businessId "ab" and connectionId "c1", entry c1 with
         * business "AB" gets one message, entry c2 with business "Ab" gets one, and entry c3 with
         * business "x" gets none.
         */
        fun sendBroadcastToChannel(businessId: String?, connectionId: String?, msg: String?) {
            try {
                val peerRepository = RTCPeerRepository.getPeerRepository()
                if (peerRepository != null) {
                    for ((id, rtcClient) in HashMap(peerRepository.rtcClientMap!!)) {
                        if (connectionId == null && businessId == null) {
                            sendBroadcastMessage(id, msg)
                        } else {
                            var messageSent = false
                            if (connectionId != null && connectionId == id) {
                                sendBroadcastMessage(id, msg)
                                messageSent = true
                            }
                            // messageSent stops an entry that matches both tests from getting the
                            // message twice. This branch addresses the client's own connectionId,
                            // not the map key.
                            if (businessId != null && rtcClient?.businessId?.equals(businessId, ignoreCase = true) == true && rtcClient?.connectionId != null && !messageSent) {
                                sendBroadcastMessage(rtcClient?.connectionId, msg)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.logError(e, "RTCForegroundService sendBroadcastToChannel Error: ")
            }
        }

        /**
         * The copy holds the same client objects as the repository, so setting lastPingTime here
         * updates the live client. Unknown ids, and an empty map, leave everything unchanged.
         */
        fun updateLastPingTime(connectionId: String?) {
            try {
                val peerRepository = RTCPeerRepository.getPeerRepository()
                if (peerRepository != null) {
                    val clientMap = HashMap(peerRepository.rtcClientMap!!)
                    if (clientMap.isNotEmpty() && clientMap.containsKey(connectionId)) {
                        val client = clientMap.get(connectionId)
                        client?.lastPingTime = System.currentTimeMillis()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // declare local broadcast manager
    val localBroadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(Application.instance.appContext)

    // handler
    val handler: Handler = Handler()
    /**
     * closeService removes any pending post of this task from handler, so it cannot fire after
     * shutdown has begun.
     */
    val delayedCloseTask: RefreshTask = RefreshTask(this, 10)

    /**
     * Makes sure onDestroy's teardown runs only once. onStartCommand resets it to false, so a
     * service that is started again can be torn down again.
     */
    private var isDestroyed = false

    /**
     * Set from the last start intent that carried one of the four start keys. syncPendingRequests
     * and reconnectAfterRestore use these ids to address the request path again.
     */
    var businessId: String? = null
    var userId: String? = null


    /**
     * Starts the foreground notification and the player first, then builds the listener and
     * lifecycle owner, publishes instance, and disposes any existing RTC factory before launching
     * BusinessStartupCoroutine. An exception at any step skips the remaining steps. In that case
     * isRtcServiceStarted is only set later, by onStartCommand.
     */
    override fun onCreate() {
        super.onCreate()
        try {

            createNotification()
            initMediaPlayer()

            // db connection change listener
            childEventListener = ConnectionEventListener()

            // service lifecycle listener to maintain the service lifecycle state
            serviceLifecycleOwner = CreatedLifecycleOwner()
            AppUtils.log("RTCForegroundService onCreate : ")

            val crashReporter = CrashReporter()
            uncaughtHandlerHolder = crashReporter
            // ServiceCrashHandler is added to the reporter's handler list. It only logs the
            // exception message.
            crashReporter.handlers.add(ServiceCrashHandler())
            instance = this
            serviceContext = this
            RTCFactoryBuilder.disposeRTCFactory()
            try {
                // Launched on GlobalScope, so this startup work is not cancelled when the service
                // stops.
                GlobalScope.launch(GlobalScope.coroutineContext, CoroutineStart.DEFAULT, { BusinessStartupCoroutine(this@RTCForegroundService, RTCFactoryBuilder).invoke() })
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (serviceLifecycleOwner != null) {
                // Moving the lifecycle to started lets the network-state observer registered below
                // receive updates.
                serviceLifecycleOwner?.lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_START)
            }
            connectionObserver = TimestampedFlag()
            // Connectivity is only observed on API 23 and above. On older releases
            // connectionObserver is created, but nothing in this service updates it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val connectivityObserver = ConnectivityObserver(applicationContext)
                val lifecycleOwner = serviceLifecycleOwner!!
                try {
                    connectivityObserver.networkState.observe(lifecycleOwner, TimestampedFlag.StateObserver(NetworkConnectionObserver(connectionObserver!!, this)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Application.instance.isRtcServiceStarted = true
        } catch (e: Exception) {
            ErrorLogger.logError(e, "RTCForegroundService onCreate Error: ")
        }

    }

    /**
     * Logs the uncaught exception's message. A failure while logging is caught and printed, so
     * this handler itself never throws.
     */
    class ServiceCrashHandler : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(t: Thread, e: Throwable) {
            try {
                AppUtils.log("RTCForegroundServiceUncaught exception - releasing foreground service ex.getMessage ${e.message}")
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * Makes sure the player and notification exist, then acts on the start intent. The four start
     * keys trigger the ringtone, record the ids and set up the listener. Every intent leads to a
     * refresh of remote config. Exceptions are logged, and the service is still reported as
     * started unless the failure happened before that line.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            AppUtils.log("RTCForegroundService onStartCommand : ")
            instance = this
            isDestroyed = false
            try {
                // initMediaPlayer keeps any existing player, so calling it again here does not
                // interrupt a ringtone that is already playing.
                initMediaPlayer()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            createNotification()
            var businessId: String? = null
            var userId: String? = null
            if (intent != null) {
                // Any one of these four extras counts as a start request. Other intents, and a
                // null intent, only log and refresh remote config.
                if (intent.hasExtra(
                                "startServicePushNotification") || intent.hasExtra(
                                "startServiceByAlarmBroadcast") || intent.hasExtra(
                                "startMobileServer") || intent.hasExtra(
                                "scanRequestId")) {
                    // Both branches end by ensuring the ringtone. createNotification does nothing
                    // when a notification already exists.
                    if (notification != null) {
                        ensureRingtonePlaying()
                    } else {
                        createNotification()
                        ensureRingtonePlaying()
                    }
                    // Missing extras give null, and null then overwrites the stored ids in the
                    // fields below.
                    businessId = intent.getStringExtra("businessid")
                    userId = intent.getStringExtra("userID")
                    this.businessId = businessId
                    this.userId = userId
                    // How the listener is chosen. With no listener, a new one is created and
                    // attached. A listener never attached is attached to the intent's path. A
                    // listener with no businessId is replaced. One whose businessId differs from
                    // the intent's is detached and replaced. One with the same businessId is kept.
                    // Example: current "b1" and intent "b2" detaches the old listener and attaches
                    // a new one for b2.
                    childEventListener.let {
                        if (it != null) {
                            // addNewConnectionListener sets it.businessId to the intent's value,
                            // so the checks below compare that value with itself unless it is
                            // null.
                            if (it.databaseReference == null) {
                                addNewConnectionListener(it, businessId, userId)
                            }
                            if (it.businessId == null) {
                                childEventListener = null
                                childEventListener = ConnectionEventListener()
                                addNewConnectionListener(childEventListener, businessId, userId)
                            } else {
                                // This comparison is case-sensitive, unlike the businessId match
                                // in sendBroadcastToChannel.
                                if (!it.businessId.equals(businessId)) {
                                    it.databaseReference?.removeEventListener(it)
                                    childEventListener = null
                                    childEventListener = ConnectionEventListener()
                                    addNewConnectionListener(childEventListener, businessId, userId)
                                }
                            }
                        } else {
                            childEventListener = ConnectionEventListener()
                            addNewConnectionListener(childEventListener, businessId, userId)
                        }
                    }
                }
                AppUtils.log(
                        "RTCForegroundService  onStartCommand KEY_ALARM_BROADCAST: ${intent.hasExtra(
                                "startServiceByAlarmBroadcast")} KEY_PUSH_NOTIFICATION: ${intent.hasExtra(
                                "startServicePushNotification")} KEY_QR_SCAN_REQUEST_ID: ${intent.hasExtra(
                                "scanRequestId")} START_MOBILE_SERVER: ${intent.hasExtra(
                                "startMobileServer")} businessId: $businessId userId: $userId")
            }
            val context = Application.instance.appContext
            try {
                // The fetch callback runs on the shared single thread, not the main thread.
                val executor = remoteConfigExecutor
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                val configSettings = FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(3600L)
                        .build()
                remoteConfig.setConfigSettingsAsync(configSettings)
                // The bundled defaults are set before fetching, so keys the fetch does not supply
                // still have values.
                remoteConfig.setDefaultsAsync(XmlResourceIds.remote_config_defaults)
                // The completion listener runs on a single-thread executor shared by all calls,
                // not on the main thread.
                remoteConfig.fetchAndActivate().addOnCompleteListener(executor, RemoteConfigListener(remoteConfig, context))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Application.instance.isRtcServiceStarted = true
        } catch (e: Exception) {
            ErrorLogger.logError(e, "RTCForegroundService  onStartCommand Error: ")
        }

        // START_NOT_STICKY: the service is not recreated after being killed
        return START_NOT_STICKY
    }

    /**
     * Returned from onBind so that binders in the same process can call getService and use this
     * service object directly.
     */
    inner class LocalBinder : Binder() {
        fun getService(): RTCForegroundService = this@RTCForegroundService
    }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    /**
     * Sets up the listener with a watcher time 180 s in the past, an initial-load flag, both ids
     * and this service as the request listener. It then watches
     * Connections/businessId/Requests/userId, ordered by clientTimestamp/seconds and starting at
     * that time. Example: at 1,000,000 s now, prevTime is 999,820, so only requests stamped at or
     * after 999,820 are delivered.
     */
    fun addNewConnectionListener(connectionListener: ConnectionEventListener?, businessId: String?, userId: String?) {
        try {
            val currentTime: Long = Timestamp.now().seconds
            // watch requests from the last 180 seconds
            val prevTime = currentTime - 180L
            connectionListener?.let {
                it.watcherTime = prevTime
                it.isInitialLoad = true
                it.businessId = businessId
                it.serverUserId = userId
                it.requestListener = this@RTCForegroundService
            }

            val dB: FirebaseDatabase = FirebaseDatabase.getInstance("https://rtc-app-database.example")
            // A null businessId or userId throws here. The listener stays configured but
            // unattached, and its databaseReference stays null, which onStartCommand later treats
            // as never attached.
            val requestsRef: DatabaseReference = dB.getReference("Connections").child(businessId!!).child("Requests").child(userId!!)
            val requestsQuery = requestsRef
                    .orderByChild("clientTimestamp/seconds")
                    .startAt(prevTime.toDouble())
            if (connectionListener != null) {
                requestsQuery.addChildEventListener(connectionListener)
                // The unordered reference is stored, not the query, and callers later detach the
                // listener through it.
                connectionListener.databaseReference = requestsRef
            }
            AppUtils.log("RTCForegroundService New-Connection addChildEventListener businessId: $businessId userId: $userId childEventListener: $connectionListener currentTime: $currentTime watcherTime: $prevTime databaseReference: $requestsRef")
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }
    }

    /**
     * Builds a player only when none exists. The partial wake lock keeps the CPU running while it
     * plays, and the prepared, completion and error callbacks all come back to this service.
     */
    fun initMediaPlayer() {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
                mediaPlayer?.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK)
                mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                //callback for prepare mediaplayer asynchronously
                mediaPlayer?.setOnPreparedListener(this)
                mediaPlayer?.setOnCompletionListener(this)
                mediaPlayer?.setOnErrorListener(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Loads the ring_six raw resource and prepares it asynchronously. onPrepared starts playback.
     * Looping is off, so every play ends in onCompletion, and that is what drives the repeating
     * cycle. Only IOException is caught here, and callers wrap this call in their own try.
     */
    fun playRingtone() {
        try {
            val path: String = "android.resource://$packageName/raw/ring_six"
            val mainMediaUri = Uri.parse(path)
            mediaPlayer?.let {
                it.setAudioStreamType(AudioManager.STREAM_MUSIC)
                it.setDataSource(applicationContext, mainMediaUri)
                it.prepareAsync()
                it.isLooping = false
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Increments RELEASE_COUNT when the peer repository's map is empty or null; a non-empty map
     * leaves the count as it is. When the count goes above the constant limit, the service is shut
     * down and the count returns to zero. A null repository leaves the count unchanged.
     */
    fun updateReleaseCount() {
        try {
            AppUtils.log("RTCForegroundService STOP RTCService changePlayerStatus releaseCount releaseCount: $RELEASE_COUNT")
            val peerRepository = RTCPeerRepository.getPeerRepository()
            if (peerRepository != null) {
                peerRepository.rtcClientMap.let {
                    if (it != null) {
                        if (it.isEmpty()) {
                            RELEASE_COUNT += 1
                            if (RELEASE_COUNT > Constants.RTC_MAXIMUM_MUSIC_PLAYER_REPEAT_COUNT) {
                                onMaxRepeatReached()
                                RELEASE_COUNT = 0
                            }
                        }
                    } else {
                        RELEASE_COUNT += 1
                        if (RELEASE_COUNT > Constants.RTC_MAXIMUM_MUSIC_PLAYER_REPEAT_COUNT) {
                            onMaxRepeatReached()
                            RELEASE_COUNT = 0
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases the player and clears the clients only when a player exists, but it calls
     * closeService in every case. Any exception that closeService rethrows is caught and printed
     * here.
     */
    fun onMaxRepeatReached() {
        //release repeat mediaplayer
        AppUtils.log("RTCForegroundService STOP RTCService releasePlayer releaseCount $RELEASE_COUNT RTC_MAXIMUM_MUSIC_PLAYER_REPEAT_COUNT: 300")
        try {
            mediaPlayer?.run {
                //been released player to avoid memory leak
                release()
                mediaPlayer = null
                clearAllConnectedClients()
            }
            closeService()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // mediaPlayer prepared successfully
    override fun onPrepared(player: MediaPlayer?) {
        try {
            // Playback starts only after asynchronous preparation finishes, which is why the start
            // call sits here and not in playRingtone.
            player?.start()
            isPlaying = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //when the complete() is called by mediaplayer this will called
    override fun onCompletion(player: MediaPlayer?) {
        try {
            AppUtils.log("RTCForegroundService onCompletion isPlaying $isPlaying player: $mediaPlayer")
            if (isPlaying || player === mediaPlayer) {
                mediaPlayer?.let { mediaPlayer ->
                    mediaPlayer.reset() // Set the MediaPlayer state to Idle
                    mediaPlayer.release()
                    isPlaying = false
                    this.mediaPlayer = null
                    initMediaPlayer()
                    this.mediaPlayer?.takeIf { !it.isPlaying }?.let { playRingtone() }
                }
            }
            CoroutineScope(Dispatchers.IO).launch { RtcMessageCoroutine(RTCMessageHandler()).invoke() }
            // Reconnect to DB listener
            reconnectIfOffline()
            //handle the mediaplayer repeat count
            updateReleaseCount()
        } catch (e: Exception) {
            ErrorLogger.logError(e, "RTCForegroundService onCompletion error ")
        }
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // Returning false from onError makes MediaPlayer call onCompletion, so a playback error
        // continues the cycle through onCompletion.
        return false
    }

    // service on destroyed make entire service trashed and destroyed all resource
    override fun onDestroy() {
        try {
            AppUtils.log("RTCForegroundService STOP RTCService onDestroy")
            // The second call, whether from the system after stopSelf or from closeService,
            // returns before super.onDestroy and before any cleanup runs.
            if (isDestroyed) return
            isDestroyed = true
            super.onDestroy()
            Application.instance.isRtcServiceStarted = false
            mediaPlayer?.let {
                it.release()
                mediaPlayer = null
            }

            // Moving to ON_STOP stops the connectivity observer registered in onCreate from
            // receiving updates.
            serviceLifecycleOwner!!.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            sendSelfDestroyMessage()
            clearAllConnectedClients()
            val crashReporter = uncaughtHandlerHolder
            if (crashReporter != null) {
                // Restores the default uncaught exception handler that CrashReporter kept.
                Thread.setDefaultUncaughtExceptionHandler(crashReporter.defaultHandler)
            }
            instance = null

            try {
                val businessRepository = BusinessRepository.getInstance()
                try {
                    businessRepository.databaseManager?.closeAllDatabases()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Launched on GlobalScope with the IO dispatcher, so the shutdown work can
                // continue after the service object is gone.
                GlobalScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT, { ServiceShutdownCoroutine().invoke() })
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (notification != null) {
                notification = null
            }
            RTCFactoryBuilder.disposeRTCFactory()
            childEventListener?.let {
                try {
                    // The detach has its own try, so a failure here still lets the listener field
                    // be cleared below.
                    it.databaseReference?.removeEventListener(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            childEventListener = null
            AppUtils.log("RTCForegroundServiceRTCForegroundService OnDestroy ")
        } catch (e: Exception) {
            ErrorLogger.logError(e, "RTCForegroundService onDestroy Error: ")
        }
    }

    // Stop the service gracefully
    fun closeService() {
        try {
            AppUtils.log("RTCForegroundService STOP RTCService  closeService ")
            syncPendingRequests()
            mediaPlayer?.let {
                it.release()
                mediaPlayer = null
            }

            instance = null
            sendUnbindRequest()
            handler.removeCallbacks(delayedCloseTask)
            clearAllConnectedClients()
            // Stop the foreground service and remove the notification
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ForegroundCompat.stopForeground(this)
            } else {
                stopForeground(true)
            }
            stopSelf()
            instance = null
            val businessRepository = BusinessRepository.getInstance()
            try {
                businessRepository.databaseManager?.closeAllDatabases()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AppUtils.log("RTCForegroundService  closeService end ")
            // onDestroy is invoked directly here, and the system calls it again after stopSelf.
            // That second call returns at once, so the cleanup runs only once.
            onDestroy()
        } catch (e: Exception) {
            ErrorLogger.logError(e, "RTCForegroundService closeService Error: ")
            throw e
        }
    }

    /**
     * The UploadTracker callbacks have empty bodies, so upload progress, start, completion and
     * cancellation have no effect here.
     */
    override fun onChunkProgress(progress: Int) {}

    override fun onUploadStarted() {}

    override fun onUploadCompleted() {}

    override fun onUploadCancelled() {}

    //peerState listeners
    override fun onPeerAdded(connectionId: String?, message: String?) {
        try {
            AppUtils.log("RTCForegroundService onPeerAdded : ")
            GlobalScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT, { PeerAddedCoroutine(connectionId, message, this@RTCForegroundService).invoke() })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Restores instance and the router if they are missing, and makes sure the ringtone cycle is
     * running. It resets RELEASE_COUNT so idle counting starts over, refreshes the ping time and
     * launches ConnectionStartCoroutine. Accountant clients not fetching a disconnection are
     * recorded as "Connected" and set as secondaryClient. Finally the request listener is asked to
     * remove old requests for this connection id.
     */
    override fun onConnected(connectionId: String?) {
        try {
            if (instance == null) {
                instance = this
            }
            if (connectionTracker == null) {
                connectionTracker = RtcRequestRouter()
            }
            initMediaPlayer()
            if (mediaPlayer != null) {
                if (mediaPlayer?.isPlaying != true) {
                    playRingtone()
                }
            }
            RELEASE_COUNT = 0
            updateLastPingTime(connectionId)
            GlobalScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT, { ConnectionStartCoroutine(this@RTCForegroundService, connectionId).invoke() })
            val client = RTCPeerRepository.getPeerRepository().getRTCClient(connectionId)
            if (client != null && client.accountantBusinessId != null && !client.isFetchDisconnection) {
                ConnectionStatusLogger.getInstance().record(connectionId, "Connected")
                val connectionRepository = ConnectionRepository.getInstance()
                connectionRepository.secondaryClient = client
            }

            if (connectionId != null) {
                childEventListener?.let {
                    AppUtils.log("RTCForegroundService remove connection id onConnected $connectionId")
                    val database = FirebaseDatabase.getInstance("https://rtc-app-database.example")
                    // If reading the signed-in uid throws, null is passed and the removal still
                    // runs.
                    val uid: String? = try {
                        FirebaseAuth.getInstance().uid
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    it.removeOldRequests(
                            database,
                            Collections.singletonList(connectionId),
                            uid
                    )
                }
            }

        } catch (e: Exception) {
            ErrorLogger.logError(e, "RTCForegroundService onConnected Error: ")
        }
    }

    /**
     * Records "Failed" for accountant clients. Accountant clients that have not joined are
     * removed. ConnectionRepository.rtcClient is cleared in every case, even for an unknown id.
     */
    override fun onConnectionFailed(connectionId: String?) {
        try {
            val client = RTCPeerRepository.getPeerRepository().getRTCClient(connectionId)
            client?.let {
                if (it.accountantBusinessId != null) {
                    ConnectionStatusLogger.getInstance().record(connectionId, "Failed")
                }
                if (!client.isJoin && client.accountantBusinessId != null) {
                    AppUtils.log("RTCForegroundService connectionStatus CLIENT_CONNECTION_FAILED client1.getAccountantBusinessId: ${client.accountantBusinessId} client1.isJoin: ${client.isJoin}")

                    val peerRepository = RTCPeerRepository.getPeerRepository()
                    AppUtils.log("RTCServerHandler RtcClientMap removedClientIds-1 connectionId: $connectionId")
                    CoroutineScope(Dispatchers.IO).launch { RemoveRtcClientContinuation(connectionId, peerRepository).invoke() }

                }
            }
            ConnectionRepository.getInstance().rtcClient = null
        } catch (e: Exception) {
            ErrorLogger.logError(e, "RTCForegroundService onConnectionFailed Error: ")
        }
    }

    /**
     * Records "Disconnected" for accountant clients. The removal rule is the reverse of
     * onConnectionFailed's. An accountant client that has not joined is only logged and kept. A
     * client that has joined, or that has no accountantBusinessId, is removed. Example: isJoin
     * false with an accountant id is kept, and isJoin true is removed.
     */
    override fun onDisconnected(connectionId: String?) {
        try {
            val repository: ConnectionRepository = ConnectionRepository.getInstance()
            repository.rtcClient = null
            val disconnectedClient: RTCClient? = RTCPeerRepository.getPeerRepository().getRTCClient(connectionId)
            if (disconnectedClient != null && disconnectedClient.accountantBusinessId != null) {
                ConnectionStatusLogger.getInstance().record(connectionId, "Disconnected")
            }
            val client: RTCClient? = RTCPeerRepository.getPeerRepository().getRTCClient(connectionId)
            client?.let {
                if (!client.isJoin && client.accountantBusinessId != null) {
                    AppUtils.log("RTCForegroundService connectionStatus onDisconnected client1.getAccountantBusinessId: ${client.accountantBusinessId} client1.isJoin: ${client.isJoin}")
                } else {
                    AppUtils.log("RTCForegroundService connectionStatus onDisconnected client1.getAccountantBusinessId: ${client.accountantBusinessId} client1.isJoin: ${client.isJoin}")
                    val peerRepository = RTCPeerRepository.getPeerRepository()
                    AppUtils.log("RTCServerHandler RtcClientMap removedClientIds-1 connectionId: $connectionId")
                    CoroutineScope(Dispatchers.IO).launch { RemoveRtcClientContinuation(connectionId, peerRepository).invoke() }

                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e, "RTCForegroundService onDisconnected Error: ")
        }
    }

    /**
     * Schedules removal for any id, known or not, and does not wait for it to finish.
     */
    override fun onEndCall(connectionId: String?) {
        try {
            val peerRepository = RTCPeerRepository.getPeerRepository()
            AppUtils.log("RTCServerHandler RtcClientMap removedClientIds-1 connectionId: $connectionId")
            CoroutineScope(Dispatchers.IO).launch { RemoveRtcClientContinuation(connectionId, peerRepository).invoke() }

        } catch (e: Exception) {
            ErrorLogger.logError(e, "RTCForegroundService onEndCall Error: ")
        }
    }

    override fun onSendSignalingRequest(signalingData: ConnectionRequestModel) {
    }

    /**
     * Hands the client to a new ClientConnectedHandler on the caller's thread. Exceptions are
     * printed and not rethrown.
     */
    override fun onClientConnected(rtcClient: RTCClient?) {
        try {
            ClientConnectedHandler().handle(rtcClient)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each buffer gets its own coroutine and its own RTCMessageHandler. Coroutines on
     * Dispatchers.IO can run in parallel, so chunks that arrive close together are not processed
     * in a guaranteed order.
     */
    override fun onReceiveFileMessage(buffer: ByteArray?) {
        try {
            CoroutineScope(Dispatchers.IO).launch { FileChunkCoroutine(RTCMessageHandler(), buffer, this@RTCForegroundService).invoke() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same pattern as file chunks: one IO coroutine with a new handler for each buffer.
     */
    override fun onReceivePostMessageBytes(buffer: ByteArray?) {
        try {
            CoroutineScope(Dispatchers.IO).launch { ReceivePostMessageBytesAction(RTCMessageHandler(), buffer, this@RTCForegroundService).invoke() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the post-message callbacks, plain messages are handled synchronously on the thread
     * that delivers them.
     */
    override fun onReceiveMessage(connectionId: String?, msg: String) {
        try {
            RTCMessageHandler().onReceiveMessage(this, connectionId, msg)
        } catch (e: Exception) {
            ErrorLogger.logError(e, "RTCForegroundService onReceiveMessage Error: ")
        }
    }

    /**
     * The message is handed to RTCPostMessageCoroutine on IO together with the connection id and
     * this service.
     */
    override fun onReceivePostMessage(connectionId: String?, msg: String, isFromMobile: Boolean) {
        try {
            val messageHandler = RTCMessageHandler()
            try {
                CoroutineScope(Dispatchers.IO).launch { RTCPostMessageCoroutine(messageHandler, connectionId, msg, this@RTCForegroundService).invoke() }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This overload uses ReceivePostMessageCoroutine instead of RTCPostMessageCoroutine.
     */
    override fun onReceivePostMessage(connectionId: String?, msg: String?) {
        try {
            val messageHandler = RTCMessageHandler()
            try {
                CoroutineScope(Dispatchers.IO).launch { ReceivePostMessageCoroutine(messageHandler, connectionId, msg, this@RTCForegroundService).invoke() }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Updates lastPingTime on the live client through the shared objects in the copied map. This
     * time is what pingAllConnectedClients compares against its 120-second limit. A null id, an
     * unknown id or an empty map changes nothing.
     */
    override fun onReceivePingMessage(connectionId: String?, msg: String?) {
        if (connectionId != null) {
            try {
                val peerRepository = RTCPeerRepository.getPeerRepository()
                if (peerRepository != null) {
                    val clientMap = HashMap(peerRepository.rtcClientMap!!)
                    if (clientMap.isNotEmpty() && clientMap.containsKey(connectionId)) {
                        val client = clientMap.get(connectionId)
                        client?.lastPingTime = System.currentTimeMillis()
                    }
                }
            } catch (e: Exception) {
                try {
                    e.printStackTrace()
                } catch (e1: Exception) {
                    try {
                        e1.printStackTrace()
                    } catch (e2: java.lang.Exception) {
                        e2.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Asks the connection repository for the chunk after the one just sent. Example: chunkNumber 3
     * leads to processNextChunk(4, msg).
     */
    override fun onMobileChunkSent(msg: String?, chunkNumber: Int) {
        try {
            AppUtils.log("RTCForegroundService RTCDataChannelObserver onMobileChunkSent connectionId: $msg chunkNumber: $chunkNumber")
            ConnectionRepository.getInstance().processNextChunk(chunkNumber + 1, msg)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts user validation on IO, makes sure the foreground notification and ringtone are
     * running, launches RtcMessageCoroutine, and refreshes the ping time if the client is already
     * in the map. Validation runs asynchronously, so the ping refresh does not wait for it to
     * finish.
     */
    override fun onReceiveConnectionRequest(requestModel: ConnectionRequestModel) {
        try {
            val json = Gson().toJson(requestModel)
            onLogReceived("RTCForegroundService New-Connection Scheme onReceiveConnectionRequest connectionRequestModel ${Gson().toJson(requestModel)}")

            val databaseReference: FirebaseDatabase = FirebaseDatabase.getInstance("https://rtc-app-database.example")
            val connectionHandler = RTCConnectionHandler()
            try {
                CoroutineScope(Dispatchers.IO).launch { ConnectionValidationCoroutine(connectionHandler, this@RTCForegroundService, requestModel, databaseReference).invoke() }
            } catch (error: java.lang.Exception) {
                error.printStackTrace()
                AppUtils.log("RTCServerHandler onStartConnectionByValidatingUser error: ${error.message}")
            }
            createNotification()
            ensureRingtonePlaying()
            CoroutineScope(Dispatchers.IO).launch { RtcMessageCoroutine(RTCMessageHandler()).invoke() }
            val connectionId: String? = requestModel.connectionId
            if (connectionId != null) {
                try {
                    val peerRepository = RTCPeerRepository.getPeerRepository()
                    if (peerRepository != null) {
                        val clientMap = HashMap(peerRepository.rtcClientMap!!)
                        if (clientMap.isNotEmpty() && clientMap.containsKey(connectionId)) {
                            val client = clientMap.get(connectionId)
                            client?.lastPingTime = System.currentTimeMillis()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hands the connection info to StatUploader together with a fresh BackupPreferences. Upload
     * errors are printed and not rethrown.
     */
    override fun onReceiveConnectionStats(connectionInfoList: ConnectionInfoList?, connectionId: String?) {
        try {
            val localPreference = BackupPreferences()
            StatUploader().uploadConnectionInfo(localPreference, connectionInfoList, connectionId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The library's start event only makes sure the ringtone is running. The version argument is
     * not read.
     */
    override fun onLibraryStarted(version: String?) {
        try {
            ensureRingtonePlaying()
        } catch (e: Exception) {
            ErrorLogger.logError(e, "RTCForegroundService onLibraryStarted service: ")
        }
    }

    override fun onLogReceived(msg: String?) {
        AppUtils.log(msg)
    }

    /**
     * With no player, it clears the flag, builds a player and plays. With a player that is not
     * playing, it plays. A player that is already playing is left alone.
     */
    fun ensureRingtonePlaying() {
        try {
            if (mediaPlayer == null) {
                isPlaying = false
                initMediaPlayer()
                playRingtone()
            } else if (!mediaPlayer!!.isPlaying) {
                playRingtone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The first call builds the notification and enters the foreground state, through
     * ForegroundHelper on API 30 and above, or startForeground with id 801 on older releases. If
     * NotificationHelper returns null, nothing is posted and the next call tries again.
     */
    fun createNotification() {
        try {
            AppUtils.log("onServiceConnected createNotification notification: ${notification.toString()}")
            if (notification == null) {
                notification = NotificationHelper.createServiceNotification()
                if (notification != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ForegroundHelper.startForeground(this, notification!!)
                    } else {
                        startForeground(801, notification!!)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }
    }

    /**
     * Adds a peer connection for the given request and refreshes its last ping time.
     */
    fun startNewConnection(messageDataModel: ConnectionRequestModel) {
        try {
            val json = Gson().toJson(messageDataModel)
            AppUtils.log("startNewConnection  messageDataModel: $json")
            //ensure connection start
            GlobalScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT, { StartupCoroutine(this@RTCForegroundService).invoke() })

            val connectionId = messageDataModel.connectionId
            if (connectionId != null) {
                // A request without an accountantBusinessId becomes the offering side. Example: a
                // null accountant id sets isOffer to true, and a non-null one sets it to false.
                messageDataModel.isOffer = messageDataModel.accountantBusinessId == null
                val accId = messageDataModel.connectionId

                // add the peer connection locally
                val peerRepository = RTCPeerRepository.getPeerRepository()
                try {
                    val databaseReference: FirebaseDatabase = FirebaseDatabase.getInstance("https://rtc-app-database.example")

                    peerRepository.businessId = messageDataModel.businessID
                    // This service is passed in several listener positions, so the peer's
                    // callbacks come back to the overrides in this class.
                    peerRepository.addPeerConnection(messageDataModel, Application.instance.appContext, this, this, databaseReference, this)
                    updateLastPingTime(accId)
                    AppUtils.log("startNewConnection  addPeerConnection meetingID: $accId businessId: ${messageDataModel.businessID}")
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppUtils.log("startNewConnection  addPeerConnection1: ${e.message}")
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e, "RTCForegroundService startNewConnection Error: ")
        }
    }

    /**
     * Sends only to a client the repository knows. appContext is set just before the send, and
     * errors are logged.
     */
    fun sendMessageToClient(connectionId: String?, sendMessage: String?) {
        try {
            AppUtils.log("RTCForegroundService onReceiveMessage processRTCRequest sendResponseData sendMessage: $sendMessage")
            connectionId?.let {
                val peerRepository = RTCPeerRepository.getPeerRepository()
                if (peerRepository.getRTCClient(connectionId) != null) {
                    peerRepository.appContext = serviceContext
                    peerRepository.sendMessage(connectionId, sendMessage)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e, "RTCForegroundService sendMessage Error: ")
        }
    }

    /**
     * Sends with the mobile flag set to true and this service as the listener argument, along with
     * chunkNumber. onMobileChunkSent in this class asks the repository for the next chunk.
     */
    fun sendPostMessageViaMobile(chunkNumber: Int ,connectionId: String? , sendMessage: String?) {
        try {
            AppUtils.log("RTCForegroundService onReceiveMessage processRTCRequest sendResponseData sendMessage: $sendMessage  serviceContext: $serviceContext")

            connectionId?.let {
                val peerRepository = RTCPeerRepository.getPeerRepository()
                val client = peerRepository.getRTCClient(connectionId)
                AppUtils.log("RTCForegroundService onReceiveMessage processRTCRequest sendMessage_fn client: ${client}")
                if (client != null) {
                    peerRepository.appContext = serviceContext
                    peerRepository.sendPostMessageViaMobile(connectionId,sendMessage,true , this, chunkNumber)

                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e, "RTCForegroundService sendMessage Error: ")
        }
    }

    /**
     * Sends with the mobile flag set to false and no chunk listener, for clients the repository
     * knows.
     */
    fun sendPostMessageToClient(connectionId: String?, sendMessage: String?) {
        try {
            AppUtils.log("RTCForegroundService onReceiveMessage processRTCRequest sendResponseData sendMessage: $sendMessage  serviceContext: $serviceContext")

            connectionId?.let {
                val peerRepository = RTCPeerRepository.getPeerRepository()
                val client = peerRepository.getRTCClient(connectionId)
                AppUtils.log("RTCForegroundService onReceiveMessage processRTCRequest sendMessage_fn client: ${client}")
                if (client != null) {
                    peerRepository.appContext = serviceContext
                    peerRepository.sendPostMessage(connectionId, sendMessage,false )
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e, "RTCForegroundService sendMessage Error: ")
        }
    }

    // method to send messages to the activity
    fun sendSelfDestroyMessage() {
        try {
            AppUtils.log("RTCForegroundServiceSTOP RTCService sendSelfDestroyMsg : ")
            val intent = Intent("WebRTCForegroundServiceToActivity")
            intent.putExtra("MESSAGE_KEY", "SERVICE_DESTROY_MSG")
            localBroadcastManager.sendBroadcast(intent)
        } catch (e: Exception) {
            ErrorLogger.logError(e, "RTCForegroundService sendSelfDestroyMsg Error: ")
        }
    }

    /**
     * Same action as the destroy message but a different MESSAGE_KEY value. A receiver tells the
     * two apart by that extra.
     */
    fun sendUnbindRequest() {
        try {
            val intent = Intent("WebRTCForegroundServiceToActivity")
            intent.putExtra("MESSAGE_KEY", "UNBIND_REQUEST_MSG")
            localBroadcastManager.sendBroadcast(intent)
            AppUtils.log("RTCForegroundService sendUnbindRequest : ")
        } catch (e: Exception) {
            ErrorLogger.logError(e, "RTCForegroundService sendUnbindRequest Error: ")
        }
    }

    /**
     * Does anything only when the stored request list is non-empty. It copies businessId and
     * userId into locals, so the removal coroutine uses the values from the moment of the call
     * even if the fields change later.
     */
    fun syncPendingRequests() {
        try {
            //Sync connection requests delete
            if (!CollectionUtils.isEmpty(BackupPreferences(Application.instance.applicationContext).requestList)) {
                val requestCleaner = ConnectionRequestCleaner()
                val databaseReference: FirebaseDatabase = FirebaseDatabase.getInstance("https://rtc-app-database.example")
                val bizId = businessId
                val uid = userId
                try {
                    CoroutineScope(Dispatchers.IO).launch { ConnectionRequestRemovalCoroutine(databaseReference, bizId, uid, requestCleaner).invoke() }
                } catch (error: java.lang.Exception) {
                    error.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Launches OfflineReconnectCoroutine when a positive offline timestamp is more than 8 minutes
     * old. Example: a timestamp 10 minutes ago gives 10 > 8 and reconnects. Exactly 8 minutes does
     * not. A timestamp of zero skips the check.
     */
    fun reconnectIfOffline() {
        try {
            connectionObserver?.let {
                AppUtils.log("RTCForegroundService onCompletion connectionObserver.getOfflineTime ${it.timestamp}")
                if (it.timestamp > 0L) {
                    val minutes = TimeUtil.difference(System.currentTimeMillis(), it.timestamp, TimeUtil.TimeUnit2.MINUTE)
                    AppUtils.log("RTCForegroundService New-Connection Scheme onCompletion connectionObserver time - difference in minutes =  $minutes")
                    if (minutes > 8L) {
                        try {
                            CoroutineScope(Dispatchers.IO).launch { OfflineReconnectCoroutine(it, this@RTCForegroundService).invoke() }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Attaches a fresh request listener once the network is back after a long offline time. */
    fun reconnectAfterRestore() {
        try {
            // The old listener is detached before the new one is attached, so only the new
            // listener receives requests on that path.
            childEventListener?.let { it.databaseReference?.removeEventListener(it) }
            childEventListener = ConnectionEventListener()
            addNewConnectionListener(childEventListener, businessId, userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Schedules a removal coroutine for every non-null client's connectionId. It then clears the
     * map and replaces it with an empty HashMap straight away. The removal coroutines therefore
     * run with ids captured beforehand, against a map that is already empty.
     */
    fun clearAllConnectedClients() {
        try {
            AppUtils.log("RTCForegroundService releasePlayer  clearAllConnectedClients $RELEASE_COUNT")
            val peerRepository = RTCPeerRepository.getPeerRepository()
            if (peerRepository != null && peerRepository.rtcClientMap != null && peerRepository.rtcClientMap!!.isNotEmpty()) {
                // filterNotNull drops null map values, so only real clients produce removal ids.
                val removedClientIds = HashMap(peerRepository.rtcClientMap!!).values.filterNotNull().map { client -> client.connectionId }
                AppUtils.log("RTCForegroundService RtcClientMap removedClientIds $removedClientIds")
                if (!CollectionUtils.isEmpty(removedClientIds)) {
                    removedClientIds.forEach { connId ->
                        AppUtils.log("RTCForegroundService RtcClientMap removedClientIds-1 $removedClientIds")
                        AppUtils.log("RTCServerHandler RtcClientMap removedClientIds-1 connectionId: $connId")
                        CoroutineScope(Dispatchers.IO).launch { RemoveRtcClientContinuation(connId, peerRepository).invoke() }
                    }
                }
                if (peerRepository.rtcClientMap != null && peerRepository.rtcClientMap!!.isNotEmpty()) {
                    AppUtils.log("RTCForegroundService RtcClientMap clearAllConnectedClients getRtcClientMap().clear ")
                    // The old map is cleared before the field is pointed at a new empty HashMap,
                    // so anything still holding the old map also sees it empty.
                    peerRepository.rtcClientMap!!.clear()
                    peerRepository.rtcClientMap = null
                    peerRepository.rtcClientMap = HashMap()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



}
