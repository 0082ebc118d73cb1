/*
 * Room statement that deletes every row of transactionProductsAddOns; it has no condition and no
 * placeholders to bind.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteTransactionProductsAddOnsQuery extends SharedSQLiteStatement {
    public DeleteTransactionProductsAddOnsQuery(RoomDatabase passedDb) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        return "delete from transactionProductsAddOns ";
    }
}
