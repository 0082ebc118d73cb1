/*
 * Room insertion adapter that writes ProductBatchDetail entities into the
 * transactionProductsAddOns table, replacing any row with a conflicting key. bind fills fifteen
 * placeholders in column order. Ids, names and hsnCode go in as text. Order number, add-on type,
 * nature, mode and isGst go in as integers. Percentage, value and the two taxable values go in as
 * doubles.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Writes one ProductBatchDetail row per entity. Every nullable field is bound as SQL NULL
 * rather than a default, so null and zero stay distinct in the table.
 */
public final class TransactionProductsAddOnsInserter extends EntityInsertionAdapter {
    public TransactionProductsAddOnsInserter(RoomDatabase database, int i) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Column list and bind indices must stay aligned, so a new column needs one more
        // placeholder and a bind step at the next index.
        return "INSERT OR REPLACE INTO `transactionProductsAddOns` (`transactionProductsAddOnsId`,`transactionId`,`transactionProductGroupId`,`orderNumber`,`addOnsId`,`addOnsType`,`addOnsName`,`addOnsNature`,`addOnsMode`,`hsnCode`,`isGst`,`percentage`,`value`,`fullTaxableValue`,`addOnTaxableValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Passing any other entity type fails here with ClassCastException.
        ProductBatchDetail transactionProductsAddOns = (ProductBatchDetail) entity;
        // Each getter runs twice, once for the null test and once to bind, so it must return the
        // same value both times.
        if (transactionProductsAddOns.getTransactionProductsAddOnsId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, transactionProductsAddOns.getTransactionProductsAddOnsId());
        }
        if (transactionProductsAddOns.getTransactionId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, transactionProductsAddOns.getTransactionId());
        }
        if (transactionProductsAddOns.getTransactionProductGroupId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, transactionProductsAddOns.getTransactionProductGroupId());
        }
        if (transactionProductsAddOns.getOrderNumber() == null) {
            statement.bindNull(4);
        } else {
            // Boxed integers are unboxed and widened for bindLong: an orderNumber of 3 is stored
            // as integer 3.
            statement.bindLong(4, transactionProductsAddOns.getOrderNumber().intValue());
        }
        if (transactionProductsAddOns.getAddOnsId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, transactionProductsAddOns.getAddOnsId());
        }
        if (transactionProductsAddOns.getAddOnsType() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, transactionProductsAddOns.getAddOnsType().intValue());
        }
        if (transactionProductsAddOns.getAddOnsName() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, transactionProductsAddOns.getAddOnsName());
        }
        if (transactionProductsAddOns.getAddOnsNature() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, transactionProductsAddOns.getAddOnsNature().intValue());
        }
        if (transactionProductsAddOns.getAddOnsMode() == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, transactionProductsAddOns.getAddOnsMode().intValue());
        }
        if (transactionProductsAddOns.getHsnCode() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, transactionProductsAddOns.getHsnCode());
        }
        if (transactionProductsAddOns.getIsGst() == null) {
            statement.bindNull(11);
        } else {
            // isGst is stored as whatever integer the entity holds, not converted to a boolean.
            statement.bindLong(11, transactionProductsAddOns.getIsGst().intValue());
        }
        if (transactionProductsAddOns.getPercentage() == null) {
            statement.bindNull(12);
        } else {
            // Amounts are unboxed and bound as REAL values.
            statement.bindDouble(12, transactionProductsAddOns.getPercentage());
        }
        if (transactionProductsAddOns.getValue() == null) {
            statement.bindNull(13);
        } else {
            statement.bindDouble(13, transactionProductsAddOns.getValue());
        }
        if (transactionProductsAddOns.getFullTaxableValue() == null) {
            statement.bindNull(14);
        } else {
            statement.bindDouble(14, transactionProductsAddOns.getFullTaxableValue());
        }
        if (transactionProductsAddOns.getAddOnTaxableValue() == null) {
            statement.bindNull(15);
        } else {
            // Column 15 is the last placeholder in the statement.
            statement.bindDouble(15, transactionProductsAddOns.getAddOnTaxableValue());
        }
    }
}
