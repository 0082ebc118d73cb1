/*
 * Saves one printFieldVisibility row per PrintFieldVisibilityItem. bind fills the visibility id,
 * field id and status in column order, with NULL for nulls. A key clash replaces the existing row
 * through OR REPLACE.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class PrintFieldVisibilityInsertionAdapter extends EntityInsertionAdapter {
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `printFieldVisibility` (`printFieldVisibilityId`,`fieldId`,`status`) VALUES (?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    PrintFieldVisibilityItem value = (PrintFieldVisibilityItem) entity;
    if (value.getPrintFieldVisibilityId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getPrintFieldVisibilityId());
    }
    if (value.getFieldId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getFieldId());
    }
    // status is passed through PlaceholderUtil.fromBoolean, and the String it returns is stored as
    // text. Only a null result becomes NULL, so this column holds text rather than 1/0.
    String converted_status = PlaceholderUtil.fromBoolean(value.getStatus());
    if (converted_status == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, converted_status);
    }
  }

  public PrintFieldVisibilityInsertionAdapter(RoomDatabase database, int onConflictStrategy) {
    super(database);
  }
}
