/*
 * Deletes addresses whose baseAccountId points at an account with isSystem not 1. It must run
 * before those accounts are deleted, or the subquery finds nothing.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteAddressesStatement extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "delete from address  where baseAccountId In ( select accountId as baseAccountId from accounts where isSystem!=1 )";
  }

  public DeleteAddressesStatement(RoomDatabase database) {
    super(database);
  }
}
