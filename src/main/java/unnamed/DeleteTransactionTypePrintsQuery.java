/*
 * Room shared statement that deletes every transactionsTypePrints row for the
 * transactionTypeFormId bound to its one placeholder, reusing a single compiled statement.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteTransactionTypePrintsQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "delete from transactionsTypePrints where transactionsTypePrints.transactionTypeFormId =?";
    }

    public DeleteTransactionTypePrintsQuery(RoomDatabase database) {
        super(database);
    }
}
