/*
 * Reusable Room delete statement that removes every transactionTds row whose transactionId equals
 * its one bound argument, at placeholder index 1.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteTransactionTdsStatement extends SharedSQLiteStatement {
    public DeleteTransactionTdsStatement(final RoomDatabase __db) {
        super(__db);
    }
    
    @Override
    public String createQuery() {
        final String _query = "delete from transactionTds where transactionTds.transactionId =? ";
        return _query;
    }
}
