/*
 * Reusable Room statement that deletes every row of masterBusinessInfo, since the query has no
 * WHERE clause.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteMasterBusinessInfoQuery2 extends SharedSQLiteStatement {
    public DeleteMasterBusinessInfoQuery2(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "delete  from masterBusinessInfo ";
    }
}
