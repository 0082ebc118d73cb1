/*
 * Room statement that deletes every transactionProductsAddOns row whose transactionId equals the
 * one bound argument; SharedSQLiteStatement compiles it once and reuses it.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteTransactionProductsAddOnsQuery extends SharedSQLiteStatement {
    public DeleteTransactionProductsAddOnsQuery(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "delete from transactionProductsAddOns where transactionProductsAddOns.transactionId =? ";
    }
}
