/*
 * Supplies a reusable Room update statement that sets the suffix of a transactionNumber row;
 * callers bind suffix first and transactionNumberId second.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateTransactionNumberSuffix extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "update transactionNumber  set suffix = ? where transactionNumberId= ?";
    }

    public UpdateTransactionNumberSuffix(RoomDatabase appDatabase2) {
        super(appDatabase2);
    }
}
