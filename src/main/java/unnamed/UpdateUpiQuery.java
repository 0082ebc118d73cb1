/*
 * Holds the update that sets UpiID and UPIName together for one business, whose BusinessID is the
 * third parameter.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateUpiQuery extends SharedSQLiteStatement {
  public UpdateUpiQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "update userBusinessInfo set UpiID =?,UPIName=? where BusinessID =?";
    return _query;
  }
}
