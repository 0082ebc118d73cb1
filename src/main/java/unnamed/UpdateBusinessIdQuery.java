/*
 * Holds the update that changes a row's BusinessID from the second bound value to the first.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateBusinessIdQuery extends SharedSQLiteStatement {
  public UpdateBusinessIdQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "update userBusinessInfo set BusinessID =? where BusinessID=? ";
    return _query;
  }
}
