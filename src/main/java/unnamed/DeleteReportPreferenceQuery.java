/*
 * Room shared statement that deletes every reportPreference row whose reportId equals the value
 * bound to its single placeholder.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteReportPreferenceQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "delete from reportPreference where reportId=? ";
    }

    public DeleteReportPreferenceQuery(RoomDatabase database) {
        super(database);
    }
}
