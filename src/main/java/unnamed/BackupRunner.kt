package unnamed

import android.content.Context
import com.bribebex.app.Application
import com.bribebex.app.webform.MasterListWebAppActivity
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.Serializable
import java.util.zip.GZIPOutputStream

/**
 * The backup runs behind DataBackupTask and the initial full backup: each one compresses the
 * business database into the databases folder as <businessId>_dbackup.gz and uploads it through
 * ManualBackupState into the business's folder on Drive, answering a Result.
 */
class BackupRunner {
    companion object {
        /** Manual backup of one business (backup type 2). */
        fun runBackupNow(currentActivity: MasterListWebAppActivity?, driveServiceHelper: DriveServiceHelper, businessId: String?, callbackId: String?): Result<Boolean> =
            runCatching { uploadBusiness(currentActivity ?: Application.instance.applicationContext, driveServiceHelper, businessId, callbackId) }

        /** Backup of all data of a business; data, files and settings travel in the one database file. */
        fun runFullBackup(currentActivity: MasterListWebAppActivity, driveServiceHelper: DriveServiceHelper, businessId: String?, emailAddress: String?, callbackId: String?,
                          includeData: Boolean, includeFiles: Boolean, includeSettings: Boolean): Result<Boolean> =
            runCatching { uploadBusiness(currentActivity, driveServiceHelper, businessId, callbackId) }

        /** Prepares the backup: the compressed copy is made and uploaded under the business id. */
        fun runPrepareBackup(currentActivity: MasterListWebAppActivity, driveServiceHelper: DriveServiceHelper, businessId: String?, emailAddress: String?): Result<Boolean> =
            runCatching { uploadBusiness(currentActivity, driveServiceHelper, businessId, businessId) }

        /** The initial full backup started at app start. */
        fun runBackup(context: Context?, backupHelper: DriveServiceHelper, tableName: String?, outerRequestId: String?): Result<Boolean> =
            runCatching { uploadBusiness(context ?: Application.instance.applicationContext, backupHelper, tableName, outerRequestId) }

        fun startBackupInitial(context: Context?, backupHelper: DriveServiceHelper?, businessId: String?, tag: String?, continuation: Any?): Serializable? =
            if (backupHelper == null) null else uploadBusiness(context ?: Application.instance.applicationContext, backupHelper, businessId, tag)

        private fun uploadBusiness(context: Context, helper: DriveServiceHelper, businessId: String?, tag: String?): Boolean {
            requireNotNull(businessId) { "Backup failed: no business id" }
            // Room keeps recent writes in the WAL file; they are moved into the database first
            BusinessRepository.getInstance().getDatabase(businessId)?.openHelper?.writableDatabase
                ?.query("PRAGMA wal_checkpoint(FULL)")?.close()
            val source = context.getDatabasePath(businessId)
            check(source.exists()) { "Backup failed: no database for business $businessId" }
            val name = businessId + "_dbackup.gz"
            val target = context.getDatabasePath(name)
            GZIPOutputStream(FileOutputStream(target)).use { out -> FileInputStream(source).use { it.copyTo(out) } }
            val state = ManualBackupState.getInstance()
            state.hasPending = true
            state.uploadedBytes = 0
            state.totalBytes = target.length()
            helper.running = true
            state.uploadComplexFiles(listOf(name), businessId, null, context, helper, 0, false, false, tag ?: businessId)
            return true
        }
    }
}
