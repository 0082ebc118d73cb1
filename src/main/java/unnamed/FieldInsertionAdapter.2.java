/*
 * Supplies Room's EntityInsertionAdapter with the SQL and parameter binding for writing a
 * FieldItem into the fields table. createQuery returns an INSERT OR REPLACE statement with 13
 * placeholders, and bind fills them from the entity's getters in the same column order. Along the
 * way it turns null references into SQL NULL, the required flag into 1 or 0, and the parent flag
 * into text through PlaceholderUtil.fromBoolean.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.FieldItem;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class FieldInsertionAdapter extends EntityInsertionAdapter {
    public FieldInsertionAdapter(RoomDatabase database, int i) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The column order here fixes the placeholder numbers used in bind: fieldId is 1 and
        // modifiedDate is 13. OR REPLACE deletes any row that conflicts on a unique or primary key
        // before inserting the new one.
        return "INSERT OR REPLACE INTO `fields` (`fieldId`,`name`,`fieldType`,`isRequired`,`isParent`,`parentId`,`additionalData`,`accountGroupId`,`listId`,`groupTypeId`,`isSystem`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
        // The cast throws ClassCastException if anything other than a FieldItem is passed to
        // insert.
        FieldItem fieldEntity = (FieldItem) o;
        if (fieldEntity.getFieldId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, fieldEntity.getFieldId());
        }
        if (fieldEntity.getName() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, fieldEntity.getName());
        }
        if (fieldEntity.getFieldType() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, fieldEntity.getFieldType());
        }
        // Stored as 1 or 0, which the DAO reads back with != 0.
        supportSQLiteStatement.bindLong(4, (long) (fieldEntity.isRequired() ? 1 : 0));
        // isParent is stored as text. The DAO reads it back with PlaceholderUtil.toBoolean, so the
        // two converters must agree on the string form.
        String fromBoolean = PlaceholderUtil.fromBoolean(fieldEntity.isParent());
        if (fromBoolean == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, fromBoolean);
        }
        if (fieldEntity.getParentId() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, fieldEntity.getParentId());
        }
        if (fieldEntity.getAdditionalData() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, fieldEntity.getAdditionalData());
        }
        if (fieldEntity.getAccountGroupId() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, fieldEntity.getAccountGroupId());
        }
        if (fieldEntity.getListId() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, fieldEntity.getListId());
        }
        if (fieldEntity.getGroupTypeId() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            // The boxed value is unboxed and widened to long for bindLong.
            supportSQLiteStatement.bindLong(10, (long) fieldEntity.getGroupTypeId().intValue());
        }
        if (fieldEntity.getIsSystem() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindLong(11, (long) fieldEntity.getIsSystem().intValue());
        }
        if (fieldEntity.getCreatedDate() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, fieldEntity.getCreatedDate());
        }
        if (fieldEntity.getModifiedDate() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, fieldEntity.getModifiedDate());
        }
    }
}
