/*
 * Deletes transactionNumber rows whose isSystem is not 1; NULL isSystem rows are kept, as NULL!=1
 * does not evaluate true.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteNonSystemTransactionNumberQuery extends SharedSQLiteStatement {
    public DeleteNonSystemTransactionNumberQuery(RoomDatabase passedDb) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        return "delete from transactionNumber where isSystem!=1 ";
    }
}
