/*
 * Reusable Room update that sets the suffix of one transactionNumber row; bind suffix at index 1
 * and transactionNumberId at 2.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateTransactionSuffixQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "update transactionNumber  set suffix = ? where transactionNumberId= ?";
    }
    public UpdateTransactionSuffixQuery(RoomDatabase db) {
        super(db);
    }
}
