/*
 * Upserts one TransactionTdsModel into transactionTds through Room's insertion adapter: three text
 * ids go at indexes 1 to 3, then appliedOnAmount, percentage and amount as doubles at 4 to 6. OR
 * REPLACE overwrites a row that collides with an existing key.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class TransactionTdsInsertion extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `transactionTds` (`transactionTdsId`,`transactionId`,`tdsAccountId`,`appliedOnAmount`,`percentage`,`amount`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        TransactionTdsModel entity = (TransactionTdsModel) item;
        if (entity.getTransactionTdsId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getTransactionTdsId());
        }
        if (entity.getTransactionId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getTransactionId());
        }
        if (entity.getTdsAccountId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getTdsAccountId());
        }
        // The three amounts are unboxed for bindDouble, so each is null-checked first; a null
        // stores SQL NULL instead of throwing, and a value such as 1000.0 binds unchanged.
        if (entity.getAppliedOnAmount() == null) {
            statement.bindNull(4);
        } else {
            statement.bindDouble(4, entity.getAppliedOnAmount());
        }
        if (entity.getPercentage() == null) {
            statement.bindNull(5);
        } else {
            statement.bindDouble(5, entity.getPercentage());
        }
        if (entity.getAmount() == null) {
            statement.bindNull(6);
        } else {
            statement.bindDouble(6, entity.getAmount());
        }
    }

    public TransactionTdsInsertion(RoomDatabase database, int kind) {
        super(database);
    }
}
