/*
 * Room shared statement that renames a transaction type: the first placeholder binds the new name
 * and the second the transactionTypeFormId, and every row with that form id is updated.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateTransactionTypeQuery extends SharedSQLiteStatement
{

    @Override
    public final String createQuery()
    {
        return "update transactionsType set name=? where  transactionTypeFormId =? ";
    }
    public UpdateTransactionTypeQuery(RoomDatabase adb)
    {
        super(adb);
    }
}
