/*
 * Holds the update that writes BusinessOwnerNumber, parameter 1, to the userBusinessInfo row
 * selected by BusinessID, parameter 2; no match means no change.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateBusinessOwnerNumberQuery extends SharedSQLiteStatement {
  public UpdateBusinessOwnerNumberQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "update userBusinessInfo set BusinessOwnerNumber =? where BusinessID=? ";
    return _query;
  }
}
