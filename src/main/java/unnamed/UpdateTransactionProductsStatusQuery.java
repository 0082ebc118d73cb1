/*
 * Room statement setting transactionStatus on every transactionProducts row of one transaction;
 * bind index 1 is the status and index 2 the transactionId.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateTransactionProductsStatusQuery extends SharedSQLiteStatement {
    public UpdateTransactionProductsStatusQuery(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "update transactionProducts  set transactionStatus =? where transactionId=? ";
    }
}
