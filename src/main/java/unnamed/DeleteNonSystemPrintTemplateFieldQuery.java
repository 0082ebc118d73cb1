/*
 * Deletes printTemplateField rows whose isSystem is not 1, leaving rows where isSystem equals 1 or
 * is NULL in place.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteNonSystemPrintTemplateFieldQuery extends SharedSQLiteStatement {
    public DeleteNonSystemPrintTemplateFieldQuery(RoomDatabase passedDb) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        return "delete from printTemplateField where isSystem!=1";
    }
}
