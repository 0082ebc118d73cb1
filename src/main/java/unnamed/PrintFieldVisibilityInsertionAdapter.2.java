/*
 * Supplies Room with the INSERT OR REPLACE statement and the binding for a
 * PrintFieldVisibilityItem. The id, fieldId and status go to placeholders 1 to 3 in column order,
 * null references become SQL NULL, and status is stored as text through
 * PlaceholderUtil.fromBoolean.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class PrintFieldVisibilityInsertionAdapter extends EntityInsertionAdapter {
    public PrintFieldVisibilityInsertionAdapter(RoomDatabase database, int i) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Any row that clashes on a unique or primary key is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `printFieldVisibility` (`printFieldVisibilityId`,`fieldId`,`status`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
        PrintFieldVisibilityItem printFieldVisibilityItem = (PrintFieldVisibilityItem) o;
        if (printFieldVisibilityItem.getPrintFieldVisibilityId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, printFieldVisibilityItem.getPrintFieldVisibilityId());
        }
        if (printFieldVisibilityItem.getFieldId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, printFieldVisibilityItem.getFieldId());
        }
        // status gets the same fromBoolean conversion that FieldInsertionAdapter applies to the
        // isParent column.
        String fromBoolean = PlaceholderUtil.fromBoolean(printFieldVisibilityItem.getStatus());
        if (fromBoolean == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, fromBoolean);
        }
    }
}
