/*
 * Sets OpeningDate for the userBusinessInfo row matching BusinessID. Argument 1 is the date and
 * argument 2 the id.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateOpeningDateStatement extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "update userBusinessInfo set OpeningDate =?  where BusinessID =? ";
  }

  public UpdateOpeningDateStatement(RoomDatabase database) {
    super(database);
  }
}
