/*
 * Room prepared statement that deletes the add-on rows of a single transaction.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class TransactionAddOnsDeleteQuery extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        // The one placeholder is bind index 1 and takes the transactionId whose add-ons are
        // removed.
        return "delete from transactionAddOns where transactionAddOns.transactionId =? ";
    }

    public TransactionAddOnsDeleteQuery(final RoomDatabase database) {
        super(database);
    }
}
