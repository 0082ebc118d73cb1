/*
 * Deletes listItems rows whose isSystem differs from 1, keeping system rows and also rows whose
 * isSystem is NULL.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteNonSystemListItemsQuery extends SharedSQLiteStatement {
    public DeleteNonSystemListItemsQuery(RoomDatabase passedDb) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        return "delete from listItems where isSystem!=1 ";
    }
}
