/*
 * Room statement that deletes every row of localItems, with no WHERE clause and no arguments to
 * bind.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteLocalItemsQuery extends SharedSQLiteStatement {
    public DeleteLocalItemsQuery(RoomDatabase passedDb) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        return "delete from localItems ";
    }
}
