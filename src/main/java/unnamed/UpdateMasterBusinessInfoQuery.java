/*
 * Room shared statement that sets DataRestore on the masterBusinessInfo rows with a matching
 * BusinessID. The first placeholder binds the new value and the second binds the id.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateMasterBusinessInfoQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "update  masterBusinessInfo set DataRestore =? where BusinessID =? ";
    }

    public UpdateMasterBusinessInfoQuery(RoomDatabase database) {
        super(database);
    }
}
