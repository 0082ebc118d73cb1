/*
 * Holds the update that sets DataDrive, bound first, on the business whose BusinessID is bound
 * second.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateDataDriveQuery extends SharedSQLiteStatement {
  public UpdateDataDriveQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "update userBusinessInfo set DataDrive =?  where BusinessID =?";
    return _query;
  }
}
