/*
 * Supplies Room with a reusable delete of a single draft, matched by draftId at position 1 and
 * BusinessID at position 2.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteDraftStatement extends SharedSQLiteStatement {
    public DeleteDraftStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "delete from draftsCache where draftsCache.draftId =? and BusinessID = ? ";
    }
}
