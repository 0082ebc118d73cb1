/*
 * Supplies the SQL for a reusable Room statement that deletes every drafts row whose type equals
 * the single bound parameter.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DraftDeleteByTypeStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "delete from drafts where drafts.type =? ";
    }

    public DraftDeleteByTypeStatement(RoomDatabase appDatabase2) {
        super(appDatabase2);
    }
}
