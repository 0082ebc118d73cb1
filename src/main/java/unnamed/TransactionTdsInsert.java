/*
 * Room insertion adapter that writes a TransactionTdsModel into transactionTds and replaces any
 * row with the same key on conflict. bind maps the model's six getters to the six placeholders in
 * column order. It binds SQL NULL for any null value, the ids as text and the three amounts as
 * doubles.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class TransactionTdsInsert extends EntityInsertionAdapter {
    public TransactionTdsInsert(RoomDatabase appDatabase2, int i) {
        super(appDatabase2);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `transactionTds` (`transactionTdsId`,`transactionId`,`tdsAccountId`,`appliedOnAmount`,`percentage`,`amount`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, final Object obj) {
        // Each object passed must be a TransactionTdsModel, or a ClassCastException is thrown;
        // slot numbers follow the column list in createQuery, so changing one means changing the
        // other.
        TransactionTdsModel transactionTdsModel = (TransactionTdsModel) obj;
        if (transactionTdsModel.getTransactionTdsId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, transactionTdsModel.getTransactionTdsId());
        }
        if (transactionTdsModel.getTransactionId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, transactionTdsModel.getTransactionId());
        }
        if (transactionTdsModel.getTdsAccountId() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, transactionTdsModel.getTdsAccountId());
        }
        // The null check comes first because binding unboxes the Double, which would throw on
        // null.
        if (transactionTdsModel.getAppliedOnAmount() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindDouble(4, transactionTdsModel.getAppliedOnAmount());
        }
        if (transactionTdsModel.getPercentage() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindDouble(5, transactionTdsModel.getPercentage());
        }
        if (transactionTdsModel.getAmount() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindDouble(6, transactionTdsModel.getAmount());
        }
    }
}
