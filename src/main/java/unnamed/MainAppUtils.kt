/*
 * Gathers app-wide helpers for backup files, support pushes, retention checks, phone hints,
 * metrics and push topics. They share state through the "pref_data" preferences: handleSupportUrl
 * clears CORRUPTED_BACKUP_FILE_EXISTS, which hasBusinessBackupFile reads, and subscribeFcmTopic
 * keeps FCM_SUBSCRIBED so that a successful subscription is not repeated. Play services and
 * Firebase results arrive later through listeners, and the upload helpers only launch coroutines,
 * so none of these calls waits for its work. Each method wraps its body in a try that prints and
 * swallows exceptions, so callers get false or no effect instead of a throw.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.bribebex.app.Application
import com.bribebex.app.activities.SplashActivity
import com.bribebex.app.dbroom.itemmodels.SupportUrlModel
import com.bribebex.app.webform.MasterListWebAppActivity
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds no fields; the state it reads or changes lives in shared preferences, the databases and
 * the activities reached through Application.instance.
 */
object MainAppUtils {

    /**
     * Returns true only when the databases directory holds a file whose lowercased name equals
     * businessName and the corrupted flag is false. businessName is compared as given, so a name
     * with capitals never matches. For example, a file found while the flag is true gives false.
     */
    fun hasBusinessBackupFile(context: Context, businessName:String): Boolean {
        var isCorruptedBackupFileExists = false
        var restoreFileExists = false
        try {
            var internalCacheStoragePath: String = context.filesDir.path
            // Drops the last path segment, so a files path ending in /files becomes its parent,
            // and databases is looked up beside it.
            internalCacheStoragePath = internalCacheStoragePath.substring(0, internalCacheStoragePath.lastIndexOf("/"))
            val backupDirectory = File("$internalCacheStoragePath/databases")
            // listFiles returns null when the directory is absent or unreadable; the empty array
            // then leaves restoreFileExists false.
            for (file in backupDirectory.listFiles() ?: emptyArray()) {
                val bizFilePath = file.path
                var bizFileName: String? = null
                val lastPathIndex: Int = bizFilePath.lastIndexOf("/")
                // A path with no slash past index 0 leaves the name null, which never equals
                // businessName.
                if (lastPathIndex > 0) {
                    bizFileName = bizFilePath.substring(lastPathIndex + 1).lowercase(Locale.getDefault())
                }
                if (businessName == bizFileName) {
                    restoreFileExists = true
                }
            }

            // Because this try is nested, a preferences error only resets the corrupted flag to
            // false and keeps the file match found above.
            try {
                val pref = context.getSharedPreferences("pref_data", Context.MODE_PRIVATE)
                pref.getBoolean("FULL_BACKUP", false)
                isCorruptedBackupFileExists = pref.getBoolean("CORRUPTED_BACKUP_FILE_EXISTS", false)
            } catch (e: Exception) {
                e.printStackTrace()
                isCorruptedBackupFileExists = false
            }
            AppUtils.log("MainAppUtils restore file found " + " businessFilePreference : " + isCorruptedBackupFileExists + " businessFileExists: " + restoreFileExists)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return !isCorruptedBackupFileExists && restoreFileExists
    }

    /**
     * Acts only when the message's businessid equals one of the master database's business ids
     * after that id is lowercased; otherwise it does nothing. The reset clears the web version,
     * relative URL and FCM-id flags, closes the databases, and restarts whichever screen is open:
     * the web app screen if present, else the support screen through the splash screen.
     */
    fun handleSupportUrl(model: SupportUrlModel, helper: NotificationHelper) {
        try {
            val body = model.body
            val title = model.title
            // A null silent counts as not silent, so the notification is shown.
            val silent = if (model.silent == true ) true else false
            // A null anywhere in this chain yields a null list, which skips the whole reset.
            val selectedBusinessIds = BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().businessDao().buildBusinessListItem()?.getBusinessList()?.map { it.businessID }
            val mainAppInstance = Application.instance
            val webAppInstance = mainAppInstance.webAppActivity
            val supportActivity = mainAppInstance.supportTicketActivity
            val notificationBusinessId = model.businessid
            if (selectedBusinessIds != null && !CollectionUtils.isEmpty(
                    selectedBusinessIds
                ) && notificationBusinessId != null
            ) {
                // Each id in the list is lowercased and compared whole with the notification id.
                if (selectedBusinessIds.any { it.toString().lowercase(Locale.getDefault()) == notificationBusinessId }) {
                    val prefsForNewWeb =
                        Application.instance.applicationContext.getSharedPreferences("com.biz.web.version", Context.MODE_PRIVATE)
                    prefsForNewWeb.edit().putInt("com.biz.web.version", 0).apply()

                    val prefsForNewRelativeUrl =
                        Application.instance.applicationContext.getSharedPreferences("com.biz.relative.url", Context.MODE_PRIVATE)
                    // Writing null through the editor removes the key.
                    prefsForNewRelativeUrl.edit().putString("com.biz.relative.url", null).apply()
                    val sharedPrefs =
                        Application.instance.applicationContext.getSharedPreferences("pref_data", Context.MODE_PRIVATE)
                    sharedPrefs.edit().putBoolean("UPDATED_FCM_ID", false).apply()
                    // Clearing this flag lets hasBusinessBackupFile report a backup file again.
                    sharedPrefs.edit().putBoolean("CORRUPTED_BACKUP_FILE_EXISTS", false).apply()
                    // The databases opened for desktop links are closed off the UI thread before
                    // the screens restart.
                    val runnable = Runnable { BusinessRepository.getInstance().getDatabaseManager().closeAllDatabases() }
                    val t = Thread(runnable)
                    t.start()
                    if (supportActivity != null && webAppInstance == null) {
                        // The splash screen is started from the application context, and the
                        // support activity is finished right after it.
                        supportActivity.runOnUiThread {
                            Application.instance.applicationContext.startActivity(Intent(supportActivity, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                            supportActivity.finish()
                        }
                    }
                    // An open web app screen refreshes its Google account itself. Otherwise a last
                    // signed-in account that has an email is signed out and revoked from the
                    // support screen, which needs a non-null manager instance.
                    if (webAppInstance != null) {
                        webAppInstance.refreshGoogleAccount()
                    } else if (supportActivity != null) {
                        try {
                            val signInTask = GoogleSignIn.getLastSignedInAccount(supportActivity)
                            if (signInTask != null && GoogleDriveSignInManager.getInstance() != null && signInTask.email != null) {
                                GoogleDriveSignInManager.getInstance()!!.signOutAndRevoke(supportActivity)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (webAppInstance != null) {
                        // The activity is relaunched with the intent it was started with.
                        webAppInstance.runOnUiThread {
                            val intent = webAppInstance.intent
                            webAppInstance.finish()
                            webAppInstance.startActivity(intent)
                        }
                    }
                    // A silent message still performs the full reset and restart; only the
                    // notification is skipped.
                    if (!silent) helper.showUpdateNotification(
                        Application.instance.context,
                        title,
                        body,
                        1
                    )
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Returns true when the day difference between now and date reaches AppConfig.retentionDays.
     * With a retention of 30, a difference of 30 gives true and 29 gives false. A null date, a
     * null difference, or a null retentionDays (thrown at !! and caught) gives false.
     */
    fun isOlderThanRetention(date: Date?): Boolean {
        var isOlderThanRetentionParam = false
        try {
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
            sdf.setTimeZone(TimeZone.getDefault())
            var currentDate: Date = Calendar.getInstance(TimeZone.getDefault()).time
            val formattedCurDate = sdf.format(currentDate)
            // If parsing returns null, the unformatted current time is used.
            currentDate = sdf.parse(formattedCurDate) ?: currentDate

            if (date != null) {
                val differenceInDays = DateUtils.differenceIn(currentDate.time, date.time, DateUtils.DateUnit.DAY)
                if (differenceInDays != null) {
                    isOlderThanRetentionParam = differenceInDays.toLong() >= AppConfig.retentionDays!!.toLong()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return isOlderThanRetentionParam
    }

    /**
     * A null webAppInstance throws at !! and is caught, so no callback runs for callbackId.
     * Otherwise success goes to PhoneHintCallback, and failure goes to OnFailureWrapper with the
     * value 1, both tagged with callbackId.
     */
    fun requestPhoneNumberHint(callbackId: String?, webAppInstance: MasterListWebAppActivity?, webAppBridge: WebAppBridge) {
        try {
            val r = GetPhoneNumberHintIntentRequest.builder().build()
            val phoneNumberHintTask = Identity.getSignInClient(webAppInstance!!).getPhoneNumberHintIntent(r)
            val hintListener = PhoneHintCallback(webAppBridge, callbackId)
            val hintFailureTask = OnFailureWrapper(webAppBridge, callbackId, 1)
            phoneNumberHintTask.addOnSuccessListener { hintListener.invoke(it) }
                .addOnFailureListener(hintFailureTask)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns at once. The upload runs on the IO dispatcher in a new scope that no screen owns, so
     * it is not cancelled with the caller. The try covers only logging and launching; exceptions
     * inside the coroutine are not caught here.
     */
    fun sendUserActionMetric(localPreference: BackupPreferences?, metric: UserActionMetric) {
        try {
            AppUtils.log("MainAppUtils sendUserActionMetric " + Gson().toJson(metric))
            CoroutineScope(Dispatchers.IO).launch {
                CoroutineScope(Dispatchers.IO).launch { UserActionMetricCoroutine(localPreference, metric, null).invoke(this, null) }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            AppUtils.log("MainAppUtils startSendTransactionEventToServer" + " " + "Error: " + exception.message + " ")
        }
    }

    /**
     * Follows the same fire-and-forget pattern as sendUserActionMetric, with the transaction-event
     * sender as the work.
     */
    fun startSendTransactionEventToServer(localPreference: BackupPreferences) {
        try {
            AppUtils.log("MainAppUtils startSendTransactionEventToServer ")
            CoroutineScope(Dispatchers.IO).launch { CoroutineScope(Dispatchers.IO).launch { SendAppTransactionEventLambda(localPreference, null).invoke(this, null) } }
        } catch (exception: Exception) {
            exception.printStackTrace()
            AppUtils.log("MainAppUtils startSendTransactionEventToServer" + " " + "Error: " + exception.message + " ")
        }
    }

    /**
     * Subscribes the signed-in Firebase user to a topic named by their uid. Once FCM_SUBSCRIBED is
     * true, later calls skip. With no signed-in user, nothing is written.
     */
    fun subscribeFcmTopic(context: Context) {
        try {
            var sharedPrefs = context.getSharedPreferences("pref_data", Context.MODE_PRIVATE)
            val ss = if (sharedPrefs != null) {
                sharedPrefs.getBoolean("FCM_SUBSCRIBED", false)
            } else {
                false
            }

            var fireAuth = FirebaseAuth.getInstance()
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                fireAuth = FirebaseAuth.getInstance()
                val uid = fireAuth.currentUser!!.uid
                if (uid != null && !ss) {
                    sharedPrefs = context.getSharedPreferences("pref_data", Context.MODE_PRIVATE)
                    // The uid is stored before the subscription result arrives, so it stays even
                    // if subscribing fails.
                    sharedPrefs.edit().putString("FCM_USERID", uid).apply()
                    val t: Task<Void> = FirebaseMessaging.getInstance().subscribeToTopic(uid)
                    val superListener = OnSuccessListener<Void> {
                        sharedPrefs = context.getSharedPreferences("pref_data", Context.MODE_PRIVATE)
                        sharedPrefs.edit().putBoolean("FCM_SUBSCRIBED", true).apply()
                    }
                    // A failed subscription leaves FCM_SUBSCRIBED false, so the next call tries again.
                    val failureTask = OnFailureListener { e ->
                        e.printStackTrace()
                        context.getSharedPreferences("pref_data", Context.MODE_PRIVATE).edit().putBoolean("FCM_SUBSCRIBED", false).apply()
                    }
                    t.addOnSuccessListener(superListener).addOnFailureListener(failureTask)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
