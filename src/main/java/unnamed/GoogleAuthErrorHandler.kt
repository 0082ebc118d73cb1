/*
 * Reacts to a failed Drive upload, using the Application singleton's web activity as the UI
 * target. reportUploadError first lets handleRecoverableAuthError launch the recovery intent
 * carried by the exception's cause. Otherwise it may start a background download of a per-device
 * file from the given folder. It then chooses between a storage-full dialog and a quota check, and
 * finally passes a wrapper of the exception to handleSignInMismatch, which posts part of a
 * mismatch message to the UI.
 */
package unnamed

import android.content.Context
import com.bribebex.app.Application
import com.bribebex.app.webform.MasterListWebAppActivity
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.services.drive.model.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Objects

class GoogleAuthErrorHandler {
    
    /**
     * Looks only at the cause, not at e itself; returns true after launching the cause's intent
     * through cameraLauncher, and false when there is no web activity or the cause is neither
     * recoverable auth type.
     */
    @Throws(Exception::class)
    fun handleRecoverableAuthError(e: Exception): Boolean {
        val activity = Application.instance!!.webActivity
        if (activity != null) {
            if (e.cause is UserRecoverableAuthIOException) {
                val re = e.cause as UserRecoverableAuthIOException
                val intent = re.getIntent()
                ActivityContracts.getInstance().cameraLauncher.launch(intent)
                return true
            } else if (e.cause is UserRecoverableAuthException) {
                val re = e.cause as UserRecoverableAuthException
                val intent = re.getIntent()
                ActivityContracts.getInstance().cameraLauncher.launch(intent)
                return true
            }
        }
        return false
    }
    
    fun reportUploadError(folderId: String?, mDriveService: DriveServiceHelper?, ei: BackupOutcome.ExceptionInfo) {
        try {
            val context = Application.instance
            var exception = Exception(ei.exception)
            val putMore = Objects.toString(ei.exception.cause)
            val webActivity: MasterListWebAppActivity? = Application.instance!!.webActivity
            if (webActivity != null) {
                val applicationMain: Context? = Application.instance?.webActivity
                // A launched recovery intent takes the place of the device file download below;
                // the quota and sign-in handling after this block runs either way.
                if (!handleRecoverableAuthError(ei.exception)) {
                    val pm: Any = Objects.toString(applicationMain)
                    Objects.toString(mDriveService)
                    if (applicationMain != null && folderId != null) {
                        try {
                            // The device id comes from the pref_device_id preferences file under a
                            // key of the same name; without it, or without a folder id, nothing is
                            // downloaded.
                            val deviceId = applicationMain.getSharedPreferences("pref_device_id", Context.MODE_PRIVATE).getString("pref_device_id", null)
                            if (deviceId != null) {
                                CoroutineScope(Dispatchers.IO).launch() {
                                    // Results and failures are left unhandled, so this lookup and
                                    // copy have no visible effect on the caller.
                                    try {
                                        val file: File? = mDriveService?.findDeviceFileData(deviceId, folderId)
                                        if (file != null) {
                                            // Writes into the app's files directory as the device
                                            // id plus .txt, so abc gives abc.txt, truncating any
                                            // earlier copy; use closes the stream even if the
                                            // download throws.
                                            java.io.FileOutputStream(java.io.File(applicationMain.filesDir, "$deviceId.txt")).use {
                                                mDriveService.drive.files().get(file.id).executeMediaAndDownloadTo(it)
                                            }
                                        }
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }
            // The wrapper's message is the wrapped exception's toString, so the wrapped
            // exception's own message decides whether there is one.
            if (ei.exception.message != null) {
                // The wrapper's message has the form class name, colon, wrapped message, so the
                // quota text is found anywhere in it; the dialog also needs a web activity.
                if (exception.message!!.contains("The user's Drive storage quota has been exceeded.")) {
                    val activity: MasterListWebAppActivity? = Application.instance!!.webActivity
                    if (activity != null) {
                        activity.actionFragment.actionHandler.showStorageFullDialog()
                    }
                }
            } else {
                // With no message to inspect, the stored googleApiKey, which may be null, and the
                // Drive helper go to DriveQuotaValidator along with the web activity's action
                // handler.
                val sharedPreference = Application.instance!!.appContext.getSharedPreferences("pref_data", Context.MODE_PRIVATE)
                val googleApiKey = sharedPreference.getString("googleApiKey", null)
                val activity: MasterListWebAppActivity? = Application.instance!!.webActivity
                if (activity != null) {
                    DriveQuotaValidator().checkDriveQuotaToShowStorageFullDialog(mDriveService, googleApiKey,
                        activity.actionFragment.actionHandler)
                }
            }
            // Runs after either branch and receives the wrapper, not ei.exception, so its text
            // match also sees the wrapped exception's class name.
            handleSignInMismatch(Application.instance?.webActivity, exception)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    
    /**
     * A null e fails the !! and, like a message without the phrase, leads to no UI update; every
     * exception is caught and printed.
     */
    fun handleSignInMismatch(activity: MasterListWebAppActivity?, e: Exception?) {
        try {
            if (e!!.message != null) {
                val message = e.message!!
                if (message.contains("Email signed in app and in database are differ.")) {
                    // Position of the period ending the matched phrase; the phrase guarantees it
                    // exists.
                    val index = message.indexOf(".", message.indexOf("Email signed in app and in database are differ."))
                    // Fails when the message has no separator; caught below
                    message.substring(0, index)
                    // Text after that period, e.g. "Email signed in app and in database are
                    // differ. Sign in again" yields " Sign in again".
                    val subString = message.substring(index + 1)
                    if (activity != null) {
                        val actionFragment = activity.actionFragment
                        if (actionFragment != null) {
                            val actionHandler = actionFragment.actionHandler
                            if (actionHandler != null) {
                                actionHandler.postStatusToUi(subString)
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
