/*
 * Room compiles createQuery's 13-placeholder SQL, and bind maps one FieldItem onto it per insert.
 * Strings and boxed integers become NULL when absent. The two flag-like values are encoded
 * differently: isRequired is stored as an integer 1/0, while isParent is converted by
 * PlaceholderUtil.fromBoolean and stored as text or NULL. A key clash under OR REPLACE deletes the
 * old row before inserting, so every column reflects this entity.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.FieldItem;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Writes FieldItem rows into fields; columns and bind indexes stay in the same order.
 */
public final class FieldInsertionAdapter extends EntityInsertionAdapter {
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `fields` (`fieldId`,`name`,`fieldType`,`isRequired`,`isParent`,`parentId`,`additionalData`,`accountGroupId`,`listId`,`groupTypeId`,`isSystem`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    // Any entity that is not a FieldItem throws ClassCastException here, before any value is
    // bound.
    FieldItem value = (FieldItem) entity;
    if (value.getFieldId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getFieldId());
    }
    if (value.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getName());
    }
    if (value.getFieldType() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getFieldType());
    }
    // isRequired is a primitive boolean, so position 4 always gets 1 or 0 and never NULL.
    statement.bindLong(4, (long) (value.isRequired() ? 1 : 0));
    // Unlike isRequired, isParent goes through PlaceholderUtil.fromBoolean. Its String result is
    // bound as text, and a null result as NULL. Code reading this column must expect text, not an
    // integer.
    String converted_isParent = PlaceholderUtil.fromBoolean(value.getIsParent());
    if (converted_isParent == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, converted_isParent);
    }
    if (value.getParentId() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.getParentId());
    }
    if (value.getAdditionalData() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.getAdditionalData());
    }
    if (value.getAccountGroupId() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, value.getAccountGroupId());
    }
    if (value.getListId() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, value.getListId());
    }
    // groupTypeId and isSystem are boxed integers unboxed for bindLong. A null skips the unboxing
    // and binds NULL instead.
    if (value.getGroupTypeId() == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, value.getGroupTypeId());
    }
    if (value.getIsSystem() == null) {
      statement.bindNull(11);
    } else {
      statement.bindLong(11, value.getIsSystem());
    }
    if (value.getCreatedDate() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, value.getCreatedDate());
    }
    if (value.getModifiedDate() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, value.getModifiedDate());
    }
  }

  public FieldInsertionAdapter(RoomDatabase database, int onConflictStrategy) {
    super(database);
  }
}
