/*
 * Shared update for one series: callers bind the new lastTransactionNumber at index 1 and the
 * transactionNumberId at index 2 before executing.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class TransactionNumberUpdate extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "update transactionNumber  set lastTransactionNumber = ? where transactionNumberId= ?";
    }

    public TransactionNumberUpdate(RoomDatabase database) {
        super(database);
    }
}
