/*
 * Removes printTemplate rows with isSystem other than 1; rows holding 1 or NULL in isSystem are
 * not deleted.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteNonSystemPrintTemplateQuery extends SharedSQLiteStatement {
    public DeleteNonSystemPrintTemplateQuery(RoomDatabase passedDb) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        return "delete from printTemplate where isSystem!=1";
    }
}
