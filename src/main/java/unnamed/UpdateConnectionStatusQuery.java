/*
 * Reusable Room statement that sets connectionStatus to 2 on the connectionData row whose
 * connectionId is bound to the single placeholder.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateConnectionStatusQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "update connectionData set connectionStatus =2 where connectionId=?";
    }

    public UpdateConnectionStatusQuery(RoomDatabase appDatabase2) {
        super(appDatabase2);
    }
}
