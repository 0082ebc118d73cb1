package unnamed;

import android.content.Context;

import com.bribebex.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app's one consecutive backup: every open business database is uploaded to Drive in turn
 * through the manual backup's upload (StartBackupContinuation), and the server's answer to each
 * pending sync entry is reported here.
 */
public final class BackupState {
    private static BackupState instance;
    /** Set while a consecutive run is between its first upload and its end. */
    public boolean consecutiveRunning;
    /** Set while one business database is going up. */
    public boolean running;
    public boolean forceRetry;
    public ArrayList<String> databaseKeys = new ArrayList<>();

    public static synchronized BackupState getInstance() {
        if (instance == null) {
            instance = new BackupState();
        }
        return instance;
    }

    /** Compresses and uploads one business database; backupId tags the upload's size metric. */
    public void uploadDatabaseChunk(Context context, DriveServiceHelper helper, String businessId, String backupId, String token, Map databases) throws Exception {
        if (businessId == null) {
            return;
        }
        consecutiveRunning = true;
        running = true;
        try {
            BackupRunner.Companion.backupBusiness(context, helper, businessId, backupId);
            databaseKeys.add(businessId);
        } finally {
            running = false;
        }
    }

    /** Ends the run: the helper is free for the next backup. */
    public void finishChunkBackup(List<String> keys, DriveServiceHelper helper, String token) {
        AppUtils.log("ChunkBackup finished for " + keys);
        consecutiveRunning = false;
        running = false;
        helper.reset();
    }

    /** Ends the run after a failed upload of the business businessId. */
    public void handleUploadError(Exception e, DriveServiceHelper helper, String businessId, String token, Map databases) {
        AppUtils.logError("ChunkBackup upload of " + businessId + " failed: " + e);
        consecutiveRunning = false;
        running = false;
        helper.reset();
    }

    /** Logs the server's answer to one sync entry; a failed entry stays in the list for the next run. */
    public void reportStatus(String token, int entryType, int operationType, String entryData, List<SyncEntry> entries, DriveServiceHelper helper, boolean success) {
        AppUtils.log("ChunkBackup entry " + entryType + " operation " + operationType + " sent: " + success + " " + entryData);
        if (!success) {
            BackupPreferences.setFullBackupFromServer(Application.instance.getApplicationContext(), true);
        }
    }
}
