/*
 * Saves the ledger lines of a transaction through Room's insertion adapter. Room prepares the
 * transactionLedgers upsert from createQuery and, for each TransactionLedgerModel, calls bind to
 * set every placeholder by its 1-based position before executing. Strings, doubles, integer codes
 * and two boolean flags each use the matching bind call, and null object values become SQL NULL.
 * OR REPLACE means a ledger line saved again under an existing key overwrites the stored row.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.TransactionLedgerModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Binds one TransactionLedgerModel into a seventeen-column upsert; any column added to the SQL needs a
 * matching bind at the same index.
 */
public final class TransactionLedgerInsertion extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `transactionLedgers` (`transactionLedgerId`,`transactionId`,`accountLedgerId`,`orderNumber`,`amount`,`amountType`,`baseAmountType`,`additionalData`,`isAgainstRef`,`isOnAccount`,`transactionListId`,`refTId`,`groupId`,`refDate`,`bankName`,`transType`,`refNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        TransactionLedgerModel entity = (TransactionLedgerModel) item;
        if (entity.getTransactionLedgerId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getTransactionLedgerId());
        }
        if (entity.getTransactionId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getTransactionId());
        }
        if (entity.getAccountLedgerId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getAccountLedgerId());
        }
        if (entity.getOrderNumber() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getOrderNumber());
        }
        // amount is unboxed to a double; the null check keeps a missing amount from throwing and
        // stores NULL instead.
        if (entity.getAmount() == null) {
            statement.bindNull(5);
        } else {
            statement.bindDouble(5, entity.getAmount());
        }
        // amountType and baseAmountType are integer codes passed through intValue(); both are
        // null-checked first, since intValue() on null throws.
        if (entity.getAmountType() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, entity.getAmountType().intValue());
        }
        if (entity.getBaseAmountType() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, entity.getBaseAmountType().intValue());
        }
        if (entity.getAdditionalData() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getAdditionalData());
        }
        // isAgainstRef and isOnAccount are primitive booleans with no null case, bound as 1L for
        // true and 0L for false. For example, an on-account line that is not against a reference
        // binds 0 at index 9 and 1 at index 10.
        statement.bindLong(9, entity.isAgainstRef() ? 1L : 0L);
        statement.bindLong(10, entity.isOnAccount() ? 1L : 0L);
        // transactionListId sits at index 11, after the two flags, matching its place in the
        // column list.
        if (entity.getTransactionListId() == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, entity.getTransactionListId().intValue());
        }
        if (entity.getRefTId() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getRefTId());
        }
        if (entity.getGroupId() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getGroupId());
        }
        // refDate is read once into a local, so the value tested for null is the same value that
        // gets bound.
        String refDateString = entity.getRefDate();
        if (refDateString == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, refDateString);
        }
        if (entity.getBankName() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getBankName());
        }
        if (entity.getTransType() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, entity.getTransType());
        }
        if (entity.getRefNumber() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entity.getRefNumber());
        }
    }

    public TransactionLedgerInsertion(RoomDatabase database, int kind) {
        super(database);
    }
}
