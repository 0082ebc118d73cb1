/*
 * Reusable Room delete for one transactions row; its only parameter is the transaction id at slot
 * 1.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class TransactionDeleteStatement extends SharedSQLiteStatement {
    public TransactionDeleteStatement(RoomDatabase appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public final String createQuery() {
        return "delete from transactions where transactions.transactionId =? ";
    }
}
