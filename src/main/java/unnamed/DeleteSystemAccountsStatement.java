/*
 * Deletes every accounts row whose isSystem is not 1, keeping rows where it is 1 or NULL.
 * Addresses for these accounts must be cleared first.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteSystemAccountsStatement extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "delete from accounts where isSystem!=1 ";
  }

  public DeleteSystemAccountsStatement(RoomDatabase database) {
    super(database);
  }
}
