/*
 * Room shared statement that removes all transactionProductsAddOns rows for the transaction id
 * bound to its only placeholder; the compiled statement is reused between executions.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteTransactionAddOnsQuery extends SharedSQLiteStatement
{

    @Override
    public final String createQuery()
    {
        return "delete from transactionProductsAddOns where transactionProductsAddOns.transactionId =? ";
    }

    public DeleteTransactionAddOnsQuery(RoomDatabase adb)
    {
        super(adb);
    }
}
