/*
 * Room shared statement that deletes masterBusinessInfo rows whose BusinessID matches its one
 * bound argument; Room compiles the SQL once and reuses it across calls.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteMasterBusinessInfoQuery extends SharedSQLiteStatement {
    public DeleteMasterBusinessInfoQuery(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "delete from masterBusinessInfo where BusinessID =? ";
    }
}
