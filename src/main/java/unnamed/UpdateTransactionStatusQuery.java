/*
 * Room reusable statement that sets status on the transactions row matching a transactionId; bind
 * status at index 1 and the id at index 2.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateTransactionStatusQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "update transactions  set status = ? where transactionId=? ";
    }

    public UpdateTransactionStatusQuery(RoomDatabase database) {
        super(database);
    }
}
