/*
 * Turns incoming push message data into app actions. Depending on the handler, it builds a
 * SupportUrlModel for the notification helper, signs the user out, starts and briefly binds the
 * RTC service, starts the backup service, or stores a new messaging token. For a connection
 * request, handleConnectionRequest loads the business list on an IO coroutine. For each matching
 * business it stores the request ids under this controller's lock, then starts and binds the RTC
 * service. rtcServiceConnection then reads those ids under the same lock, launches
 * NotificationReceiveCoroutine and unbinds through appContext, so appContext must be set before a
 * bind completes. Every handler catches and prints its own exceptions instead of throwing.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.bribebex.app.Application
import com.bribebex.app.backup.serviceutils.BackgroundBackupService
import com.bribebex.app.dbroom.itemmodels.MasterBusinessItemModel
import com.bribebex.app.dbroom.itemmodels.SupportUrlModel
import com.bribebex.app.rtcservice.RTCForegroundService
import com.bribebex.rtclib.datamodel.ConnectionRequestModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class FirebaseMessageController {

    /**
     * Set from the binder when the connection completes and cleared on disconnect. It is only
     * checked for null, before sending the request and before unbinding.
     */
    private var rtcService: RTCForegroundService? = null
    /**
     * startRtcService passes this to bindService. Each connect hands the stored request on once
     * and then unbinds itself, so the binding lasts only for that hand-off.
     */
    val rtcServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(
            name: ComponentName,
            service: IBinder
        ) { // Bound to the RTC service, take the service instance from the binder
            try {
                // Locking on the controller matches the lock handleConnectionRequest writes under,
                // so connectionId and businessId come from the same stored request.
                val (localConnectionId, localBusinessId) =
                    synchronized(this@FirebaseMessageController) { connectionId to businessId }
                // If the binder is not a LocalBinder, the cast throws. The outer catch prints the
                // exception and nothing is sent or unbound.
                val binder = service as RTCForegroundService.LocalBinder
                rtcService = binder.getService()
                // connectionId holds the request's notificationid. A request without that key
                // stores null here, so nothing is sent for it, but the unbind below still runs.
                if (rtcService != null && localConnectionId != null) {
                    val connectionRequestModel = ConnectionRequestModel()
                    connectionRequestModel.connectionId = localConnectionId
                    connectionRequestModel.businessName = businessName
                    connectionRequestModel.serverUserId = serverUserId
                    connectionRequestModel.businessID = localBusinessId
                    connectionRequestModel.tempBusinessId = tempBusinessId
                    // temporary is the tempUser value chosen in handleConnectionRequest: true only
                    // for a business that is both active and temporary.
                    connectionRequestModel.isTemporary = temporary
                    // The ids were read together when the service connected, so a later
                    // handleConnectionRequest that overwrites the fields does not change what
                    // is sent.
                    val connectRtcServiceToPeer =
                        CoroutineScope(Dispatchers.IO).launch {
                            // Uses the ids read together above so the nested coroutine works on
                            // one consistent pair.
                            val businessId = localBusinessId
                            val connectionId = localConnectionId
                            CoroutineScope(Dispatchers.IO).launch {
                                // Launched in a fresh IO scope with the captured pair, so the
                                // enclosing job finishes as soon as this one is started.
                                NotificationReceiveCoroutine(businessId, connectionId).invoke()
                            }
                        }
                }
                // appContext is the context from the last handleConnectionRequest or
                // handleBackupStart call. onServiceConnected receives no context of its own, so
                // the unbind depends on it being set.
                val context = appContext
                try {
                    // Unbinding only needs the service instance and a context, so it happens
                    // whether or not a request was sent.
                    if (rtcService != null && context != null) context.unbindService(
                        rtcServiceConnection
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // The platform calls this when the service's process is lost, not after unbindService.
            // Clearing the reference makes the later null checks skip.
            rtcService = null
        }
    }

    private var backupService: BackgroundBackupService? = null
    /**
     * Follows the same pattern as rtcServiceConnection: it keeps the service instance from the
     * binder and unbinds right away through appContext.
     */
    private val backupServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as BackgroundBackupService.BackupBinder
            backupService = binder.getService()
            val mContext: Context? = appContext
            try {
                // After unbinding, the service keeps running only if it was also started with
                // startService or startForegroundService, as startBackupService does.
                if (backupService != null && mContext != null) mContext.unbindService(backupServiceConnection)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            backupService = null
        }
    }
    /**
     * The request fields below are written together under the controller's lock in
     * handleConnectionRequest and read by rtcServiceConnection. They keep the last matched request
     * until another match overwrites them.
     */
    private var tempBusinessId: String? = null
    private var businessId: String? = null
    private var businessName: String? = null
    private var serverUserId: String? = null
    private var connectionId: String? = null
    private var temporary = false
    /**
     * Shared by both connections, which need a context to unbind from inside onServiceConnected.
     */
    private var appContext: Context? = null

    /**
     * A missing notificationtype key, a null value or a non-numeric value all give 0 ("abc" gives
     * 0, "3" gives 3). The built model and ru are then passed to MainAppUtils.handleSupportUrl.
     */
    fun handleSupportUrlMessage(message: RemoteMessage?, ru: NotificationHelper) {
        try {
            var notificationType = 0
            if (message?.data?.containsKey("notificationtype") == true) notificationType =
                message.data["notificationtype"]?.toIntOrNull() ?: 0
            val model = createSupportUrlModel(notificationType, message)
            Gson().toJson(model)
            MainAppUtils.handleSupportUrl(model, ru)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A deactivation push (type 3): the loaded page, or else the support page, is told
     * js_globals.fn_deviceDeactivated() on its UI thread, and the signed-in user is signed out.
     */
    fun handleDeactivation(message: RemoteMessage?, ru: NotificationHelper) {
        try {
            // Only one page is told about the deactivation. The list activity wins, and the
            // support ticket activity is used only when webAppActivity is null.
            val listActivity = Application.instance.webAppActivity
            val ticketActivity = Application.instance.supportTicketActivity
            if (listActivity != null) {
                AppUtils.log("call device deactivated from MessagingService")
                val actionHandler = listActivity.actionFragment?.actionHandler
                // If the action fragment or its handler is missing, nothing is posted to the page,
                // but the sign-out below still runs.
                if (actionHandler != null) actionHandler.activity.runOnUiThread(UiRunnable(actionHandler, 2))
            } else if (ticketActivity != null) {
                AppUtils.log("call device deactivated from MessagingService")
                val uploader = ticketActivity.jsBridge?.uploader
                uploader?.activity?.runOnUiThread { uploader.webView.loadUrl("javascript:js_globals.fn_deviceDeactivated()") }
            }
            // Sign-out runs even when neither activity exists. The currentUser check skips it when
            // nobody is signed in.
            if (FirebaseAuth.getInstance().currentUser != null) FirebaseAuth.getInstance().signOut()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns at once, because the business lookup and any service start happen on an IO
     * coroutine. A missing businessid or tempbusinessid becomes "", while businessname, userID and
     * notificationid stay null when missing.
     */
    fun handleConnectionRequest(context: Context?, message: RemoteMessage?) {
        try {
            appContext = context
            // The "" default matters for tempBusinessId, which is compared with "" for regular
            // businesses in the match below.
            val businessId = message?.data?.get("businessid") ?: ""
            val businessName = message?.data?.get("businessname")
            val tempBusinessId = message?.data?.get("tempbusinessid") ?: ""
            val serverUserId = message?.data?.get("userID")
            val notificationId = message?.data?.get("notificationid")
            CoroutineScope(Dispatchers.IO).launch {
                // The lookup is awaited before matching, so the loop always sees the finished
                // list.
                val masterBusinessItemModels = CoroutineScope(
                    Dispatchers.IO
                ).async { getAllBusinessUsingExecutor() }.await()
                System.out.println("New-Connection Scheme startForegroundServiceThroughFirebase getAllBusinessUsingExecutor  object: $masterBusinessItemModels")
                AppUtils.writeLog("Result startForegroundServiceThroughFirebase getAllBusinessUsingExecutor object: $masterBusinessItemModels")
                try {
                    // A null result or anything other than a list of MasterBusinessItemModel is
                    // skipped without starting a service. An empty list also starts nothing.
                    if (masterBusinessItemModels is List<*>) {
                        if (masterBusinessItemModels.all { it is MasterBusinessItemModel }) {
                            for (masterBusinessItemModel in masterBusinessItemModels as List<MasterBusinessItemModel>) {
                                // A null temporaryBusiness is written back to the loaded model as
                                // 0, so that business is treated as regular.
                                if (masterBusinessItemModel.temporaryBusiness == null) {
                                    masterBusinessItemModel.temporaryBusiness = 0
                                }
                                var tempBusinessUserCount: String? = null
                                var isTempUserActive = false
                                // Only a regular business (temporaryBusiness 0) sets
                                // tempBusinessUserCount, to its businessID. isTempUserActive is
                                // true only when dataDrive and dataRestore are both non-null and
                                // dataRestore is 0. For example, dataDrive 1 and dataRestore 0
                                // give true and the business is skipped, while dataRestore null
                                // gives false.
                                if (masterBusinessItemModel.temporaryBusiness == 0) {
                                    tempBusinessUserCount = masterBusinessItemModel.businessID
                                    val localBackupValue =
                                        masterBusinessItemModel.dataDrive
                                    val cloudBackupValue =
                                        masterBusinessItemModel.dataRestore
                                    isTempUserActive =
                                        if (cloudBackupValue != null && localBackupValue != null) cloudBackupValue == 0 else false
                                }
                                // A null isActive is written back as 0, so it can never take part
                                // in tempUser.
                                if (masterBusinessItemModel.isActive == null) {
                                    masterBusinessItemModel.isActive = 0
                                }
                                // tempUser is true only when isActive is 1 and temporaryBusiness
                                // is 1.
                                val tempUser =
                                    if (!(masterBusinessItemModel.isActive == 1 && masterBusinessItemModel.temporaryBusiness == 1)) false else true
                                val tempBusinessId1 =
                                    if (tempUser) masterBusinessItemModel.businessID else null
                                // A match needs temporaryBusiness 0 on the same model, which makes
                                // tempUser false here and tempBusinessId1 null. So the request's
                                // tempbusinessid must be missing or "". Example: tempbusinessid ""
                                // and a regular business whose id equals businessid, with
                                // dataRestore not 0, is a match.
                                val isSameTempBusiness = (tempBusinessId1 ?: "") == tempBusinessId
                                // Both the temporary and the regular business of the request must match, with no pending restore
                                if (isSameTempBusiness && tempBusinessUserCount != null && businessId == tempBusinessUserCount && isTempUserActive == false) {
                                    // When several loaded businesses match, this block runs once
                                    // for each, and the service is started and bound once per
                                    // match.
                                    synchronized(this@FirebaseMessageController) {
                                    this@FirebaseMessageController.connectionId = notificationId
                                    this@FirebaseMessageController.tempBusinessId = tempBusinessId
                                    this@FirebaseMessageController.businessId = businessId
                                    this@FirebaseMessageController.businessName = businessName
                                    this@FirebaseMessageController.serverUserId = serverUserId
                                    temporary = tempUser
                                    }
                                    try {
                                        FirebaseAuth.getInstance().uid
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // uid stays null when FirebaseAuth throws or no user is signed
                                    // in, and it is passed on as null.
                                    var uid: String? = null
                                    try {
                                        uid = FirebaseAuth.getInstance().uid
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // Passes the request's businessId, which equals the matched
                                    // model's id at this point.
                                    startRtcService(context, businessId, uid)
                                }
                            }
                            AppUtils.writeLog("startForegroundServiceThroughFirebase  onSuccess masterBusinessItemModels "
                                    + masterBusinessItemModels)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    // Failures while matching the list are also logged through SqlBuilder.logError
                    // with the exception message.
                    SqlBuilder.logError(
                        "Result startForegroundServiceThroughFirebase getAllBusinessUsingExecutor error: ",
                        e.message
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parses notificationtype and actionid the same way, each defaulting to 0 when missing, null
     * or non-numeric. It then gives ru.showModelNotification the context, the action id and the
     * whole model.
     */
    fun handleModelNotification(context: Context?, message: RemoteMessage?, ru: NotificationHelper) {
        try {
            var actionID = 0
            val notificationtype = if (message?.data?.containsKey("notificationtype") == true)
                message.data["notificationtype"]?.toIntOrNull() ?: 0
            else
                0

            if (message?.data?.containsKey("actionid") == true)
                actionID = message.data["actionid"]?.toIntOrNull() ?: 0

            val model = createSupportUrlModel(notificationtype, message)
            Gson().toJson(model)
            ru.showModelNotification(
                context,
                actionID,
                model
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike handleModelNotification, only the model's title and body, taken from the "title" and
     * "body" keys, are passed with the action id, not the whole model.
     */
    fun handleUpdateNotification(context: Context?, message: RemoteMessage?, ru: NotificationHelper) {
        try {
            var actionID = 0
            val notificationtype = if (message?.data?.containsKey("notificationtype") == true)
                message.data["notificationtype"]?.toIntOrNull() ?: 0
            else
                0

            if (message?.data?.containsKey("actionid") == true)
                actionID = message.data["actionid"]?.toIntOrNull() ?: 0

            val model = createSupportUrlModel(notificationtype, message)
            Gson().toJson(model)
            ru.showUpdateNotification(
                context,
                model.title,
                model.body,
                actionID
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same parsing as handleModelNotification, but the model goes to ru.showSupportNotification.
     */
    fun handleSupportNotification(context: Context?, message: RemoteMessage?, ru: NotificationHelper) {
        try {
            var actionID = 0
            val notificationtype = if (message?.data?.containsKey("notificationtype") == true)
                message.data["notificationtype"]?.toIntOrNull() ?: 0
            else
                0

            if (message?.data?.containsKey("actionid") == true)
                actionID = message.data["actionid"]?.toIntOrNull() ?: 0

            val model = createSupportUrlModel(notificationtype, message)
            Gson().toJson(model)
            ru.showSupportNotification(
                context,
                actionID,
                model
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acts only when the startBackup key is present, whatever its value. It stores the passed
     * context in appContext for the backup connection.
     */
    fun handleBackupStart(context: Context?, message: RemoteMessage?) {
        try {
            appContext = context
            if (message?.data?.containsKey("startBackup") == true) {
                // Both flags are set on Application.instance.appContext, not on the passed
                // context, and they are set before the backup start is launched.
                BackupPreferences.setFullBackup(Application.instance.appContext, true)
                BackupPreferences.setFullBackupFromServer(Application.instance.appContext, true)
                try {
                    val startBackUp =
                        CoroutineScope(Dispatchers.IO).launch {
                            // Runs on an IO coroutine. With a null context the flags above are
                            // still set, but no backup is started.
                            if (context != null) startBackupServiceToBackupDataOnDrive(this@FirebaseMessageController, context)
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
     * Does nothing without a context. From Android O on, the start goes through
     * NotificationChannels.startForegroundService, and before that through startService. Both
     * branches send the same three extras.
     */
    private fun startRtcService(context: Context?, businessId: String?, userID: String?) {
        if (context == null) return
        try {
            val intent: Intent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = Intent(context, RTCForegroundService::class.java)
                intent.putExtra("startServicePushNotification", true)
                intent.putExtra("businessid", businessId)
                intent.putExtra("userID", userID)
                NotificationChannels.startForegroundService(context, intent)
            } else {
                intent = Intent(context, RTCForegroundService::class.java)
                intent.putExtra("startServicePushNotification", true)
                intent.putExtra("businessid", businessId)
                intent.putExtra("userID", userID)
                context.startService(intent)
            }
            //Bind to the RTC service
            try {
                val serviceIntent = Intent(context, RTCForegroundService::class.java)
                // Flags 0 leave out BIND_AUTO_CREATE, so the bind does not create the service
                // itself. rtcServiceConnection is called once the started service is running.
                context.bindService(serviceIntent, rtcServiceConnection, 0)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * First clears UPDATED_FCM_ID, then stores the token as FCM_ID in the pref_data file. Both
     * writes use apply, so they reach disk asynchronously. A null token passed to putString
     * removes the FCM_ID key.
     */
    fun onNewToken(s: String?, mainAppUtils: MainAppUtils) {
        try {
            Application.instance.appContext
                .getSharedPreferences("pref_data", Context.MODE_PRIVATE).edit()
                .putBoolean(
                    "UPDATED_FCM_ID",
                    false
                ).apply()
            Application.instance.applicationContext
                .getSharedPreferences("pref_data", Context.MODE_PRIVATE).edit()
                .putString("FCM_ID", s).apply()

            // The token is pushed through the list activity only when it exists, but the topic
            // subscription below runs either way.
            if (Application.instance.masterListWebAppActivity != null)
                AppUtils.updateFcmToken(Application.instance.masterListWebAppActivity)
            MainAppUtils.subscribeFcmTopic(Application.instance.applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
            // Unlike most handlers here, errors are also logged with the full stack trace.
            SqlBuilder.logError(
                "PushNotificationHandler onNewToken error ",
                Log.getStackTraceString(e)
            )
        }
    }

    companion object {

        @JvmStatic
        fun createSupportUrlModel(notificationType: Int, message: RemoteMessage?): SupportUrlModel {
            val model = SupportUrlModel()
            try {
                if (message?.data?.containsKey("tousertype") == true) {
                    model.toSupport =
                        message.data["tousertype"] as String?
                }
                if (message?.data?.containsKey("notificationid") == true) {
                    model.notificationid =
                        message.data["notificationid"] as String?
                }
                model.actionpath = message?.data?.get("actionpath")
                model.body = message?.data?.get("body")
                model.businessid = message?.data?.get("businessid")
                model.notificationtype = notificationType
                model.ticketnumber = message?.data?.get("ticketnumber")
                model.title = message?.data?.get("title")
                if (message?.data?.containsKey("timestamp") == true) {
                    model.timestamp =
                        message.data["timestamp"] as String?
                }
                if (message?.data?.containsKey("pagenamevalue") == true) {
                    model.pagenamevalue =
                        message.data["pagenamevalue"] as String?
                }
                if (message?.data?.containsKey("isSilent") == true) {
                    // Boolean.valueOf(String) gives true only for "true", ignoring case. So "1",
                    // "yes" or a null value all mark the model as not silent.
                    model.setSilent(
                        java.lang.Boolean.valueOf(
                            message.data["isSilent"] as String?
                        )
                    )
                } else {
                    model.setSilent(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return model
        }
    }

    /**
     * Starts the backup service the same way startRtcService starts the RTC service, but without
     * binding. The isAppKilled value is sent under the IsTemporary extra.
     */
    fun startBackupService(
        mContext: Context?,
        businessId: String?,
        isAppKilled: Boolean
    ) {
        if (mContext == null) return
        try {
            val intent: Intent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = Intent(mContext, BackgroundBackupService::class.java)
                intent.putExtra("businessId", businessId)
                intent.putExtra("startBackup", true)
                intent.putExtra("IsTemporary", isAppKilled)
                NotificationChannels.startForegroundService(mContext, intent)
            } else {
                intent = Intent(mContext, BackgroundBackupService::class.java)
                intent.putExtra("businessId", businessId)
                intent.putExtra("startBackup", true)
                intent.putExtra("IsTemporary", isAppKilled)
                mContext.startService(intent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /** The businesses of this device, from the master database. */
    private fun getAllBusinessUsingExecutor(): Any? =
        BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().businessDao().buildBusinessListItem()?.getBusinessList()
}
