/*
 * A Room reusable statement that sets otherPrefix on one transactionNumber row; bind the prefix
 * first and the row id second.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final
class TransactionNumberUpdate
    extends SharedSQLiteStatement
{

    public TransactionNumberUpdate(RoomDatabase database) {
        super(database);
    }


    @Override
    public final String createQuery() {
        return " update transactionNumber set otherPrefix=?  where transactionNumberId=? ";
    }
}
