/*
 * Supplies Room with a reusable delete that removes every draftsCache row of one type for one
 * business; type binds at position 1 and BusinessID at position 2.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteCachedDraftsByTypeStatement extends SharedSQLiteStatement
{
    @Override
    public final String createQuery()
    {
        return "delete from draftsCache where draftsCache.type =?  and BusinessID = ?";
    }
    public DeleteCachedDraftsByTypeStatement(RoomDatabase appdatabase)
    {
        super(appdatabase);
    }
}
