/*
 * Room shared statement that deletes every ledgerAccounts row whose transactionId equals the
 * single bound argument; the compiled statement is reused across calls.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteLedgerAccountsQuery extends SharedSQLiteStatement
{

    @Override
    public final String createQuery()
    {
        return "delete from ledgerAccounts where ledgerAccounts.transactionId =? ";
    }
    public DeleteLedgerAccountsQuery(RoomDatabase adb)
    {
        super(adb);
    }
}
