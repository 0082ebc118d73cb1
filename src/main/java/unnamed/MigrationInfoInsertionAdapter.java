/*
 * Records one migrationInfo row per RecordItem. bind puts the migration id as text and the three
 * counters as integers into the four placeholders in column order, with NULL for any missing
 * value. OR REPLACE overwrites any row with a clashing key.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class MigrationInfoInsertionAdapter extends EntityInsertionAdapter {
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `migrationInfo` (`migrationId`,`migrationNumber`,`groupNumber`,`totalGroupNumber`) VALUES (?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    RecordItem value = (RecordItem) entity;
    if (value.getMigrationId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getMigrationId());
    }
    // migrationNumber, groupNumber and totalGroupNumber are boxed integers. Each is checked for
    // null before unboxing, so a missing counter is stored as NULL, not 0.
    if (value.getMigrationNumber() == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, value.getMigrationNumber());
    }
    if (value.getGroupNumber() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, value.getGroupNumber());
    }
    if (value.getTotalGroupNumber() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, value.getTotalGroupNumber());
    }
  }

  public MigrationInfoInsertionAdapter(RoomDatabase database, int onConflictStrategy) {
    super(database);
  }
}
