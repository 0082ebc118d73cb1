/*
 * Supplies the SQL for a reusable Room statement that deletes the drafts row whose draftId equals
 * the single bound parameter.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DraftDeleteByIdStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "delete from drafts where drafts.draftId =? ";
    }

    public DraftDeleteByIdStatement(RoomDatabase appDatabase2) {
        super(appDatabase2);
    }
}
