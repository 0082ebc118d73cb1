/*
 * Saves transaction-level add-on entries through Room's insertion adapter: createQuery supplies
 * the transactionAddOns upsert, and bind copies one TransactionAddOnsSaleItem into its
 * placeholders. The ids and the name are bound as strings; the nature, mode, type, isGst and
 * appliedOn codes as integers; the percentage and money amounts as doubles; and the two flags as 1
 * or 0. OR REPLACE makes saving an add-on again under an existing key overwrite the old row.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.TransactionAddOnsSaleItem;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Binds one TransactionAddOnsSaleItem into the transactionAddOns upsert; the sixteen bind indexes follow the
 * column list order.
 */
public final class TransactionAddOnInsertion extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `transactionAddOns` (`transactionAddOnsId`,`transactionId`,`orderNumber`,`addOnsId`,`addOnsNature`,`addOnsMode`,`addOnsType`,`addOnsName`,`percentage`,`value`,`fullTaxableValue`,`addOnTaxableValue`,`isGst`,`appliedOn`,`adjustInTotal`,`isDefault`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        TransactionAddOnsSaleItem entity = (TransactionAddOnsSaleItem) item;
        if (entity.getTransactionAddOnsId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getTransactionAddOnsId());
        }
        if (entity.getTransactionId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getTransactionId());
        }
        // orderNumber is passed as a string here, whereas TransactionProductsAddOnInsertion binds
        // its orderNumber through intValue(); the two adapters are not interchangeable on this
        // column.
        if (entity.getOrderNumber() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getOrderNumber());
        }
        if (entity.getAddOnsId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getAddOnsId());
        }
        // Each integer code is checked for null before intValue(), which would throw on null; a
        // null code is saved as SQL NULL.
        if (entity.getAddOnsNature() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, entity.getAddOnsNature().intValue());
        }
        if (entity.getAddOnsMode() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, entity.getAddOnsMode().intValue());
        }
        if (entity.getAddOnsType() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, entity.getAddOnsType().intValue());
        }
        if (entity.getAddOnsName() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getAddOnsName());
        }
        // percentage, value, fullTaxableValue and addOnTaxableValue are unboxed to doubles, and
        // each null becomes NULL rather than 0.
        if (entity.getPercentage() == null) {
            statement.bindNull(9);
        } else {
            statement.bindDouble(9, entity.getPercentage());
        }
        if (entity.getValue() == null) {
            statement.bindNull(10);
        } else {
            statement.bindDouble(10, entity.getValue());
        }
        if (entity.getFullTaxableValue() == null) {
            statement.bindNull(11);
        } else {
            statement.bindDouble(11, entity.getFullTaxableValue());
        }
        if (entity.getAddOnTaxableValue() == null) {
            statement.bindNull(12);
        } else {
            statement.bindDouble(12, entity.getAddOnTaxableValue());
        }
        if (entity.getIsGst() == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, entity.getIsGst().intValue());
        }
        if (entity.getAppliedOn() == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, entity.getAppliedOn().intValue());
        }
        // adjustInTotal and isDefault come from primitive boolean accessors, so they have no null
        // case: true binds 1L and false binds 0L. For example, an add-on that is default but not
        // adjusted in total stores 0 and then 1.
        statement.bindLong(15, entity.isAdjustInTotal() ? 1L : 0L);
        statement.bindLong(16, entity.isDefault() ? 1L : 0L);
    }

    public TransactionAddOnInsertion(RoomDatabase database, int kind) {
        super(database);
    }
}
