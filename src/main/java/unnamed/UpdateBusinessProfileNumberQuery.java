/*
 * Holds the per-business update of BusinessProfileNumber, with the value at position 1 and the
 * BusinessID at position 2, unlike the all-rows variant.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateBusinessProfileNumberQuery extends SharedSQLiteStatement {
  public UpdateBusinessProfileNumberQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "update userBusinessInfo set BusinessProfileNumber =? where BusinessID=? ";
    return _query;
  }
}
