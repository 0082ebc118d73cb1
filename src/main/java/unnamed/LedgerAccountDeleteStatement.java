/*
 * Reusable Room statement that deletes every ledgerAccounts row whose transactionId equals the
 * single bound parameter.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class LedgerAccountDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "delete from ledgerAccounts where ledgerAccounts.transactionId =? ";
    }

    public LedgerAccountDeleteStatement(RoomDatabase appDatabase) {
        super(appDatabase);
    }
}
