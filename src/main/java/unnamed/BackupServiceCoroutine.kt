/*
 * Looks up the active business on an IO coroutine and, if one is found, asks the controller to
 * start the Drive backup for it, marking temporary businesses as such. Errors from reading the
 * business list come back as the async result and are only logged. Errors while starting the
 * backup are printed and logged through SqlBuilder.
 */
package unnamed

import android.content.Context
import com.bribebex.app.dbroom.itemmodels.MasterBusinessItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun startBackupServiceToBackupDataOnDrive(controller: FirebaseMessageController, context: Context) {
    // The caller suspends until the lookup finishes. resultX is null when no business has isActive
    // equal to 1, and then neither branch below runs, so no backup is started.
    val resultX: Any? = CoroutineScope(Dispatchers.IO).async {
        // The active business of the master list, or the exception that reading it threw.
        try {
            BusinessRepository.getInstance().getBusinessData().firstOrNull { it.getIsActive() == 1 }
        } catch (e: Exception) {
            e
        }
    }.await()

    try {
        if (resultX is Exception) {
            AppUtils.log("startBackupServiceToBackupDataOnDrive BackupService  $resultX")
        } else if (resultX is MasterBusinessItemModel) {
            var isTemporary = false
            // Only a value of exactly 1 marks the business as temporary; null or any other value
            // leaves isTemporary false.
            if (resultX.getTemporaryBusiness() != null
                && resultX.getTemporaryBusiness() == 1
            ) {
                isTemporary = true
            }
            controller.startBackupService(
                context,
                resultX.businessID,
                isTemporary
            )
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
        SqlBuilder.logError(
            "Result startBackupServiceToBackupDataOnDrive getActiveBusinessInfo error: ",
            ex.message
        )
    }
}
