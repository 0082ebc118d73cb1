/*
 * Holds the update that writes lastBackupTime, parameter 1, for the business matched by
 * BusinessID, parameter 2; it leaves backupTime unchanged.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateLastBackupTimeQuery extends SharedSQLiteStatement {
  public UpdateLastBackupTimeQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "update userBusinessInfo set lastBackupTime =?  where BusinessID=?";
    return _query;
  }
}
