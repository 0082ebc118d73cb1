/*
 * Room statement that empties transactionSections completely, with no condition and nothing to
 * bind.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteTransactionSectionsQuery extends SharedSQLiteStatement {
    public DeleteTransactionSectionsQuery(RoomDatabase passedDb) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        return "delete from transactionSections ";
    }
}
