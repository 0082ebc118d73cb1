/*
 * Room shared statement that deletes the lists row whose listsId equals the one bound parameter.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteListsQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "delete from lists where listsId = ? ";
    }

    public DeleteListsQuery(RoomDatabase database) {
        super(database);
    }
}
