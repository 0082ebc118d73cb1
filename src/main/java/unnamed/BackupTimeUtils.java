package unnamed;

import java.util.Date;

/**
 * When a server-requested backup of a business is due.
 */
public final class BackupTimeUtils {
    private BackupTimeUtils() {
    }

    /** Due when the business never synced or last synced a day or more ago. */
    public static boolean isBackupDue(Date lastSyncDate) {
        return lastSyncDate == null || DateUtils.differenceIn(System.currentTimeMillis(), lastSyncDate.getTime(), DateUtils.DateUnit.DAY) >= 1;
    }
}
