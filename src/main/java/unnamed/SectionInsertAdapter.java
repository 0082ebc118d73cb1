/*
 * Gives Room the insert SQL for print template sections and binds one PrintTemplateSectionItem per
 * call into its seven placeholders, in column-list order. Six string values come through getters
 * and bind as text, isSystem comes from the field and binds as a long, and each null binds SQL
 * NULL.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.PrintTemplateSectionItem;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Writes a PrintTemplateSectionItem into printTemplateSection. INSERT OR REPLACE deletes and rewrites a
 * row that clashes on a unique key instead of failing.
 */
public final class SectionInsertAdapter extends EntityInsertionAdapter {
    public SectionInsertAdapter(RoomDatabase database, int i) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Placeholder 1 takes printSectionId and 7 takes isSystem; changing the column order means
        // changing the bind indexes in bind to match.
        return "INSERT OR REPLACE INTO `printTemplateSection` (`printSectionId`,`sectionName`,`fieldId`,`printTemplateId`,`fieldName`,`addData`,`isSystem`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // obj must be a PrintTemplateSectionItem, otherwise the cast throws ClassCastException.
        PrintTemplateSectionItem printSectionEntity = (PrintTemplateSectionItem) obj;
        // Each getter is called twice, once for the null test and once to bind, so it must return
        // the same value both times.
        if (printSectionEntity.getPrintSectionId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, printSectionEntity.getPrintSectionId());
        }
        if (printSectionEntity.getSectionName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, printSectionEntity.getSectionName());
        }
        if (printSectionEntity.getFieldId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, printSectionEntity.getFieldId());
        }
        if (printSectionEntity.getPrintTemplateId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, printSectionEntity.getPrintTemplateId());
        }
        if (printSectionEntity.getFieldName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, printSectionEntity.getFieldName());
        }
        if (printSectionEntity.getAddData() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, printSectionEntity.getAddData());
        }
        // Read once into a local, so the null test and the bound value cannot disagree.
        Integer num = printSectionEntity.isSystem;
        if (num == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, num.intValue());
        }
    }
}
