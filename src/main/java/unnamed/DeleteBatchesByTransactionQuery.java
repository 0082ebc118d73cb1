/*
 * Room shared statement that deletes every transactionProductBatches row whose transactionId
 * matches the single bound argument.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteBatchesByTransactionQuery extends SharedSQLiteStatement {

    public DeleteBatchesByTransactionQuery(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        final String _query = "delete from transactionProductBatches where transactionId =? ";
        return _query;
    }
}
