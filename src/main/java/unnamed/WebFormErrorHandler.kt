/*
 * Handles a failed Drive web-form action. It reports and records the failure, resets the Drive
 * helper, clears the pending manual-backup flag and logs the stack trace, then reacts to the kind
 * of error. Recoverable Google auth errors launch their consent intent. Otherwise the device info
 * file may be uploaded again, storage-full cases show a dialog, a pending sync restarts, and an
 * email mismatch posts a message. Results reach the web UI through the action handler's results
 * map and respondOnUi, with "0" for a failure and "1" for a success through setActionFlag.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.bribebex.app.Application
import com.bribebex.app.webform.MasterListWebAppActivity
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class WebFormErrorHandler {
    /**
     * Every step runs inside one outer try, so an exception in any step skips the steps after it.
     * The nested try blocks around the log write and the device upload keep their failures from
     * doing so.
     */
    fun onActionFailed(
            activityCaller: String?,
            googleEmail: String?,
            actionCode: Int?,
            driveServiceHelper: DriveServiceHelper?,
            exceptionInfo: BackupOutcome.ExceptionInfo
    ) {
        val e = exceptionInfo.exception
        try {
            e.printStackTrace()
            // Reporting and recording come first, so the metric and the UI failure status are sent
            // even if a later step throws.
            reportFailure(actionCode, e)
            recordActionError(Application.instance?.webAppActivity, activityCaller, e)
            driveServiceHelper?.reset()
            driveServiceHelper?.reset()
            ManualBackupState.getInstance().hasPending = false
            // The original exception is wrapped, so ex.message is the wrapped exception's
            // toString() and is never null.
            val ex = Exception(e)

            e.cause.toString()
            e.toString()
            try {
                CoroutineScope(Dispatchers.IO).launch {
                    // The failure goes to the app's log file.
                    AppUtils.writeLog("WebFormErrorHandler onActionFailed caller: $activityCaller action: $actionCode email: $googleEmail error: " + Log.getStackTraceString(e))
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // isRecoverableAuthError runs only when an activity exists, and it launches the
            // consent screen as a side effect. Because of that, the device info upload is skipped
            // for auth errors the user can resolve.
            if (Application.instance.webAppActivity != null && !isRecoverableAuthError(e)) {
                val context = Application.instance?.webAppActivity

                context.toString()
                driveServiceHelper.toString()
                if (context != null && googleEmail != null) {
                    try {
                        // The upload needs a stored device id; when that preference is absent,
                        // nothing is uploaded.
                        val deviceId =
                                context
                                        .getSharedPreferences(
                                                "pref_device_id",
                                                Context.MODE_PRIVATE
                                        )
                                        .getString("pref_device_id", null)
                        if (deviceId != null) {
                            CoroutineScope(Dispatchers.IO).launch {
                                // The device info file of the open business is written to Drive again.
                                driveServiceHelper?.uploadDeviceInfoFileNow(context, AppUtils.getActiveBusinessId(), deviceId)
                            }
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }
            // This tests the original exception's message. With no message, the Drive quota is
            // checked through the validator before any dialog. With a message, a plain text match
            // on the quota sentence in the wrapped text shows the dialog directly.
            if (e.message == null) {
                val apiKey =
                        Application.instance.appContext
                                .getSharedPreferences("pref_data", Context.MODE_PRIVATE)
                                .getString("googleApiKey", null)
                Application.instance.webAppActivity?.let {
                    val quotaValidator = DriveQuotaValidator()
                    quotaValidator.checkDriveQuotaToShowStorageFullDialog(
                        driveServiceHelper,
                        apiKey,
                        it.actionFragment.actionHandler,
                    )
                }
            } else if (ex.message!!.contains(
                            "The user's Drive storage quota has been exceeded."
                    )
            ) {
                Application.instance.webAppActivity?.let {
                    it.actionFragment.actionHandler.showStorageFullDialog()
                }
            }

            // A pending sync is started with false after every failure that gets this far,
            // whatever its type.
            Application.instance?.webAppActivity?.let { it.actionFragment?.actionHandler?.startPendingSync(false) }
            if (driveServiceHelper != null) {
                DriveServiceHelper.deleteStaleDatabaseFiles(Application.instance.applicationContext)
            }

            // The wrapped exception is passed, so the mismatch text is searched in the original
            // exception's toString(), which holds its class name as well as its message.
            handleEmailMismatch(Application.instance?.webAppActivity, ex)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Returns true only when the cause, not the exception itself, is one of the two Google
     * recoverable auth types, and in that case it launches the cause's intent first. With no web
     * activity open, it returns false without launching anything.
     */
    fun isRecoverableAuthError(e: Exception): Boolean {
        if (Application.instance!!.webAppActivity == null) return false
        if (e.cause is UserRecoverableAuthIOException) {
            val recoverableException = e.cause as UserRecoverableAuthIOException?
            val i = recoverableException!!.intent
            ActivityContracts.getInstance().cameraLauncher.launch(i)
            return true
        }
        if (e.cause is UserRecoverableAuthException) {
            val recoverableException = e.cause as UserRecoverableAuthException?
            val i = recoverableException!!.intent
            ActivityContracts.getInstance().cameraLauncher.launch(i)
            return true
        }
        return false
    }

    /**
     * For an email-mismatch error only the text after the last "." is posted to the UI; any other
     * message is ignored.
     */
    fun handleEmailMismatch(mla: MasterListWebAppActivity?, e: Exception) {
        try {
            val errorMessage = e.message
            if (errorMessage != null) {
                val emailMatchExceptionMessage = "Email signed in app and in database are differ."
                if (errorMessage.contains(emailMatchExceptionMessage)) {
                    // The part after the separator is shown to the user.
                    val index = errorMessage.lastIndexOf(".")
                    errorMessage.substring(0, index)
                    val message = errorMessage.substring(index + 1)
                    mla?.actionFragment?.actionHandler?.postStatusToUi(message)
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Does nothing without a caller id. Otherwise it sets the caller's status to "0" on the UI
     * thread, stores the full stack trace as that caller's result, and sends "0" as the caller's
     * response.
     */
    fun recordActionError(mla: MasterListWebAppActivity?, activityCaller: String?, e: Exception) {
        if (activityCaller == null) return
        mla?.actionFragment?.actionHandler?.let {
            it.activity.runOnUiThread {
                    it.setStatus(activityCaller, "0")
            }
        }
        val results = mla?.actionFragment?.actionHandler?.results
        results?.put(activityCaller, Log.getStackTraceString(e))
        mla?.actionFragment?.actionHandler?.respondOnUi(activityCaller, "0")
    }

    companion object {
        /**
         * Marks a caller's action as succeeded by storing "true" as its result and sending "1". A
         * null caller or a missing activity leaves the UI untouched.
         */
        fun setActionFlag(activityCaller: String?, callback: BackupOutcome<*>) {
            try {
                val mlwa = Application.instance?.webAppActivity
                if (activityCaller != null) {
                    mlwa?.actionFragment?.actionHandler?.results?.put(activityCaller, "true")
                    mlwa?.actionFragment?.actionHandler?.respondOnUi(
                        activityCaller,
                        "1"
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Sends one user-action metric whose data is a JSON object holding the error message under
         * "Error".
         */
        fun reportFailure(actionCode: Int?, e: Exception?) {
            e.toString()
            try {
                val eventData = JSONObject()
                eventData.put("Error", e?.message)
                // Map the action source to the metric type.
                var eventSource = 0
                // Action codes 2, 6, 7 and 8 map to types 9, 11, 12 and 13. Any other code, null
                // included, leaves the type at 0; for example, code 7 sends type 12.
                when (actionCode) {
                    2 -> eventSource = 9

                    6 -> eventSource = 11

                    7 -> eventSource = 12

                    8 -> eventSource = 13
                }
                val metric = UserActionMetric(0)
                metric.actionType = eventSource
                metric.data = eventData.toString()


                MainAppUtils.sendUserActionMetric(
                    null,
                    metric
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
}
