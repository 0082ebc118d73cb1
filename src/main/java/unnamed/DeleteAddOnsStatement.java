/*
 * Deletes addOns rows whose isSystem is not 1. Rows with isSystem NULL are kept, as SQL treats
 * NULL!=1 as unknown.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteAddOnsStatement extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "delete from addOns where isSystem!=1 ";
  }

  public DeleteAddOnsStatement(RoomDatabase database) {
    super(database);
  }
}
