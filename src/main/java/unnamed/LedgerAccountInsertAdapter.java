/*
 * Room insertion adapter that writes LedgerAccountItemModel rows into ledgerAccounts, one
 * statement per entity: createQuery supplies the SQL and bind fills its eight placeholders from
 * the model's nullable getters.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.LedgerAccountItemModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class LedgerAccountInsertAdapter extends EntityInsertionAdapter {

    public LedgerAccountInsertAdapter(RoomDatabase database, int ledgerAccountId) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any row that conflicts on a unique key and insert
        // this one; the column order here fixes the 1-based indices used in bind.
        return "INSERT OR REPLACE INTO `" + "ledgerAccounts" + "` (`" + "ledgerAccountId" + "`,`" + "transactionId" + "`,`" + "transactionListId" + "`,`" + "transactionDate" + "`,`" + "accountId" + "`,`" + "subAccountId" + "`,`" + "amount" + "`,`" + "amountType" + "`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Each getter returns a boxed value, so a null becomes SQL NULL instead of an unboxing
        // NullPointerException.
        LedgerAccountItemModel value = (LedgerAccountItemModel) entity;
        if (value.getLedgerAccountId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getLedgerAccountId());
        }

        if (value.getTransactionId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getTransactionId());
        }

        if (value.getTransactionListId() == null) {
            statement.bindNull(3);
        } else {
            // transactionListId and amountType are bound as integers and amount as a double; the
            // rest are text.
            statement.bindLong(3, value.getTransactionListId());
        }

        if (value.getTransactionDate() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getTransactionDate());
        }

        if (value.getAccountId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getAccountId());
        }

        if (value.getSubAccountId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.getSubAccountId());
        }

        if (value.getAmount() == null) {
            statement.bindNull(7);
        } else {
            statement.bindDouble(7, value.getAmount());
        }

        if (value.getAmountType() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, value.getAmountType());
        }
    }
}
