/*
 * Holds the update that sets businessLogo, bound first, on the single business whose BusinessID is
 * bound second.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateBusinessLogoQuery extends SharedSQLiteStatement {
  public UpdateBusinessLogoQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "update userBusinessInfo set businessLogo =? where BusinessID=? ";
    return _query;
  }
}
