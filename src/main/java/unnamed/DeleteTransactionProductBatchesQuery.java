/*
 * Reusable Room statement that deletes every transactionProductBatches row whose transactionId
 * equals the one bound parameter, which the caller binds at index 1 before executing.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteTransactionProductBatchesQuery extends SharedSQLiteStatement {
    public DeleteTransactionProductBatchesQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from transactionProductBatches where transactionId = ?";
    }
}
