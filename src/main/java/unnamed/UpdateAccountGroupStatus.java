/*
 * Supplies a reusable Room update statement that sets an account group's status; callers bind
 * status to the first parameter and accountGroupId to the second.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateAccountGroupStatus extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "update accountGroup set status=? where accountGroupId=?";
    }

    public UpdateAccountGroupStatus(RoomDatabase appDatabase2) {
        super(appDatabase2);
    }
}
