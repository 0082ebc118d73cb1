/*
 * Deletes rows of fields whose isSystem is not 1; rows with NULL isSystem stay, because NULL!=1 is
 * not true.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteNonSystemFieldsQuery extends SharedSQLiteStatement {
    public DeleteNonSystemFieldsQuery(RoomDatabase passedDb) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        return "delete from fields where isSystem!=1 ";
    }
}
