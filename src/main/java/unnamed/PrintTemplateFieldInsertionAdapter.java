/*
 * Inserts one printTemplateField row per PrintFieldEntity. Room compiles createQuery's six
 * placeholders, and bind fills the field's id, template id, field id, order number, name and
 * isSystem in that order. A null value is bound as NULL. OR REPLACE deletes any row with a
 * clashing key and writes this entity in its place.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class PrintTemplateFieldInsertionAdapter extends EntityInsertionAdapter {
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `printTemplateField` (`printTemplateFieldId`,`printTemplateId`,`fieldId`,`orderNumber`,`name`,`isSystem`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    PrintFieldEntity value = (PrintFieldEntity) entity;
    if (value.getPrintTemplateFieldId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getPrintTemplateFieldId());
    }
    if (value.getPrintTemplateId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getPrintTemplateId());
    }
    if (value.getFieldId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getFieldId());
    }
    // orderNumber is a boxed integer bound with bindLong, so it stays numeric in SQLite and sorts
    // numerically. A missing order becomes NULL, which SQLite sorts before all numbers in
    // ascending order.
    if (value.getOrderNumber() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, value.getOrderNumber());
    }
    if (value.getName() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getName());
    }
    // isSystem is unboxed only after the null check, so a null never throws here.
    if (value.getIsSystem() == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, value.getIsSystem());
    }
  }

  public PrintTemplateFieldInsertionAdapter(RoomDatabase database, int onConflictStrategy) {
    super(database);
  }
}
