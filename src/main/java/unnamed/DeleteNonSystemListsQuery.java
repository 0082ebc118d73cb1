/*
 * Clears lists of all rows except those with isSystem 1 or NULL, since the comparison never
 * matches a NULL value.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteNonSystemListsQuery extends SharedSQLiteStatement {
    public DeleteNonSystemListsQuery(RoomDatabase passedDb) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        return "delete from lists where isSystem!=1 ";
    }
}
