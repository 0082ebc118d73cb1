/*
 * Reusable Room statement that deletes every transactionTypeSections row whose
 * transactionTypeFormId matches its single bound argument.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class TransactionTypeSectionDeleteQuery extends SharedSQLiteStatement {
    public TransactionTypeSectionDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from transactionTypeSections where transactionTypeSections.transactionTypeFormId =?";
    }
}
