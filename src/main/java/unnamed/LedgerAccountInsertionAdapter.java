/*
 * Writes ledger entries into the ledgerAccounts table. Room executes the INSERT OR REPLACE from
 * createQuery and calls bind once per entry, filling the eight placeholders in column order. These
 * rows feed getLedgerTotal, which sums amount by accountId.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.LedgerAccountItemModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class LedgerAccountInsertionAdapter extends EntityInsertionAdapter {
    public LedgerAccountInsertionAdapter(RoomDatabase database, int i) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `ledgerAccounts` (`ledgerAccountId`,`transactionId`,`transactionListId`,`transactionDate`,`accountId`,`subAccountId`,`amount`,`amountType`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        // The cast fails with ClassCastException if anything other than a LedgerAccountItemModel
        // is inserted.
        LedgerAccountItemModel ledgerAccount = (LedgerAccountItemModel) obj;
        if (ledgerAccount.getLedgerAccountId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, ledgerAccount.getLedgerAccountId());
        }
        if (ledgerAccount.getTransactionId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, ledgerAccount.getTransactionId());
        }
        if (ledgerAccount.getTransactionListId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, ledgerAccount.getTransactionListId().intValue());
        }
        if (ledgerAccount.getTransactionDate() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, ledgerAccount.getTransactionDate());
        }
        if (ledgerAccount.getAccountId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, ledgerAccount.getAccountId());
        }
        if (ledgerAccount.getSubAccountId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, ledgerAccount.getSubAccountId());
        }
        // amount is stored as REAL; a null amount becomes NULL, which SQL sum skips, so it adds
        // nothing to a ledger total.
        if (ledgerAccount.getAmount() == null) {
            statement.bindNull(7);
        } else {
            statement.bindDouble(7, ledgerAccount.getAmount().doubleValue());
        }
        // amountType is stored as an integer separately from amount, so a total over amount alone
        // does not apply any sign the type might carry.
        if (ledgerAccount.getAmountType() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, ledgerAccount.getAmountType().intValue());
        }
    }
}
