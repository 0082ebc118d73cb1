/*
 * Holds the update that writes UserType, parameter 1, on the userBusinessInfo row whose BusinessID
 * is parameter 2.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateUserTypeQuery extends SharedSQLiteStatement {
  public UpdateUserTypeQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "update userBusinessInfo set UserType = ? where BusinessID =?  ";
    return _query;
  }
}
