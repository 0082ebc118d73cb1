/*
 * Deletes every row of transactionProducts unconditionally; the statement takes no bound arguments
 * before it runs.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteTransactionProductsQuery extends SharedSQLiteStatement {
    public DeleteTransactionProductsQuery(RoomDatabase passedDb) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        return "delete from transactionProducts ";
    }
}
