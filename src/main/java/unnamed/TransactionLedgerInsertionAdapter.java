/*
 * Writes ledger lines into the transactionLedgers table through Room's EntityInsertionAdapter,
 * which runs the createQuery statement and calls bind once per entity. Nullable text and number
 * fields map to NULL when absent, while the two primitive flags are always stored as 1 or 0.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.TransactionLedgerModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Binds a TransactionLedgerModel to 17 placeholders in column order, replacing any row that conflicts.
 */
public final class TransactionLedgerInsertionAdapter extends EntityInsertionAdapter {
    public TransactionLedgerInsertionAdapter(RoomDatabase database, int i) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Placeholder order follows this column list exactly. Changing a column here requires
        // renumbering the bind calls in bind, or fields are stored under the wrong names.
        return "INSERT OR REPLACE INTO `transactionLedgers` (`transactionLedgerId`,`transactionId`,`accountLedgerId`,`orderNumber`,`amount`,`amountType`,`baseAmountType`,`additionalData`,`isAgainstRef`,`isOnAccount`,`transactionListId`,`refTId`,`groupId`,`refDate`,`bankName`,`transType`,`refNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        // Any non-TransactionLedgerModel object passed in throws ClassCastException before binding
        // starts.
        TransactionLedgerModel transactionLedger = (TransactionLedgerModel) obj;
        if (transactionLedger.getTransactionLedgerId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, transactionLedger.getTransactionLedgerId());
        }
        if (transactionLedger.getTransactionId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, transactionLedger.getTransactionId());
        }
        if (transactionLedger.getAccountLedgerId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, transactionLedger.getAccountLedgerId());
        }
        if (transactionLedger.getOrderNumber() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, transactionLedger.getOrderNumber());
        }
        if (transactionLedger.getAmount() == null) {
            statement.bindNull(5);
        } else {
            // amount is REAL and amountType an integer code, stored separately; amountType and
            // baseAmountType use the null-then-intValue pattern so that a missing value does not
            // throw.
            statement.bindDouble(5, transactionLedger.getAmount().doubleValue());
        }
        if (transactionLedger.getAmountType() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, transactionLedger.getAmountType().intValue());
        }
        if (transactionLedger.getBaseAmountType() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, transactionLedger.getBaseAmountType().intValue());
        }
        if (transactionLedger.getAdditionalData() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, transactionLedger.getAdditionalData());
        }
        // isAgainstRef and isOnAccount are primitive booleans bound as integers, true as 1 and
        // false as 0. Unlike the text flags in the transactions table, they can never be NULL.
        statement.bindLong(9, transactionLedger.isAgainstRef() ? 1L : 0L);
        statement.bindLong(10, transactionLedger.isOnAccount() ? 1L : 0L);
        if (transactionLedger.getTransactionListId() == null) {
            statement.bindNull(11);
        } else {
            // transactionListId is widened from int to long for bindLong; for example, 40003 binds
            // as 40003L.
            statement.bindLong(11, transactionLedger.getTransactionListId().intValue());
        }
        if (transactionLedger.getRefTId() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, transactionLedger.getRefTId());
        }
        if (transactionLedger.getGroupId() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, transactionLedger.getGroupId());
        }
        // refDate is read into a local once, so the null check and the bound value come from the
        // same call.
        String refDate = transactionLedger.getRefDate();
        if (refDate == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, refDate);
        }
        if (transactionLedger.getBankName() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, transactionLedger.getBankName());
        }
        if (transactionLedger.getTransType() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, transactionLedger.getTransType());
        }
        if (transactionLedger.getRefNumber() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, transactionLedger.getRefNumber());
        }
    }
}
