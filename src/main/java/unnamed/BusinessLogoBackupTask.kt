/*
 * Starts an upload of a business logo file to Google Drive and sends failures to
 * GoogleAuthErrorHandler.reportUploadError. uploadBusinessLogoManually gets a drive helper from
 * the sign-in manager, or restores one if that yields nothing. It then hands the file to
 * LogoUploader on a detached IO coroutine. Without a helper it reports a not-logged-in error
 * instead, and any exception thrown while setting up is reported the same way.
 */
package unnamed

import com.bribebex.app.Application
import com.bribebex.app.webform.MasterListWebAppActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BusinessLogoBackupTask {
    fun uploadBusinessLogoManually(
        activity: MasterListWebAppActivity?, filePath: String?,
        logPrefix: String?
    ) {

        try {

            AppUtils.log("BusinessLogoBackupTask Select Account uploadBusinessLogoManuallyToDrive activity: ")

            // ✅ Use drive
            var driveHelper =
                activity?.let {
                    GoogleDriveSignInManager.getInstance()
                        ?.getDriveHelper(Application.instance?.applicationContext)
                }

            // Restoring is the fallback for both a null activity and a manager that returned no
            // helper.
            if (driveHelper == null)
                driveHelper =
                    GoogleDriveSignInManager.getInstance()
                        ?.restoreDriveHelper(Application.instance?.applicationContext)

            if (driveHelper != null) {

                val uploader = LogoUploader()
                driveHelper.toString()

                // The upload runs detached on the IO dispatcher, so failures inside it are not
                // caught by the surrounding try: they are reported inside it.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // A null activity falls back to the application context. A null filePath
                        // throws here and is reported by the catch below rather than by the outer
                        // one.
                        uploader.uploadLogo(activity ?: Application.instance?.applicationContext, driveHelper!!, filePath!!, logPrefix)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        GoogleAuthErrorHandler().reportUploadError(logPrefix, null, BackupOutcome.ExceptionInfo(e))
                    }
                }

            } else {
                // No helper after both attempts is reported as a fixed RuntimeException, so
                // callers see it through the same error path as a thrown exception.
                val scheduler = GoogleAuthErrorHandler()
                scheduler.reportUploadError(
                    logPrefix,
                    null,
                    BackupOutcome.ExceptionInfo(RuntimeException("Backup failed : User not login to drive or account removed -  -3 "))
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
            val scheduler = GoogleAuthErrorHandler()
            scheduler.reportUploadError(
                logPrefix,
                null,
                BackupOutcome.ExceptionInfo(e)
            )
        }
    }
}
