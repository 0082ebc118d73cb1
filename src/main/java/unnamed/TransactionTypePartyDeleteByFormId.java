/*
 * A Room reusable statement that deletes every transactionTypeParty row whose
 * transactionTypeFormId equals the one bound parameter.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final
class TransactionTypePartyDeleteByFormId extends SharedSQLiteStatement
{


    public TransactionTypePartyDeleteByFormId(RoomDatabase database) {
        super(database);
    }


    @Override
    public final String createQuery() {
        return "delete from transactionTypeParty where transactionTypeParty.transactionTypeFormId =?";
    }
}
