package unnamed

import android.content.Context
import com.bribebex.app.Application
import com.bribebex.app.webform.MasterListWebAppActivity
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthErrorHandler {

    /**
     * Returns true only when the wrapped cause carried a consent intent that was launched; false
     * with no activity or any other cause.
     */
    fun handleAuthRecovery(exception: Exception): Boolean {
        val activity = Application.instance.activity
                ?: return false
        return when {
            exception.cause is UserRecoverableAuthIOException -> {
                val intent =
                    (exception.cause as UserRecoverableAuthIOException?)!!.intent
                // The consent intent goes through the activity's cameraLauncher, so its result
                // handler must accept auth consent results.
                ActivityContracts.getInstance().cameraLauncher.launch(intent)
                true
            }
            exception.cause is UserRecoverableAuthException -> {
                val intent = (exception.cause as UserRecoverableAuthException?)!!.intent
                ActivityContracts.getInstance().cameraLauncher.launch(intent)
                true
            }
            else -> false
        }
    }

    fun reportError(accountDetailStr: String?, result: BackupOutcome.ExceptionInfo?) {
        try {
            // A null result fails this check, so nothing happens for it.
            if (result is BackupOutcome.ExceptionInfo) {
                val exception = (result as BackupOutcome.ExceptionInfo?)?.exception
                // The manual backup flag is cleared before any reporting so a failure never leaves
                // it stuck on.
                ManualBackupState.getInstance().hasPending = false
                var errorStr = Exception(result.exception)
                val cause = result.exception.cause

                // Recoverable auth errors go to the consent screen; others are reported with the device id
                if (Application.instance.activity != null) {
                    val isRecoverableAuthError =
                        handleAuthRecovery(result.exception)
                    if (!isRecoverableAuthError) {
                        val context: Context? = Application.instance?.activity
                        if (context != null && accountDetailStr != null) {
                            try {
                                val deviceId = context.getSharedPreferences("pref_device_id", Context.MODE_PRIVATE)
                                    .getString("pref_device_id", null)
                                if (deviceId != null) {
                                    // The device report runs on its own IO scope, unbound to the
                                    // activity; it needs both an account string and a stored
                                    // device id.
                                    CoroutineScope(Dispatchers.IO).launch {
                                        // The device info file of the open business is written to Drive again.
                                        GoogleDriveSignInManager.getInstance()?.getDriveHelper(context)
                                            ?.uploadDeviceInfoFileNow(context, AppUtils.getActiveBusinessId(), deviceId)
                                    }
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                    }
                }

                // errorStr wraps the original exception, so its message is the original's toString
                // and is null only in unusual cases; then quota is checked directly.
                errorStr.message?.let {
                    if (it.contains(
                            "The user's Drive storage quota has been exceeded."
                        )
                    ) {
                        Application.instance.activity?.let { activity ->
                            activity.actionFragment.actionHandler.showStorageFullDialog()
                        }
                    }
                } ?: run {
                    val googleApiKey = Application.instance.context.getSharedPreferences("pref_data", Context.MODE_PRIVATE)
                        .getString("googleApiKey", null)
                    Application.instance.activity?.let { activity ->
                        DriveQuotaValidator().checkDriveQuotaToShowStorageFullDialog(
                            null,
                            googleApiKey,
                            activity.actionFragment.actionHandler
                        )
                    }
                }
                // Pending sync is restarted after every reported failure, whatever its cause.
                Application.instance?.activity?.actionFragment?.actionHandler?.startPendingSync(
                    false
                )
                handleEmailMismatch(Application.instance?.activity, errorStr)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun handleEmailMismatch(activity: MasterListWebAppActivity?, exception: Exception) {
        try {
            exception.message?.let { message ->
                if (message.contains("Email signed in app and in database are differ.")) {
                    // Everything after the first period is posted to the UI as the status text.
                    val indexOf = message.indexOf(".")
                    message.substring(0, indexOf)
                    val substring = message.substring(indexOf + 1)
                    activity?.actionFragment?.actionHandler?.postStatusToUi(substring)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
