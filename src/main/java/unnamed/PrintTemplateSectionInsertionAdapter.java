/*
 * Room compiles createQuery's seven placeholders, and bind copies six string getters and the
 * isSystem field into them in column order. Null strings and a null isSystem are stored as NULL.
 * On a key clash, OR REPLACE replaces the whole stored row with this one.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.PrintTemplateSectionItem;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Writes PrintTemplateSectionItem rows into printTemplateSection, replacing any row with a clashing key.
 */
public final class PrintTemplateSectionInsertionAdapter extends EntityInsertionAdapter {
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `printTemplateSection` (`printSectionId`,`sectionName`,`fieldId`,`printTemplateId`,`fieldName`,`addData`,`isSystem`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    // Entities of any other type throw ClassCastException at this cast, before binding begins.
    PrintTemplateSectionItem value = (PrintTemplateSectionItem) entity;
    if (value.getPrintSectionId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getPrintSectionId());
    }
    if (value.getSectionName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getSectionName());
    }
    if (value.getFieldId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getFieldId());
    }
    if (value.getPrintTemplateId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getPrintTemplateId());
    }
    if (value.getFieldName() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getFieldName());
    }
    if (value.getAddData() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.getAddData());
    }
    // isSystem is read as a public field, not through a getter, and held in a local. This way the
    // null check and the bindLong unboxing see the same value.
    Integer system = value.isSystem;
    if (system == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, system);
    }
  }

  public PrintTemplateSectionInsertionAdapter(RoomDatabase database, int onConflictStrategy) {
    super(database);
  }
}
