/*
 * Holds the update that writes backupTime, bound first, on the userBusinessInfo row whose
 * BusinessID is bound second.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateBackupTimeQuery extends SharedSQLiteStatement {
  public UpdateBackupTimeQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "update userBusinessInfo set backupTime =?  where BusinessID=?";
    return _query;
  }
}
