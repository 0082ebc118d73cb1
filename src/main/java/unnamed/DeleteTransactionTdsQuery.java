/*
 * Room shared statement that deletes every transactionTds row whose transactionId equals its
 * single bound argument; Room reuses the compiled statement across calls.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteTransactionTdsQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "delete from transactionTds where transactionTds.transactionId =? ";
    }

    public DeleteTransactionTdsQuery(RoomDatabase database) {
        super(database);
    }
}
