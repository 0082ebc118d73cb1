/*
 * Supplies Room with a reusable SQL statement that deletes every transactionAdditionalDetails row
 * whose transactionId equals the single bound argument.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteTransactionDetailsStatement extends SharedSQLiteStatement {
    public DeleteTransactionDetailsStatement(RoomDatabase appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public final String createQuery() {
        return "delete from transactionAdditionalDetails where transactionAdditionalDetails.transactionId =? ";
    }
}
