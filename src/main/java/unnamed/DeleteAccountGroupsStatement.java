/*
 * Deletes every accountGroup row whose isSystem differs from 1. Rows with NULL isSystem survive,
 * since NULL!=1 is not true.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteAccountGroupsStatement extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "delete from accountGroup where isSystem!=1 ";
  }

  public DeleteAccountGroupsStatement(RoomDatabase database) {
    super(database);
  }
}
