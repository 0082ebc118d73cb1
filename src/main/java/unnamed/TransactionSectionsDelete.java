/*
 * A Room reusable statement that deletes every transactionSections row whose transactionId equals
 * the one bound parameter.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final
class TransactionSectionsDelete extends SharedSQLiteStatement
{

    public TransactionSectionsDelete(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from transactionSections where transactionSections.transactionId =? ";
    }
}
