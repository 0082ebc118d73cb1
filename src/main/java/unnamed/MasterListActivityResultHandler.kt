/*
 * Handles the results of several activity-result contracts for MasterListWebAppActivity, choosing
 * a branch by the resultType given at construction. Type 0 is an image pick, type 1 is a phone
 * number from the sign-in client, type 2 is a screen-lock result, type 3 is an authorization
 * result, and any other value is an account sign-in. Most branches answer the web side the same
 * way: they first put a value into actionHandler.results under a callback ID, then call
 * respondOnUi with "1" for success or "0" for failure. Successful authorization and sign-in
 * results go to activity.handleSignInResult instead. A picked image is compressed by
 * CompressImageFileTask on an IO coroutine. Branches 1 and 2 clear their pending ID after
 * responding, while branches 0 and else leave theirs set.
 */
package unnamed

import android.app.Activity.RESULT_OK
import android.content.Context.MODE_PRIVATE
import android.database.Cursor
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bribebex.app.Application
import com.bribebex.app.webform.MasterListWebAppActivity
import com.google.android.gms.auth.api.identity.Identity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MasterListActivityResultHandler(
    private val activity: MasterListWebAppActivity,
    // Selects which activity result contract this callback serves
    private val resultType: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(activityResult: ActivityResult) {

        when (resultType) {
            0 -> {
                var cursor: Cursor? = null
                val result = activityResult
                AppUtils.log("Pick Image Gallery: $result")
                // Needs both RESULT_OK and a non-null intent. A cancelled pick, or one with no
                // intent, goes to the else branch with a fixed error text.
                if (result.resultCode == RESULT_OK && result.data != null) {
                    var imageFilePath: String
                    try {
                        // If the intent carries no URI, the non-null assertion throws. The outer
                        // catch handles it and reports the exception text with status "0".
                        val photoUri = result.data!!.data!!
                        cursor = activity.contentResolver
                            .query(photoUri, arrayOf("_data"), null, null, null)
                        // A null cursor from the query throws IllegalStateException, which is
                        // handled by the same catch and report path.
                        checkNotNull(cursor)
                        cursor.moveToFirst()
                        // The file path comes from FilePathResolver, and the URI permission is
                        // released only after the path has been resolved.
                        imageFilePath = FilePathResolver().resolvePath(Application.instance.applicationContext, photoUri)
                        FilePathResolver.releaseUriPermission(Application.instance.applicationContext,photoUri)
                        val fileCompressListener = ResultHolder2()
                        try {
                            // This scope is not tied to the activity. The surrounding try catches
                            // only errors thrown while launching, because an exception inside the
                            // launched block does not reach it. The compression result is
                            // delivered through fileCompressListener, not through this handler.
                            val uCoroutineScope = CoroutineScope(Dispatchers.IO)
                            uCoroutineScope.launch {
                                CompressImageFileTask(
                                    imageFilePath,
                                    photoUri,
                                    fileCompressListener,
                                    activity
                                ).run()
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        // The pending result is stored before respondOnUi is called, so the web side
                        // can read the error text when it gets status "0".
                        activity.actionFragment.actionHandler.results.put(
                            activity.imagePickCallbackId,
                            e.toString()
                        )
                        activity.actionFragment.actionHandler.respondOnUi(
                            activity.imagePickCallbackId,
                            "0"
                        )
                    } finally {
                        // The cursor is closed on both the success path and the failure path, and
                        // any error while closing is only printed.
                        if (cursor != null) {
                            try {
                                cursor.close()
                            } catch (ex: java.lang.Exception) {
                                ex.printStackTrace()
                            }
                        }
                    }
                } else {
                    activity.actionFragment.actionHandler.results.put(
                        activity.imagePickCallbackId,
                        "error while picking image"
                    )
                    activity.actionFragment.actionHandler.respondOnUi(
                        activity.imagePickCallbackId,
                        "0"
                    )
                }
            }

            1 -> {
                val result = activityResult
                try {
                    // Whatever getPhoneNumberFromIntent throws, including a failure caused by a
                    // null or cancelled intent, ends up in the catch below.
                    val phone = Identity.getSignInClient(Application.instance.applicationContext)
                        .getPhoneNumberFromIntent(result.data)
                    activity.actionFragment.actionHandler.results.put(activity.actionFragment.actionHandler.pendingKey, phone)
                    activity.actionFragment.actionHandler.respondOnUi(activity.actionFragment.actionHandler.pendingKey, "1")
                    // The key is cleared after responding, so a later result cannot answer the
                    // same web request again.
                    activity.actionFragment.actionHandler.pendingKey  = null

                } catch (e: Exception) {
                    e.printStackTrace()
                    // e.message may be null, and in that case null is stored as the result.
                    activity.actionFragment.actionHandler.results.put(activity.actionFragment.actionHandler.pendingKey, e.message)
                    activity.actionFragment.actionHandler.respondOnUi(activity.actionFragment.actionHandler.pendingKey, "0")
                    activity.actionFragment.actionHandler.pendingKey  = null
                }
            }

            2 -> {
                val result = activityResult
                if (result.resultCode == RESULT_OK) {
                    AppUtils.log("ActivityContract registerDisableLockContract RESULT_OK:")
                    // Lock state 0 is written both to AppUtils and to shared preferences, where
                    // the file name and the key are the same string.
                    AppUtils.setScreenLockState(0)
                    activity.getSharedPreferences("com.biz.screen.lock", MODE_PRIVATE).edit()
                        .putInt(
                        "com.biz.screen.lock",
                        0
                    ).apply()
                    // The stored value is "0" on both paths. Only the status argument, "1" here
                    // and "0" below, tells the web side whether the result succeeded.
                    activity.actionFragment.actionHandler.results.put(activity.screenLockCallbackId, "0")
                    activity.actionFragment.actionHandler.respondOnUi(activity.screenLockCallbackId, "1")
                    activity.screenLockCallbackId = null
                    AppUtils.log("ActivityContract registerDisableLockContract APP_SCREEN_LOCK :0 ")
                } else {
                    AppUtils.log("ActivityContract registerDisableLockContract ELSE  ")
                    activity.actionFragment.actionHandler.results.put(activity.screenLockCallbackId, "0")
                    activity.actionFragment.actionHandler.respondOnUi(activity.screenLockCallbackId, "0")
                    activity.screenLockCallbackId = null
                }
            }

            3 -> {
                val result = activityResult
                AppUtils.log("registerRequestAuthorizationContract: $result")
                // A non-OK result or a missing intent makes no respondOnUi call in this branch.
                if (result.resultCode == RESULT_OK) {
                    if (result.data != null) {
                        activity.handleSignInResult(result.data!!)
                    }
                }
            }

            else -> {
                val result = activityResult
                AppUtils.log("ActivityContract registerRequestSignInContract: $result")
                AppUtils.log("ActivityContract Select Account registerRequestSignInContract: ")
                if (result.resultCode == RESULT_OK && result.data != null) {
                    activity.handleSignInResult(result.data!!)
                } else {
                    // Any non-OK result or missing intent is reported as "Request Cancel". Unlike
                    // branches 1 and 2, this branch does not reset accountPickCallbackId.
                    activity.actionFragment.actionHandler.results.put(
                        activity.accountPickCallbackId,
                        "Request Cancel"
                    )
                    activity.actionFragment.actionHandler.respondOnUi(activity.accountPickCallbackId, "0")
                }
            }
        }
    }
}
