/*
 * Runs data backups inside a foreground service while a MediaPlayer, holding a partial wake lock,
 * plays a raw resource named silent. onStartCommand checks the intent extras to choose which
 * backups to start: full, manual, app-start or all-data. It sets a matching flag for each and
 * hands the work to DataBackupTask, or to a coroutine over BusinessRepository. The four flags are
 * shared state: releasePlayer tears the service down only when every flag is false, so a finished
 * backup must clear its flag before calling releasePlayer. closeService releases the player,
 * leaves the foreground, stops the service and, when given a callback id, reports failure to the
 * UI.
 */
package com.bribebex.app.backup.serviceutils

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.PowerManager

import com.bribebex.app.Application
import com.bribebex.app.dbroom.itemmodels.MasterBusinessItemModel
import com.bribebex.rtclib.listener.LogInfoListener
import com.google.android.gms.common.util.CollectionUtils

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import unnamed.AppUtils
import unnamed.BackupTimeUtils
import unnamed.BusinessRepository
import unnamed.CompatUtils
import unnamed.CrashReporter
import unnamed.DataBackupTask
import unnamed.ForegroundCompat
import unnamed.NotificationHelper

class BackgroundBackupService : Service(), LogInfoListener, MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /**
     * Returned from onBind; a bound client reaches the service through getService.
     */
    private val binder: IBinder = BackupBinder()
    /**
     * Null until createMediaPlayer runs and set back to null after each release, so the next
     * createMediaPlayer or startSilentPlayback builds a fresh player.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set true in onPrepared once playback has started; onCompletion recycles the player only
     * while this is true.
     */
    private var prepared = false
    /**
     * Non-null once createNotification has put the service in the foreground, which stops a second
     * notification being built; closeService and onDestroy clear it.
     */
    var notification: Notification? = null
    private val logTag = "BackgroundBackupService"
    /**
     * Each of these four flags marks a backup kind still in progress; releasePlayer counts the
     * true ones and stops the service only when the count is zero.
     */
    private var manualBackup = false
    private var fullBackup = false
    private var allDataBackup = false
    private var appStartBackup = false
    /**
     * Created in onCreate; onDestroy reads its defaultHandler to reset the process default
     * uncaught-exception handler.
     */
    var crashHandler: CrashReporter? = null
    /**
     * These setters are public, so code outside this class can clear a flag before calling
     * releasePlayer; the same pattern repeats for all four flags.
     */
    fun setManualBackup(manualBackup: Boolean) {
        try {
            this.manualBackup = manualBackup
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setFullBackup(fullBackup: Boolean) {
        try {
            this.fullBackup = fullBackup
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setAllDataBackup(allDataBackup: Boolean) {
        try {
            this.allDataBackup = allDataBackup
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setAppStartBackup(appStartBackup: Boolean) {
        try {
            this.appStartBackup = appStartBackup
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only logs the throwable's message; it neither rethrows nor stops the service.
     */
    class BackupExceptionHandler : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            try {
                AppUtils.log("BackgroundBackupServiceUncaught exception - releasing foreground service ex.getMessage " + throwable.message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The notification is created first so the service is in the foreground before the player is
     * built and the silent track starts loading.
     */
    override fun onCreate() {
        super.onCreate()
        try {
            createNotification()
            createMediaPlayer()
            startSilentPlayback()
            crashHandler = CrashReporter()
            // Adds this handler to CrashReporter's handlers list so uncaught exceptions are logged
            // with this service's tag.
            crashHandler!!.handlers.add(BackupExceptionHandler())
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.log(logTag + " onCreate Error:  " + e.message)
        }
    }

    /**
     * Every bind, whatever the intent, gets the same BackupBinder instance.
     */
    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onLogReceived(msg: String) {}
    /**
     * Worked example: with fullBackup true and the others false the count is 1 and nothing
     * happens; after setFullBackup(false) the count is 0, so the player is released and the
     * service closed.
     */
    fun releasePlayer() {
        try {
            var releaseCount = 0
            if (fullBackup) {
                releaseCount++
            }
            if (manualBackup) {
                releaseCount++
            }
            if (appStartBackup) {
                releaseCount++
            }
            if (allDataBackup) {
                releaseCount++
            }
            // Any backup still flagged keeps the player and the service alive.
            if (releaseCount == 0) {
                AppUtils.log("$logTag releasePlayer  releaseCount $releaseCount")
                try {
                    if (mediaPlayer != null) {
                        mediaPlayer!!.release()
                        mediaPlayer = null
                    }
                    closeService(null)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                closeService(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A non-null callBackId marks a failed request: "false" is stored in the action handler's
     * results map and "0" is sent through respondOnUi. Each step checks the whole Application
     * chain for null first, and any error there is caught so the shutdown still runs.
     */
    fun closeService(callBackId: String?) {
        val logTagObj = logTag
        try {
            try {
                if (callBackId != null) {
                    if (Application.instance != null && Application.instance.activity != null && Application.instance.activity.actionFragment != null && Application.instance.activity.actionFragment.actionHandler != null && Application.instance.activity.actionFragment.actionHandler.results != null) {
                        Application.instance.activity.actionFragment.actionHandler.results.put(
                            callBackId,
                            "false"
                        )
                    }
                    if (Application.instance != null && Application.instance.activity != null && Application.instance.activity.actionFragment != null && Application.instance.activity.actionFragment.actionHandler != null) {
                        Application.instance.activity.actionFragment.actionHandler.respondOnUi(
                            callBackId,
                            "0"
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AppUtils.log("$logTagObj  closeService ")
            if (mediaPlayer != null) {
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            // On older versions stopForeground(true) leaves the foreground and removes the
            // notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                CompatUtils.stopForegroundService(this@BackgroundBackupService)
            } else {
                stopForeground(true)
            }
            stopSelf()
            AppUtils.log("$logTagObj  closeService end ")
            // Runs onDestroy's cleanup at once, which resets the default uncaught-exception
            // handler and clears the notification.
            onDestroy()
            if (notification != null) {
                notification = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the presence of the four start keys matters, and several can arrive in one intent, each
     * starting its own backup; IsTemporary is the only one whose boolean value is read here.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        try {
            createMediaPlayer()
            var isTemporary = false
            var isManual = false
            var isAllData = false
            var isAppStart = false
            var isFullBackup = false
            if (intent.hasExtra("IsTemporary")) {
                isTemporary = intent.getBooleanExtra("IsTemporary", false)
            }
            // Presence alone counts: an intent carrying startBackup=false still starts a full
            // backup.
            if (intent.hasExtra("startBackup")) {
                isFullBackup = true
            }
            if (intent.hasExtra("startBackupManually")) {
                isManual = true
            }
            if (intent.hasExtra("startBackupAllData")) {
                isAllData = true
            }
            if (intent.hasExtra("startBackupOnAppStart")) {
                isAppStart = true
            }
            // Both branches reach startSilentPlayback, which loads the track only when nothing is
            // playing, so a running player is left alone.
            try {
                if (notification != null) {
                    startSilentPlayback()
                    createMediaPlayer()
                } else {
                    startSilentPlayback()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Does nothing when the notification already exists, so repeated starts keep the same
            // foreground notification.
            createNotification()
            // A temporary start skips the full backup. Otherwise FULL_BACKUP is saved as true in
            // pref_data and the flag is set before the coroutine begins, so an early releasePlayer
            // from another path does not stop the service.
            if (isFullBackup && !isTemporary) {
                val context = Application.instance.appContext
                try {
                    val editor = context
                        .getSharedPreferences("pref_data", MODE_PRIVATE)
                    editor.edit().putBoolean("FULL_BACKUP", true).apply()
                    val b = editor.getBoolean("FULL_BACKUP", false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                setFullBackup(true)
                callFullBackupThroughService()
            }
            // Manual backups pass type 2 with the optional callBackId and businessId extras; if
            // starting throws, closeService gets the callBackId so the UI receives the failure
            // reply.
            if (isManual) {
                setManualBackup(true)
                var businessId1: String? = null
                var callBackId: String? = null
                try {
                    businessId1 =
                        if (intent.hasExtra("businessId")) intent.getStringExtra("businessId") else null
                    if (intent.hasExtra("callBackId")) {
                        callBackId = intent.getStringExtra("callBackId")
                    }
                    try {
                        val startedBackup = DataBackupTask()
                            .startBackupNow(
                                this,
                                Application.instance.activity,
                                2,
                                callBackId,
                                businessId1
                            )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        closeService(callBackId)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    closeService(callBackId)
                }
            }
            // App-start backups pass type 6 to startAutoBackup.
            if (isAppStart) {
                setAppStartBackup(true)
                startAutoBackup(intent, 6)
            }
            if (isAllData) {
                setAllDataBackup(true)
                startAllDataBackup(intent)
            }
            AppUtils.log(
                logTag + " startBackupForegroundService onStartCommand  "
                        + "START_BACKUP_ON_APP_START " + intent.hasExtra("startBackupOnAppStart") + " "
                        + "START_BACKUP_MANUALLY " + intent.hasExtra("startBackupManually") + " "
                        + "START_BACKUP_ALL_DATA " + intent.hasExtra("startBackupAllData") + " "
                        + "START_BACKUP " + intent.hasExtra("startBackup")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // START_NOT_STICKY tells the system not to recreate the service after it is killed.
        return START_NOT_STICKY
    }

    /**
     * Can run twice, once from closeService and once from the system; each pass resets the default
     * handler and clears the notification.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            if (crashHandler != null) {
                Thread.setDefaultUncaughtExceptionHandler(crashHandler!!.defaultHandler)
            }
            if (notification != null) {
                notification = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.log(logTag + " onDestroy Error: " + e.message)
        }
    }

    /**
     * If NotificationHelper returns null the field stays null and startForeground is skipped, so
     * the next call tries again.
     */
    fun createNotification() {
        try {
            AppUtils.log("onServiceConnected createNotification notification: $notification")
            if (notification == null) {
                val createdNotification = NotificationHelper.createBackupNotification()
                notification = createdNotification
                if (createdNotification != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ForegroundCompat.startForeground(this@BackgroundBackupService, createdNotification)
                    } else {
                        // 802 is the notification id passed to startForeground; from Android R
                        // onward ForegroundCompat is used instead.
                        startForeground(802, createdNotification)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Create media player.
     */
    fun createMediaPlayer() {
        // A player is built only when none exists. setWakeMode keeps the CPU awake while it plays,
        // and all three listeners point back to this service.
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
                mediaPlayer!!.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK)
                mediaPlayer!!.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
                )
                mediaPlayer!!.setOnPreparedListener(this)
                mediaPlayer!!.setOnCompletionListener(this)
                mediaPlayer!!.setOnErrorListener(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called after prepareAsync finishes: playback starts at once, then prepared is marked so
     * onCompletion will recycle the player.
     */
    override fun onPrepared(mp: MediaPlayer) {
        try {
            mp.start()
            prepared = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When the track ends, a prepared player is reset, released and replaced by a new one that
     * loads the track again; releasePlayer then runs. Example: if all flags are false, the new
     * player is released straight away and the service closes.
     */
    override fun onCompletion(mp: MediaPlayer) {
        try {
            if (prepared && mediaPlayer != null) {
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                prepared = false
                mediaPlayer = null
                createMediaPlayer()
                if (mediaPlayer != null && !mediaPlayer!!.isPlaying) {
                    loadSilentTrack()
                }
            }
            releasePlayer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returning false lets MediaPlayer call onCompletion next, so an error takes the same
     * recycle-and-release path.
     */
    override fun onError(mp: MediaPlayer, i: Int, i1: Int): Boolean {
        return false
    }

    /**
     * Start silent play music.
     */
    fun startSilentPlayback() {
        // With an idle player the track is loaded again; with no player, prepared is reset, a
        // player is built and the track loaded; a player that is already playing is left as is.
        try {
            if (mediaPlayer != null) {
                if (!mediaPlayer!!.isPlaying) {
                    loadSilentTrack()
                }
            } else {
                prepared = false
                createMediaPlayer()
                loadSilentTrack()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Load silent track into the media player.
     */
    fun loadSilentTrack() {
        try {
            // Points at the raw resource named silent inside this app's package.
            val silentFile = Uri.parse("android.resource://$packageName/raw/silent")
            if (mediaPlayer != null) {
                mediaPlayer!!.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
                )
                // Only IOException is caught here; other exceptions, such as setDataSource on a
                // player that already holds a source, propagate to the caller's catch.
                mediaPlayer!!.setDataSource(applicationContext, silentFile)
                // Preparation runs asynchronously; onPrepared starts playback when it completes.
                mediaPlayer!!.prepareAsync()
                // Looping stays off so each end of the track reaches onCompletion.
                mediaPlayer!!.isLooping = false
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // Method for completing full backup when service is started
    fun callFullBackupThroughService() {
        try {
            var frontId: String? = null
            var temportary = 0
            var value = false
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val result =
                        CoroutineScope(Dispatchers.IO).async { BusinessRepository.getInstance().getBusinessData() }
                            .await() as List<MasterBusinessItemModel>
                    val dateAno = logTag
                    // With no businesses the full backup is marked finished and the service is
                    // told to finish before the coroutine returns.
                    if (CollectionUtils.isEmpty(result)) {
                        AppUtils.finishFullBackup()
                        setFullBackup(false)
                        releasePlayer()
                        return@launch
                    }
                    for (userItems in result) {
                        if (userItems.dataRestore == null) {
                            BusinessRepository.getInstance().getDatabaseManager()
                                .prepareBusiness(userItems.businessID)
                            if (userItems.isActive == 1) {
                                value = BackupTimeUtils.isBackupDue(
                                    BusinessRepository.getInstance()
                                        .getLastSyncDate(userItems.businessID)
                                )
                                frontId = userItems.businessID
                                temportary = 0
                                if (userItems.temporaryBusiness != null) {
                                    temportary = userItems.temporaryBusiness
                                }
                            }
                        }
                    }
                    if (value && temportary != 1) {
                        if (frontId != null) {
                            val context = Application.instance.appContext
                            try {
                                val editor = context
                                    .getSharedPreferences("pref_data", MODE_PRIVATE)
                                // FULL_BACKUP_FROM_SERVER is cleared before the auto backup
                                // starts.
                                editor.edit().putBoolean("FULL_BACKUP_FROM_SERVER", false)
                                    .apply()
                                val b = editor.getBoolean("FULL_BACKUP_FROM_SERVER", false)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // The full-backup flag is swapped for the app-start flag, so the count
                            // in releasePlayer stays at one and the service keeps running.
                            setFullBackup(false)
                            setAppStartBackup(true)
                            val intent = Intent()
                            // The empty callBackId and the chosen business id are read back by
                            // startAutoBackup from these extras.
                            intent.putExtra("callBackId", "")
                            intent.putExtra("businessId", frontId)
                            startAutoBackup(intent, 8)
                        }
                    } else {
                        AppUtils.finishFullBackup()
                        setFullBackup(false)
                        releasePlayer()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    val context = Application.instance.appContext
                    try {
                        val editor = context
                            .getSharedPreferences("pref_data", MODE_PRIVATE)
                        editor.edit().putBoolean("FULL_BACKUP", false).apply()
                        val b = editor.getBoolean("FULL_BACKUP", false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    closeService(null)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            val context: Context? =
                if (Application.instance != null) Application.instance.appContext else null
            try {
                val editor = context!!.getSharedPreferences("pref_data", MODE_PRIVATE)
                editor.edit().putBoolean("FULL_BACKUP", false).apply()
                val b = editor.getBoolean("FULL_BACKUP", false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            closeService(null)
        }
    }

    /**
     * To start backup
     *
     * @param intent   carries the business id
     * @param backupId backup type passed to the backup task
     */
    fun startAutoBackup(intent: Intent, backupId: Int?) {
        try {
            var businessId: String? = null
            businessId = if (intent.hasExtra("businessId")) intent.getStringExtra("businessId") else null
            val startedBackup = DataBackupTask()
                .startInitialFullBackup(
                    this,
                    Application.instance.activity,
                    backupId,
                    businessId,
                    "autoBackupFromService"
                )
        } catch (ex: Exception) {
            ex.printStackTrace()
            closeService(null)
        }
    }

    /**
     * To start a complete backup composite
     *
     * @param intent carries the backup options
     */
    fun startAllDataBackup(intent: Intent) {
        var callBackId: String? = null
        try {
            val businessId =
                if (intent.hasExtra("businessId")) intent.getStringExtra("businessId") else null
            if (intent.hasExtra("callBackId")) {
                callBackId = intent.getStringExtra("callBackId")
            }
            val isInitialLogin =
                intent.hasExtra("complexBackup") && intent.getBooleanExtra(
                    "complexBackup",
                    false
                )
            val clearAll =
                intent.hasExtra("changeDrive") && intent.getBooleanExtra("changeDrive", false)
            val isClearData =
                intent.hasExtra("clearData") && intent.getBooleanExtra("clearData", false)
            DataBackupTask().backupAllData(
                callBackId,
                businessId,
                isInitialLogin,
                isClearData,
                clearAll,
                Application.instance.activity,
                this
            )
        } catch (e: Exception) {
            e.printStackTrace()
            closeService(callBackId)
        }
    }

    /**
     * getService hands bound clients the running service instance itself.
     */
    inner class BackupBinder : Binder() {
        fun getService(): BackgroundBackupService = this@BackgroundBackupService
    }
}
