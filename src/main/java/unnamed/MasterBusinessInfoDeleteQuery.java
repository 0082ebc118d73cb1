/*
 * Room prepared statement that deletes every row of masterBusinessInfo; it has no bound arguments.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class MasterBusinessInfoDeleteQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "delete from masterBusinessInfo";
    }

    public MasterBusinessInfoDeleteQuery(RoomDatabase database) {
        super(database);
    }
}
