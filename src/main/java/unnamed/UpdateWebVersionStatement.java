/*
 * Sets webVersion on the userBusinessInfo row matching BusinessID. Argument 1 is the version and
 * argument 2 the business id.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateWebVersionStatement extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "update userBusinessInfo set webVersion =?  where BusinessID =? ";
  }

  public UpdateWebVersionStatement(RoomDatabase database) {
    super(database);
  }
}
