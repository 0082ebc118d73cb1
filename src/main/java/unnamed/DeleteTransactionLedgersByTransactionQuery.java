/*
 * Room statement that deletes every transactionLedgers row whose transactionId equals the one
 * bound argument; SharedSQLiteStatement compiles it once and reuses it.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteTransactionLedgersByTransactionQuery extends SharedSQLiteStatement {
    public DeleteTransactionLedgersByTransactionQuery(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "delete from transactionLedgers where transactionLedgers.transactionId =? ";
    }
}
