/*
 * Upserts one LedgerAccountItemModel into ledgerAccounts. Room calls bind with the statement built
 * from createQuery, and bind maps eight getters to parameters 1 through 8 in the same order as the
 * column list. A null getter result is bound as SQL NULL; otherwise strings, doubles and integers
 * each use the matching bind call.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.LedgerAccountItemModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class LedgerAccountInsertion extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ledgerAccounts` (`ledgerAccountId`,`transactionId`,`transactionListId`,`transactionDate`,`accountId`,`subAccountId`,`amount`,`amountType`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        LedgerAccountItemModel entity = (LedgerAccountItemModel) item;
        if (entity.getLedgerAccountId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getLedgerAccountId());
        }
        if (entity.getTransactionId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getTransactionId());
        }
        // transactionListId and amountType are reduced with intValue() and bound as integers; the
        // null check comes first because calling intValue() on null would throw.
        if (entity.getTransactionListId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, entity.getTransactionListId().intValue());
        }
        if (entity.getTransactionDate() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getTransactionDate());
        }
        if (entity.getAccountId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getAccountId());
        }
        if (entity.getSubAccountId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getSubAccountId());
        }
        // amount is unboxed to a double for bindDouble, so the null branch is what lets a missing
        // amount be saved as NULL instead of throwing NullPointerException.
        if (entity.getAmount() == null) {
            statement.bindNull(7);
        } else {
            statement.bindDouble(7, entity.getAmount());
        }
        if (entity.getAmountType() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, entity.getAmountType().intValue());
        }
    }

    public LedgerAccountInsertion(RoomDatabase database, int kind) {
        super(database);
    }
}
