/*
 * Runs one backup through BackupRunner and acts on its Result. The activity supplies the context
 * when present; otherwise the application context does. On success it clears the app-start flag,
 * marks the request successful, clears the pending manual backup, sends a metric with the size
 * stored for this request id, and starts the attachments backup. On failure it clears the flag and
 * passes the error to WebFormErrorHandler.onActionFailed.
 */
package unnamed

import com.bribebex.app.Application
import com.bribebex.app.backup.serviceutils.BackgroundBackupService
import com.bribebex.app.webform.MasterListWebAppActivity
import com.google.gson.Gson

// Runs the full data backup, reports its outcome and then starts the attachments backup.
suspend fun startInitialFullBackup(
    activity: MasterListWebAppActivity?,
    tableName: String?,
    backupHelper: DriveServiceHelper,
    outerRequestId: String?,
    backupService: BackgroundBackupService?,
    userActionType: Int?,
    backupTask: DataBackupTask
) {
    val result = if (activity != null) {
        BackupRunner.runBackup(activity, backupHelper, tableName, outerRequestId)
    } else {
        BackupRunner.runBackup(
            Application.instance?.applicationContext,
            backupHelper,
            tableName,
            outerRequestId
        )
    }
    val throwable = result.exceptionOrNull()
    if (throwable == null) {
        try {
            backupService?.setAppStartBackup(false)

            WebFormErrorHandler.setActionFlag(
                outerRequestId, BackupOutcome.Success<String>("Backup complete successfully")
            )
            val state = ManualBackupState.getInstance()
            state.hasPending = false
            DriveServiceHelper.deleteStaleDatabaseFiles(Application.instance?.applicationContext)

            activity?.actionFragment?.actionHandler?.startPendingSync(true)
            val backupSizeRecord = BackupSizeRecord()
            val sizeMap: HashMap<String, Long> = state.metricValues
            // The size is read once and then removed, so each request id reports its size at most
            // once. With no entry, the record is sent without a size.
            if (sizeMap.containsKey(outerRequestId)) {
                val backupSize = sizeMap.get(outerRequestId)
                backupSizeRecord.setFileSize(backupSize)
                sizeMap.remove(outerRequestId)
            }
            val data = Gson().toJson(backupSizeRecord)
            val metric = UserActionMetric(0)
            metric.setActionType(userActionType)
            metric.setData(data)
            AppUtils.log("BackupTask sendUserActionMetric dataFileSize: " + data + " ActionType: " + userActionType)
            MainAppUtils.sendUserActionMetric(null, metric)
            AppUtils.log("BackupTask sendUserActionMetric startAttachmentsBackup: startInitialFullBackup: " + tableName)
            // Reached only if every step above succeeded. Any exception in this block skips the
            // attachments backup and only clears the app-start flag.
            backupTask.startAttachmentsBackup(tableName, activity)
        } catch (e: Exception) {
            e.printStackTrace()
            backupService?.setAppStartBackup(false)
        }
    } else {
        backupService?.setAppStartBackup(false)

        throwable.message
        // The throwable is wrapped in an Exception so it can be carried as an ExceptionInfo
        // outcome.
        var exception = Exception(throwable);
        (WebFormErrorHandler().onActionFailed(outerRequestId, tableName, userActionType, backupHelper, BackupOutcome.ExceptionInfo(exception)))
    }
}
