/*
 * Holds the update that rewrites profile number, BusinessID, DataDrive, DeviceID and backupTime on
 * the row matched by the sixth parameter, the old BusinessID.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateBackupFieldsQuery extends SharedSQLiteStatement {
  public UpdateBackupFieldsQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "update userBusinessInfo  set BusinessProfileNumber =?,BusinessID =?,  DataDrive=?,DeviceID =?,backupTime=?  where BusinessID=? ";
    return _query;
  }
}
