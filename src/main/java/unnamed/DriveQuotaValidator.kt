/*
 * Checks on a background coroutine how much Drive storage quota remains, and asks the action
 * handler to show its storage-full dialog when little is left. The method returns at once. The
 * quota request, the parsing into StorageQuotaItem and the comparison all run on the IO
 * dispatcher, and any exception there is printed and dropped.
 */
package unnamed

import com.bribebex.app.dbroom.itemmodels.StorageQuotaItem
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DriveQuotaValidator {

    /**
     * Asks drive for storage quota information, and displays the storage full dialog
     * when at most 10 MB of the quota are left
     */
    fun checkDriveQuotaToShowStorageFullDialog(driveBackupManager: DriveServiceHelper?, query: String?, actionHandler: ActionHandler?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The token is null when there is no helper or no credential, and the request is
                // still made with it.
                val token: String? = if (driveBackupManager != null && DriveServiceHelper.credential != null) {
                    DriveServiceHelper.credential?.token
                } else null
                BusinessRepository.getInstance().fetchDriveStorageQuota(token, query)?.let {
                    if (it.isSuccessful) {
                        val storageQuotaItem = Gson().fromJson(it.body()!!.toString(), StorageQuotaItem::class.java)
                        storageQuotaItem?.storageQuota?.let { storageQuota ->
                            val storageSpacePreviouslyUsed = storageQuota.limit?.toLong() ?: 0
                            val storageSpaceUsedUp = storageQuota.limit?.let { storageQuota.usage?.toLong() ?: 0 } ?: 0
                            // The threshold is 10 × 1024 × 1024 bytes. For example, a limit of
                            // 16,106,127,360 bytes with usage of 16,100,000,000 bytes leaves
                            // 6,127,360 bytes, so the dialog is shown. A null limit makes both
                            // values 0, which also shows the dialog.
                            if (storageSpacePreviouslyUsed - storageSpaceUsedUp <= 10485760) {
                                actionHandler?.showStorageFullDialog()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
