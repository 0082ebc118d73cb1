/*
 * Room shared statement that deletes every product row of one transaction; the caller binds the
 * transaction ID to placeholder 1 before executing.
 */
package unnamed;
import com.bribebex.app.dbroom.AppDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteTransactionProductsQuery extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        return "delete from transactionProducts where transactionProducts.transactionId =? ";
    }


    public DeleteTransactionProductsQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }
}
