/*
 * Runs Google Drive backups of business data for the web form and the background backup service: a
 * manual backup of one business, a first full backup at app start, a full backup with chosen
 * parts, and a prepare step. Every entry point checks for a signed-in Google account, gets a drive
 * helper from GoogleDriveSignInManager, and hands the work to BackupRunner or a helper on a new
 * coroutine, so each method returns before the work ends. The Result is folded: success writes a
 * value into the action handler's results under callbackId and answers "1", while failure goes to
 * WebFormErrorHandler.onActionFailed with the same callbackId. The manual, app-start and all-data
 * paths clear their own flag on the BackgroundBackupService on each failure branch handled here.
 * Successful backups also send a size metric from ManualBackupState and end by starting the
 * attachments backup.
 */
package unnamed

import com.bribebex.app.Application
import com.bribebex.app.backup.serviceutils.BackgroundBackupService
import com.bribebex.app.webform.MasterListWebAppActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; each call builds fresh error handlers and coroutine scopes, and
 * shares only the singletons ManualBackupState and GoogleDriveSignInManager with other calls.
 */
class DataBackupTask {

    /** Starts a manual backup of one business right now. */
    public fun startBackupNow(context: BackgroundBackupService?, currentActivity: MasterListWebAppActivity?, source: Int?, callbackId: String?, businessId: String?) {
        AppUtils.log("BackupTask Select Account startBackupNow activity: ")
        try {
            // The last signed-in account is read from the application context; null means no
            // Google sign-in, so the call fails at once without touching Drive.
            val account: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(Application.instance.context)
            if (account == null) {
                AppUtils.log("BackupTask RestoreDataSize getBusinessSizeToRestored user not signed in ")
                 WebFormErrorHandler().onActionFailed(
                     callbackId, businessId, source,null,
                     BackupOutcome.ExceptionInfo(RuntimeException("User not signed in to Google drive."))
                 )
                // The manual-backup flag is cleared on this branch and on every other failure
                // branch below, so it does not stay set after a failed request.
                context?.setManualBackup(false)
                return;
            }
            // The helper is built from currentActivity here, while the other entry points use the
            // application context; a null helper goes to the else branch near the end.
            val driveServiceHelper = GoogleDriveSignInManager.getInstance()?.getDriveHelper(currentActivity)
            if (driveServiceHelper != null) {
                // The helper's running flag is set to false and any backup it is running is
                // stopped before the new manual run is launched on the same helper.
                driveServiceHelper.running = false
                driveServiceHelper.stopBackup()

                // A new IO scope that no caller holds, so the work is not cancelled with the
                // activity and its outcome reaches the web form only through callbackId.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val result = BackupRunner.runBackupNow(
                            currentActivity = currentActivity,
                            driveServiceHelper = driveServiceHelper,
                            businessId = businessId,
                            callbackId = callbackId
                        )

                        result.fold(
                            onSuccess = {
                                try {
                                    context?.setManualBackup(false)

                                    // "uploaded" is stored under callbackId before respondOnUi
                                    // answers "1" for the same id.
                                    currentActivity?.actionFragment?.actionHandler?.results?.put(callbackId, "uploaded")
                                    currentActivity?.actionFragment?.actionHandler?.respondOnUi(callbackId, "1")

                                    // Manual backup state + one-time size read
                                    val manualBackupState = ManualBackupState.getInstance()
                                    // Clears the pending mark on the shared manual-backup state
                                    // once the upload has succeeded.
                                    manualBackupState.hasPending = false
                                    val backupSizeRecord = BackupSizeRecord()

                                    // The size saved for this callbackId is read once and then
                                    // removed, so a later request with the same id cannot reuse
                                    // it; with no entry, fileSize keeps BackupSizeRecord's default
                                    // and that default goes into the JSON.
                                    val backupSizeStringMap = manualBackupState.metricValues
                                    if (backupSizeStringMap.containsKey(callbackId)) {
                                        backupSizeRecord.fileSize = backupSizeStringMap[callbackId]
                                        backupSizeStringMap.remove(callbackId)
                                    }
                                    val dataFileSize = Gson().toJson(backupSizeRecord)

                                    val userActionMetric = UserActionMetric()
                                    // The metric's action type is the caller's source, so manual
                                    // and app-start callers can be told apart.
                                    userActionMetric.actionType= source
                                    userActionMetric.data= dataFileSize

                                    AppUtils.log("BackupTask sendUserActionMetric dataFileSize: $dataFileSize ActionType: 2")
                                    MainAppUtils.sendUserActionMetric(null, userActionMetric)

                                    // The helper is reset and stale database files are deleted
                                    // only after the metric is sent.
                                    driveServiceHelper.reset()
                                    DriveServiceHelper.deleteStaleDatabaseFiles(Application.instance?.getApplicationContext())

                                    // Resume pending sync
                                    currentActivity?.actionFragment?.actionHandler?.startPendingSync(false)


                                    AppUtils.log("BackupTask sendUserActionMetric startAttachmentsBackup: startBackupNow: $businessId")

                                    // Attachments are started last, after the data upload, the
                                    // cleanup and the pending sync.
                                    startAttachmentsBackup(businessId, currentActivity)
                                } catch (e: Exception) {
                                    // An error in the success handling clears the flag but sends
                                    // nothing to callbackId; if it came after respondOnUi, the web
                                    // form has already seen "1".
                                    e.printStackTrace()
                                    context?.setManualBackup(false)
                                }
                            },
                            onFailure = { e ->
                                context?.setManualBackup(false)
                                WebFormErrorHandler().onActionFailed(
                                    callbackId, businessId, source,driveServiceHelper,
                                    BackupOutcome.ExceptionInfo(Exception(e))
                                )
                            }
                        )
                    } catch (e: Exception) {
                        // Catches exceptions thrown by runBackupNow or by the fold handlers,
                        // clears the flag, reports through callbackId and also logs the message
                        // through SqlBuilder.
                        e.printStackTrace()
                        context?.setManualBackup(false)
                        WebFormErrorHandler().onActionFailed(
                            callbackId, businessId, source, driveServiceHelper,
                            BackupOutcome.ExceptionInfo(e)
                        )
                        SqlBuilder.logError("Result startBackupNow uploadSingleBusinessManually  error: ", e.message)
                    }
                }
            } else {
                // No drive helper: clears the flag and reports the failure with no helper
                // attached.
                context?.setManualBackup(false)
                WebFormErrorHandler().onActionFailed(
                    callbackId, businessId, source, null,
                    BackupOutcome.ExceptionInfo(RuntimeException("Backup failed : User not login to drive or account removed -  -2"))
                )
            }
        } catch (e: Exception) {
            // Only exceptions thrown before the coroutine launches reach here; those inside it are
            // handled by the inner try.
            e.printStackTrace()
            context?.setManualBackup(false)
            WebFormErrorHandler().onActionFailed(
                callbackId, businessId, source, null,
                BackupOutcome.ExceptionInfo(e)
            )
        };
    }

    /**
     * businessId comes before callbackId in this signature, the reverse of startBackupNow, so
     * callers must keep that order.
     */
    public fun startInitialFullBackup(context: BackgroundBackupService?, currentActivity: MasterListWebAppActivity?, source: Int?, businessId: String?, callbackId: String?) {
        try {
            val account: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(Application.instance.context)
            if (account == null) {
                // The app-start flag is cleared on each failure branch of this method.
                context?.setAppStartBackup(false);
                AppUtils.log("BackupTask RestoreDataSize getBusinessSizeToRestored user not signed in ")
                WebFormErrorHandler().onActionFailed(
                    callbackId, businessId, source, null,
                    BackupOutcome.ExceptionInfo(RuntimeException("User not signed in to Google drive."))
                )
                return;
            }
            // The helper is restored from the application context, so no activity is needed to get
            // it.
            val driveServiceHelper = GoogleDriveSignInManager.getInstance()
                ?.restoreDriveHelper(Application.instance?.getApplicationContext())

            if (driveServiceHelper != null) {
                // Stop any pending backup
                driveServiceHelper.stopBackup()

                // Runs on the main dispatcher and calls the seven-argument startInitialFullBackup,
                // not this method, passing this instance along with the helper and the flag owner.
                CoroutineScope(Dispatchers.Main).launch {
                    startInitialFullBackup(currentActivity , businessId,driveServiceHelper , callbackId , context , source,this@DataBackupTask )
                }
            } else {
                context?.setAppStartBackup(false);
                WebFormErrorHandler().onActionFailed(
                    callbackId, businessId, source, null,
                    BackupOutcome.ExceptionInfo(RuntimeException("Backup failed : User not login to drive or account removed -  1"))
                )
                AppUtils.log("BackupTask startInitialFullBackup has not login")
            }
        } catch (e: Exception) {
            // Unlike the other entry points, an exception here only clears the flag and logs;
            // callbackId receives no response.
            e.printStackTrace()
            context?.setAppStartBackup(false);
            SqlBuilder.logError("BackupTask startInitialFullBackup has error: ", e.message)
        }
    }


    /**
     * Called after a successful manual or full data backup so that documents follow the data.
     */
    public fun startAttachmentsBackup(businessId: String?, activity: MasterListWebAppActivity?){
        try {
            AppUtils.log("BackupTask sendUserActionMetric startAttachmentsBackup: businessId: $businessId")
            // Sends the literal string "callBackId", not a request's callback id, with false; any
            // exception is printed and swallowed, so callers never see it fail.
            ActionSender.sendAction(activity, "callBackId", businessId, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Backs up all data of a business to Google Drive.
     */
    public fun backupAllData(callbackId: String?, businessId: String? ,includeData:Boolean, includeFiles:Boolean,includeSettings:Boolean, activity: MasterListWebAppActivity?, context: BackgroundBackupService?) {
        // Every report and metric in this method uses the fixed source 2 rather than a caller
        // value.
        try {
            val account: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(Application.instance.context)
            if (account == null) {
                context?.setAllDataBackup(false)
                AppUtils.log("BackupTask RestoreDataSize getBusinessSizeToRestored user not signed in ")
                WebFormErrorHandler().onActionFailed(
                    callbackId, businessId, 2, null,
                    BackupOutcome.ExceptionInfo(RuntimeException("User not signed in to Google drive."))
                )
                return;
            }
            // The helper comes from the application context; null goes to the else branch.
            val driveServiceHelper = GoogleDriveSignInManager.getInstance()?.getDriveHelper(Application.instance?.getApplicationContext())
            if (driveServiceHelper != null ) {
                // When activity is null nothing runs; the all-data flag is cleared and the
                // failure is reported to callbackId.
                activity?.let {
                    // The email of the account signed in on this activity is passed to
                    // runFullBackup and may be null.
                    val signedInAccount = GoogleSignIn.getLastSignedInAccount(it)
                    val emailAddress: String? = signedInAccount?.email

                    // Unlike startBackupNow, no try wraps this coroutine body, so only failures
                    // returned as a Result reach onFailure and clear the flag.
                    CoroutineScope(Dispatchers.IO).launch {
                        val result = BackupRunner.runFullBackup(
                            currentActivity = activity,
                            driveServiceHelper = driveServiceHelper,
                            businessId = businessId,
                            emailAddress = emailAddress,
                            callbackId = callbackId,
                            includeData = includeData,
                            includeFiles = includeFiles,
                            includeSettings = includeSettings
                        )

                        result.fold(
                            onSuccess = {
                                try {
                                    context?.setAllDataBackup(false)

                                    // Stores "true" under callbackId, where the manual path stores
                                    // "uploaded".
                                    activity.actionFragment?.actionHandler?.results?.put(callbackId, "true")
                                    activity.actionFragment?.actionHandler?.respondOnUi(callbackId, "1")
                                    // The pending sync starts before the metric is sent here, the
                                    // reverse of the order in startBackupNow.
                                    activity.actionFragment?.actionHandler?.startPendingSync(false)

                                    // Manual backup state
                                    val manualBackupState = ManualBackupState.getInstance()
                                    manualBackupState.hasPending = false
                                    val backupSizeRecord = BackupSizeRecord()

                                    // Same one-time read as the manual path: the size under
                                    // callbackId is taken and removed, so each size is reported at
                                    // most once.
                                    val backupSizeStringMap = manualBackupState.metricValues
                                    if (backupSizeStringMap.containsKey(callbackId)) {
                                        backupSizeRecord.fileSize = backupSizeStringMap[callbackId]
                                        backupSizeStringMap.remove(callbackId)
                                    }
                                    val dataFileSize = Gson().toJson(backupSizeRecord)
                                    val userActionMetric = UserActionMetric()
                                    userActionMetric.actionType= 2
                                    userActionMetric.data= dataFileSize
                                    AppUtils.log("BackupTask sendUserActionMetric dataFileSize: $dataFileSize ActionType: ${userActionMetric.actionType}")

                                    MainAppUtils.sendUserActionMetric(null, userActionMetric)
                                    // The helper is reset and stale database files are deleted
                                    // before the attachments step starts.
                                    driveServiceHelper.reset()

                                    DriveServiceHelper.deleteStaleDatabaseFiles(Application.instance?.getApplicationContext())
                                    // The documents follow the data last, as after the other backups.
                                    startAttachmentsBackup(businessId, activity)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // As in startBackupNow, an error after success only clears the
                                    // flag and sends nothing further to callbackId.
                                    context?.setAllDataBackup(false)
                                }
                            },
                            onFailure = { e ->
                                context?.setAllDataBackup(false)
                                WebFormErrorHandler().onActionFailed(
                                    callbackId, businessId, 2, driveServiceHelper,
                                    BackupOutcome.ExceptionInfo(Exception(e))
                                )
                            }
                        )
                    }
                } ?: run {
                    // Reached only when activity is null: clears the flag and reports with the
                    // helper attached.
                    context?.setAllDataBackup(false)
                    WebFormErrorHandler().onActionFailed(
                        callbackId, businessId, 2, driveServiceHelper,
                        BackupOutcome.ExceptionInfo(RuntimeException("Backup failed : activity not available"))
                    )
                }
            } else {
                context?.setAllDataBackup(false)
                WebFormErrorHandler().onActionFailed(
                    callbackId, businessId, 2, null,
                    BackupOutcome.ExceptionInfo(RuntimeException("Backup failed : User not login to drive or account removed -  -5"))
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            context?.setAllDataBackup(false)
            WebFormErrorHandler().onActionFailed(
                callbackId, businessId, 2, null,
                BackupOutcome.ExceptionInfo(e)
            )
        }
    }

    /** Prepares the data backup of a business and reports the result to the web form. */
    public fun prepareDataBackup(businessId: String?, callbackId: String? , source:Int?, activity: MasterListWebAppActivity?) {
        // No service flag is touched anywhere in this method; outcomes reach the web form only
        // through callbackId.
        try {
            val account: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(Application.instance.context)
            if (account == null) {
                AppUtils.log("BackupTask RestoreDataSize getBusinessSizeToRestored user not signed in ")
                WebFormErrorHandler().onActionFailed(
                    callbackId, businessId, source, null,
                    BackupOutcome.ExceptionInfo(RuntimeException("User not signed in to Google drive."))
                )
                return;
            }
            // The helper is restored from the application context, as in startInitialFullBackup.
            val driveServiceHelper = GoogleDriveSignInManager.getInstance()?.restoreDriveHelper(Application.instance?.getApplicationContext())
            if (driveServiceHelper != null) {
                // A null activity skips the work and reports the failure to callbackId.
                activity?.let {
                    val signedInAccount = GoogleSignIn.getLastSignedInAccount(it)
                    val emailAddress: String? = signedInAccount?.email

                    CoroutineScope(Dispatchers.IO).launch {
                        // Only the prepare step runs here; no metric, reset or attachments backup
                        // follows it.
                        val result = BackupRunner.runPrepareBackup(
                            currentActivity = activity,
                            driveServiceHelper = driveServiceHelper,
                            businessId = businessId,
                            emailAddress = emailAddress
                        )

                        result.fold(
                            onSuccess = {
                                try {
                                    // On success the web form gets "true" and "1"; if that throws,
                                    // the catch tries "false" and "0" for the same id.
                                    activity.actionFragment?.actionHandler?.results?.put(callbackId, "true")
                                    activity.actionFragment?.actionHandler?.respondOnUi(callbackId, "1")


                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    activity.actionFragment?.actionHandler?.results?.put(callbackId, "false")
                                    activity.actionFragment?.actionHandler?.respondOnUi(callbackId, "0")
                                }
                            },
                            onFailure = { e ->
                                WebFormErrorHandler().onActionFailed(
                                    callbackId, businessId, source, driveServiceHelper,
                                    BackupOutcome.ExceptionInfo(Exception(e))
                                )
                            }
                        )
                    }
                } ?: run {
                    // A null activity reports failure with the helper attached and launches no
                    // work.
                    WebFormErrorHandler().onActionFailed(
                        callbackId, businessId, source, driveServiceHelper,
                        BackupOutcome.ExceptionInfo(RuntimeException("Backup failed : activity not available"))
                    )
                }
            } else {
                // No drive helper: the failure is reported with no helper attached.
                WebFormErrorHandler().onActionFailed(
                    callbackId, businessId, source, null,
                    BackupOutcome.ExceptionInfo(RuntimeException("Backup failed : User not login to drive or account removed -  -4"))
                )
            }
        } catch (e: Exception) {
            // Catches exceptions thrown before the launch and reports them through callbackId.
            e.printStackTrace()
            WebFormErrorHandler().onActionFailed(
                callbackId, businessId, source, null,
                BackupOutcome.ExceptionInfo(e)
            )
        }
    }

}
