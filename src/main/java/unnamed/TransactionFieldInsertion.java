/*
 * Persists transaction field values through Room's insertion adapter: createQuery gives the
 * transactionFields upsert, and bind fills its placeholders from one TransactionFieldSaleItem.
 * Every column, including orderNumber, fieldDataType and fieldValue, is bound as text, so the
 * stored value is exactly the item's string. A row whose key matches an existing one replaces it
 * because of OR REPLACE.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.TransactionFieldSaleItem;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Binds one TransactionFieldSaleItem into the transactionFields upsert; eleven parameters matching the column
 * order.
 */
public final class TransactionFieldInsertion extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `transactionFields` (`transactionFieldId`,`transactionId`,`sectionId`,`orderNumber`,`fieldId`,`fieldName`,`fieldDataType`,`fieldValue`,`transactionTypeFieldId`,`listItemId`,`accountLedgerId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        // The cast requires callers to pass TransactionFieldSaleItem objects only; another type
        // throws ClassCastException before any parameter is bound.
        TransactionFieldSaleItem entity = (TransactionFieldSaleItem) item;
        // A null getter result goes through bindNull because bindString needs a non-null value, so
        // an absent field stores SQL NULL.
        if (entity.getTransactionFieldId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getTransactionFieldId());
        }
        if (entity.getTransactionId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getTransactionId());
        }
        if (entity.getSectionId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getSectionId());
        }
        if (entity.getOrderNumber() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getOrderNumber());
        }
        if (entity.getFieldId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getFieldId());
        }
        if (entity.getFieldName() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getFieldName());
        }
        // fieldDataType and fieldValue are both plain strings here; this adapter does not convert
        // fieldValue according to its data type.
        if (entity.getFieldDataType() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getFieldDataType());
        }
        if (entity.getFieldValue() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getFieldValue());
        }
        // The last three parameters carry transactionTypeFieldId, listItemId and accountLedgerId
        // at indexes 9 to 11, in column order.
        if (entity.getTransactionTypeFieldId() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getTransactionTypeFieldId());
        }
        if (entity.getListItemId() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getListItemId());
        }
        if (entity.getAccountLedgerId() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getAccountLedgerId());
        }
    }

    public TransactionFieldInsertion(RoomDatabase database, int kind) {
        super(database);
    }
}
