/*
 * Room statement that deletes the reportPreference rows whose reportPreferenceId matches the
 * single bound argument.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteReportPreferenceQuery2 extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        return "delete from reportPreference where reportPreferenceId=? ";
    }

    public DeleteReportPreferenceQuery2(RoomDatabase __database) {
        super(__database);
    }
}
