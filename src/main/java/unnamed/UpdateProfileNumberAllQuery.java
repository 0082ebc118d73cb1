/*
 * Holds an update with no where clause, so its single bound value becomes BusinessProfileNumber on
 * every userBusinessInfo row.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateProfileNumberAllQuery extends SharedSQLiteStatement {
  public UpdateProfileNumberAllQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "update userBusinessInfo set BusinessProfileNumber =? ";
    return _query;
  }
}
