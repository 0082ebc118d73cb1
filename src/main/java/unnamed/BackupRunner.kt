package unnamed

import android.content.Context
import com.bribebex.app.Application
import com.bribebex.app.webform.MasterListWebAppActivity
import java.io.Serializable

/**
 * The backup runs behind DataBackupTask and the initial full backup: each one compresses the
 * business database into the databases folder as <businessId>_dbackup.gz (AppUtils.buildCompressItem)
 * and uploads it through ManualBackupState into the business's folder on Drive, answering a Result.
 */
class BackupRunner {
    companion object {
        /** Manual backup of one business (backup type 2). */
        fun runBackupNow(currentActivity: MasterListWebAppActivity?, driveServiceHelper: DriveServiceHelper, businessId: String?, callbackId: String?): Result<Boolean> =
            runCatching { backupBusiness(currentActivity ?: Application.instance.applicationContext, driveServiceHelper, businessId, callbackId) }

        /**
         * Backup of all data of a business; data and settings travel in the one database file, and
         * with includeFiles its documents follow into its document folder on Drive.
         */
        fun runFullBackup(currentActivity: MasterListWebAppActivity, driveServiceHelper: DriveServiceHelper, businessId: String?, emailAddress: String?, callbackId: String?,
                          includeData: Boolean, includeFiles: Boolean, includeSettings: Boolean): Result<Boolean> =
            runCatching {
                backupBusiness(currentActivity, driveServiceHelper, businessId, callbackId)
                    .also { if (includeFiles) DocumentBackupUploader().uploadAllDocument(businessId, false, currentActivity, driveServiceHelper) }
            }

        /** Prepares the backup: the compressed copy is made and uploaded under the business id. */
        fun runPrepareBackup(currentActivity: MasterListWebAppActivity, driveServiceHelper: DriveServiceHelper, businessId: String?, emailAddress: String?): Result<Boolean> =
            runCatching { backupBusiness(currentActivity, driveServiceHelper, businessId, businessId) }

        /** The initial full backup started at app start. */
        fun runBackup(context: Context?, backupHelper: DriveServiceHelper, tableName: String?, outerRequestId: String?): Result<Boolean> =
            runCatching { backupBusiness(context ?: Application.instance.applicationContext, backupHelper, tableName, outerRequestId) }

        /** The app-start backup of one business, told to the context's backup callback. */
        fun startBackupInitial(context: Context?, backupHelper: DriveServiceHelper?, businessId: String?, tag: String?, continuation: Any?): Serializable? =
            BackupStartCoroutine(context, backupHelper, businessId, tag, null).invoke(null, null) as Serializable?

        /**
         * Compresses the business database and uploads it into the business's backup folder on
         * Drive, which marks the change-log rows it holds (up to the newest logId) uploaded; tag
         * keys the upload's size metric.
         */
        fun backupBusiness(context: Context, helper: DriveServiceHelper, businessId: String?, tag: String?): Boolean {
            requireNotNull(businessId) { "Backup failed: no business id" }
            val repository = BusinessRepository.getInstance()
            val lastChunkId = if (repository.isDatabaseOpen(businessId)) repository.getPendingCount(businessId) else 0
            val compressed = AppUtils.buildCompressItem(context, arrayListOf(businessId))
            val state = ManualBackupState.getInstance()
            state.hasPending = true
            state.uploadedBytes = 0
            state.totalBytes = compressed.byteToUpload
            helper.running = true
            state.uploadComplexFiles(compressed.fileToUpload, businessId, null, context, helper, lastChunkId, false, false, tag ?: businessId)
            return true
        }
    }
}
