/*
 * Room insertion adapter that upserts LedgerAccountItemModel rows into ledgerAccounts. createQuery
 * supplies an INSERT OR REPLACE with eight placeholders, and bind fills them from one entity each
 * time the adapter inserts it. Under SQLite's OR REPLACE, a row that conflicts on a unique
 * constraint is deleted and the new one inserted in its place.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.LedgerAccountItemModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class LedgerAccountInsertAdapter2 extends EntityInsertionAdapter {
    /**
     * The int argument is not used; only the database reaches the superclass.
     */
    public LedgerAccountInsertAdapter2(RoomDatabase __db, int i) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ledgerAccounts` (`ledgerAccountId`,`transactionId`,`transactionListId`,`transactionDate`,`accountId`,`subAccountId`,`amount`,`amountType`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entityObject) {
        // Placeholder indices are 1-based and match the column order in the query, from 1 for
        // ledgerAccountId to 8 for amountType; each null field binds SQL NULL explicitly.
        final LedgerAccountItemModel entity = (LedgerAccountItemModel) entityObject;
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
        if (entity.getTransactionListId() == null) {
            statement.bindNull(3);
        } else {
            // transactionListId goes in as an INTEGER value rather than text.
            statement.bindLong(3, entity.getTransactionListId());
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
        if (entity.getAmount() == null) {
            statement.bindNull(7);
        } else {
            // amount is bound as a REAL, and amountType after it as an INTEGER.
            statement.bindDouble(7, entity.getAmount());
        }
        if (entity.getAmountType() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, entity.getAmountType());
        }
    }
}
