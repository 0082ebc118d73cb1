/*
 * Holds a reusable Room delete statement that removes every draft row whose transactionId equals
 * the value bound at position 1.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteDraftsQuery extends SharedSQLiteStatement {
    public DeleteDraftsQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from drafts where drafts.transactionId =? ";
    }
}
