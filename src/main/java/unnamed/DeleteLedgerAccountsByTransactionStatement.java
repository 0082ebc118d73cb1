/*
 * Reusable Room delete statement that removes every ledgerAccounts row whose transactionId equals
 * its one bound argument, at placeholder index 1.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteLedgerAccountsByTransactionStatement extends SharedSQLiteStatement {
    public DeleteLedgerAccountsByTransactionStatement(final RoomDatabase __db) {
        super(__db);
    }
    
    @Override
    public String createQuery() {
        final String _query = "delete from ledgerAccounts where ledgerAccounts.transactionId =? ";
        return _query;
    }
}
