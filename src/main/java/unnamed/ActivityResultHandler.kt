/*
 * Receives the results of several launched activity and permission requests through one callback
 * type, and the constructor's caseId picks which branch reads the result. Branches 0–3 and the
 * fallback branch expect an ActivityResult, branch 4 a nullable Uri and branch 5 a map from
 * permission to grant, so a handler built with the wrong caseId fails on the cast. Most branches
 * end the same way. A value is put into the action handler's results under the pending callback id
 * kept on the activity, then respondOnUi is called for that id with a status string, "1" or "0".
 * Several branches then set that id back to null.
 */
package unnamed

import android.Manifest
import android.accounts.AccountManager
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import com.bribebex.app.Application
import com.bribebex.app.webform.MasterListWebAppActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.vision.barcode.Barcode
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * caseId is fixed per instance, so each registered launcher needs its own handler. Any value other
 * than 0 to 5 is treated as the local document picker.
 */
class ActivityResultHandler(val activity: MasterListWebAppActivity, val caseId: Int) :
    ActivityResultCallback<Any?> {

        /**
         * Runs on the thread that delivers activity results. Only the image branch moves work off
         * it, by launching compression on Dispatchers.IO.
         */
        override fun onActivityResult(o: Any?) {
            when (caseId) {
                // screen lock request result
                0 -> {
                    val result = o as ActivityResult
                    AppUtils.log("registerLockRequestContract:$result")
                    // Only RESULT_OK counts as a passed lock check and stores "1". Any other code,
                    // including a cancel from the back button, stores "0".
                    if (result.resultCode == Activity.RESULT_OK) {
                        AppUtils.log("registerLockRequestContract RESULT_OK:")
                        activity.actionFragment.actionHandler.results.put(activity.screenLockCallbackId,"1")
                        activity.actionFragment.actionHandler.respondOnUi(activity.screenLockCallbackId,"1")
                        activity.screenLockCallbackId = null
                    } else {
                        activity.actionFragment.actionHandler.results.put(activity.screenLockCallbackId,"0")
                        activity.actionFragment.actionHandler.respondOnUi(activity.screenLockCallbackId,"1")
                        activity.screenLockCallbackId = null
                        AppUtils.log("registerLockRequestContract ELSE:")
                    }
                }
                //        account pick call back
                1 -> {
                    val result = o as ActivityResult
                    AppUtils.log("registerPickAccountContract: $result")
                    // Both a missing Intent and a non-OK code count as a cancel, answered with
                    // "Request Cancel" and status "0".
                    if (result.data == null || result.resultCode != Activity.RESULT_OK) {
                        activity.actionFragment.actionHandler.results.put(activity.accountPickCallbackId,"Request Cancel")
                        activity.actionFragment.actionHandler.respondOnUi(activity.accountPickCallbackId,"0")
                        activity.accountPickCallbackId = null
                    } else {
                        // A returned Intent without an account name is handled like a cancel in
                        // the else branch below.
                        if (result.data!!.getStringExtra(AccountManager.KEY_ACCOUNT_NAME) != null) {
                            val emailId =
                                result.data!!.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
                            // accountPickCallbackId is kept here, unlike the cancel paths, so
                            // the sign-in can answer it later.
                            AppUtils.log("ActivityContract Select Account registerPickAccountContract emailId: $emailId")
                            // An existing session is cleared and the field reassigned from
                            // GoogleDriveSignInManager.getInstance() before signInWithAccount is
                            // called on it with the chosen email.
                            if (activity.accountSession != null) {
                                activity.accountSession!!.clearAll()
                                activity.accountSession =
                                    GoogleDriveSignInManager.getInstance()
                            }
                            // The old manager reference is dropped and replaced by whatever
                            // signInWithAccount returns for this activity and email.
                            if (activity.accountManager != null)
                                activity.accountManager = null
                            activity.accountManager = activity.accountSession!!
                                .signInWithAccount(activity, emailId)
                            AppUtils.log("ActivityContract Change drive Change Account Success Response getgAccountCallBackId " + activity.accountPickCallbackId + " emailId: " + emailId)
                        } else {
                            activity.actionFragment.actionHandler.results.put(activity.accountPickCallbackId,"Request Cancel")
                            activity.actionFragment.actionHandler.respondOnUi(activity.accountPickCallbackId,"0")
                            activity.accountPickCallbackId = null
                        }
                    }
                }
                //        settingContract callback
                2 -> {
                    val result = o as ActivityResult
                    AppUtils.log("registerSecuritySettingContract: $result")
                    // The settings screen's result code is not used. Whether the device lock is
                    // now set is read from KeyguardManager.isKeyguardSecure instead.
                    val keyguardManager =
                        activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
                    if (keyguardManager!!.isKeyguardSecure) {
                        Toast.makeText(
                            activity,
                            activity.applicationContext.resources.getString(StringIds.enabled_phone_lock_message),
                            Toast.LENGTH_LONG
                        ).show()
                        // With a secure lock, the credential check is started with 1 and the
                        // pending screen-lock id, and the page gets status "1".
                        // screenLockCallbackId stays set here, and branch 0 answers and clears it
                        // when a lock-request result arrives.
                        activity.actionFragment.actionHandler.startDeviceCredentialCheck(1,activity.screenLockCallbackId)
                        activity.actionFragment.actionHandler.respondOnUi(activity.screenLockCallbackId,"1")
                    } else {
                        // Without a secure lock, the check is started with 0 instead, and the user
                        // is told to set a phone lock.
                        activity.actionFragment.actionHandler.startDeviceCredentialCheck(0,activity.screenLockCallbackId)
                        activity.actionFragment.actionHandler.respondOnUi(activity.screenLockCallbackId,"1")
                        Toast.makeText(
                            activity,
                            activity.applicationContext.resources.getString(StringIds.set_phone_lock_message),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                //        barcodeCallbackId
                3 -> {
                    val result = o as ActivityResult
                    // Any non-OK code, and an OK result without data, answer the barcode callback
                    // with "error in scanning..." and status "0".
                    if (result.resultCode != Activity.RESULT_OK) {
                        activity.actionFragment.actionHandler.results.put(activity.barcodeCallbackId,"error in scanning...")
                        activity.actionFragment.actionHandler.respondOnUi(activity.barcodeCallbackId,"0")
                    } else {
                        if (result.data != null) {
                            // The barcode is read from the "key_captured_barcode" extra. A missing
                            // extra throws at the !! before requireNonNull runs.
                            val barcode: Barcode =
                                result.data!!.getParcelableExtra<Barcode>("key_captured_barcode")!!
                            Objects.requireNonNull(barcode)
                            // On success nothing is put into results here. The raw barcode value
                            // and the activity's scanJson go to startForegroundServiceFromBarcode.
                            activity.startForegroundServiceFromBarcode(barcode.rawValue, activity.scanJson)
                        } else {
                            activity.actionFragment.actionHandler.results.put(activity.barcodeCallbackId,"error in scanning...")
                            activity.actionFragment.actionHandler.respondOnUi(activity.barcodeCallbackId,"0")
                        }
                    }
                }
                //        imagePickCallback
                4 -> {
                    // This branch's contract delivers a content Uri directly, and null when the
                    // user picks nothing.
                    val contentURI: Uri? = o as Uri?
                    if (contentURI != null) {
                        val path: String = contentURI.toString()
                        var cursor: Cursor? = null
                        try {
                            // The cursor asks for the MediaStore DATA column and is moved to its
                            // first row. A null cursor makes requireNonNull throw into the outer
                            // catch.
                            val filePathColumn =
                                arrayOf<String>(MediaStore.Images.Media.DATA)
                            cursor = activity.contentResolver.query(
                                contentURI, filePathColumn, null, null, null
                            )
                            Objects.requireNonNull(cursor)
                            cursor!!.moveToFirst()
                            // The file path and display name are resolved from the same Uri
                            // through FilePathResolver, using the application context rather than
                            // the activity.
                            val filePath =
                                FilePathResolver().getFilePath(
                                    Application.instance.applicationContext,
                                    contentURI
                                )
                            val fileName =
                                FilePathResolver.getFileName(
                                    Application.instance.applicationContext,
                                    contentURI
                                )
                            val taskResultHolder =
                                ResultHolder2()
                            try {
                                // launch returns at once, so this inner catch only sees failures
                                // to start the coroutine. CompressImageFileTask runs later on an
                                // IO thread with the path, the Uri, a fresh ResultHolder2 and the
                                // activity.
                                CoroutineScope(Dispatchers.IO).launch {
                                    CompressImageFileTask(
                                        filePath,
                                        contentURI,
                                        taskResultHolder,
                                        activity
                                    ).run()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            cursor.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            activity.actionFragment.actionHandler.results.put(activity.imagePickCallbackId, e.toString())
                            activity.actionFragment.actionHandler.respondOnUi(activity.imagePickCallbackId,"0")
                        } finally {
                            // The finally block closes the cursor whenever one was returned. It
                            // has its own catch, so a close failure cannot escape the callback.
                            if (cursor != null) {
                                try {
                                    cursor.close()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        activity.actionFragment.actionHandler.results.put(activity.imagePickCallbackId,"error while picking image")
                        activity.actionFragment.actionHandler.respondOnUi(activity.imagePickCallbackId,"0")
                    }
                }
                // bluetooth permission result
                5 -> {
                    // The permission contract returns a map from permission name to a Boolean
                    // grant.
                    val result = o as Map<*, *>
                    AppUtils.log("registerBluetoothPermissionContract: $result")
                    Objects.toString(result[Manifest.permission.BLUETOOTH_CONNECT])
                    // BLUETOOTH_CONNECT is a runtime permission only from API 31 (S). Comparing
                    // with Boolean.TRUE turns a missing or null entry into false, so
                    // {BLUETOOTH_CONNECT=false} stores "false". Below S, "true" is stored without
                    // reading the map.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val isGranted = java.lang.Boolean.TRUE.equals(result[Manifest.permission.BLUETOOTH_CONNECT])
                        activity.actionFragment.actionHandler.results.put(activity.signInCallbackId,isGranted.toString())
                    } else {
                        activity.actionFragment.actionHandler.results.put(activity.signInCallbackId,true.toString())
                    }
                    // The answer goes to signInCallbackId with status "1" whatever the grant, and
                    // that id is then cleared.
                    activity.actionFragment.actionHandler.respondOnUi(activity.signInCallbackId,"1")
                    activity.signInCallbackId = null
                }
                // local document picker result
                else -> {
                    val result = o as ActivityResult
                    AppUtils.log("registerLocalDocumentContract: $result")
                    // Only an OK result carrying an Intent reaches copySelectedDocument, which
                    // gets the picked Uri and imageCallbackId. Every other outcome answers
                    // "Request Cancel" with status "0".
                    if (result.resultCode == Activity.RESULT_OK) {
                        val intent = result.data
                        if (intent != null)
                            activity.actionFragment.actionHandler.copySelectedDocument(intent.data, activity.imageCallbackId)
                        else {
                            activity.actionFragment.actionHandler.results.put(activity.imageCallbackId,"Request Cancel")
                            activity.actionFragment.actionHandler.respondOnUi(activity.imageCallbackId,"0")
                        }
                    } else {
                        activity.actionFragment.actionHandler.results.put(activity.imageCallbackId,"Request Cancel")
                        activity.actionFragment.actionHandler.respondOnUi(activity.imageCallbackId,"0")
                    }
                }
            }
        }
}
