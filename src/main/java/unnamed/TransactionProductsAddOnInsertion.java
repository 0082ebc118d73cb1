/*
 * Upserts per-product add-on rows into transactionProductsAddOns through Room's insertion adapter.
 * Room builds the statement from createQuery and calls bind for each ProductBatchDetail, which
 * sets fifteen parameters in column order. The ids, name and hsnCode are strings; orderNumber and
 * the type, nature, mode and isGst codes are integers; and the percentage and three values are
 * doubles. Null values become SQL NULL, and OR REPLACE overwrites a row whose key already exists.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class TransactionProductsAddOnInsertion extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `transactionProductsAddOns` (`transactionProductsAddOnsId`,`transactionId`,`transactionProductGroupId`,`orderNumber`,`addOnsId`,`addOnsType`,`addOnsName`,`addOnsNature`,`addOnsMode`,`hsnCode`,`isGst`,`percentage`,`value`,`fullTaxableValue`,`addOnTaxableValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        // The cast requires ProductBatchDetail items; any other type passed to this adapter throws
        // ClassCastException before binding.
        ProductBatchDetail entity = (ProductBatchDetail) item;
        if (entity.getTransactionProductsAddOnsId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getTransactionProductsAddOnsId());
        }
        if (entity.getTransactionId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getTransactionId());
        }
        if (entity.getTransactionProductGroupId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getTransactionProductGroupId());
        }
        // orderNumber is null-checked, then reduced with intValue() and bound as an integer, e.g.
        // 3 binds as 3L.
        if (entity.getOrderNumber() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, entity.getOrderNumber().intValue());
        }
        if (entity.getAddOnsId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getAddOnsId());
        }
        // This column list puts addOnsType before addOnsName and addOnsNature, a different order
        // from the transactionAddOns query, so indexes 6, 8 and 9 must follow this query and not
        // the other adapter.
        if (entity.getAddOnsType() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, entity.getAddOnsType().intValue());
        }
        if (entity.getAddOnsName() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getAddOnsName());
        }
        if (entity.getAddOnsNature() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, entity.getAddOnsNature().intValue());
        }
        if (entity.getAddOnsMode() == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, entity.getAddOnsMode().intValue());
        }
        if (entity.getHsnCode() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getHsnCode());
        }
        // isGst is a nullable integer code here rather than a primitive boolean; a null stores SQL
        // NULL.
        if (entity.getIsGst() == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, entity.getIsGst().intValue());
        }
        // The four amounts are unboxed for bindDouble, so each null check is what stops a missing
        // amount from throwing NullPointerException.
        if (entity.getPercentage() == null) {
            statement.bindNull(12);
        } else {
            statement.bindDouble(12, entity.getPercentage());
        }
        if (entity.getValue() == null) {
            statement.bindNull(13);
        } else {
            statement.bindDouble(13, entity.getValue());
        }
        if (entity.getFullTaxableValue() == null) {
            statement.bindNull(14);
        } else {
            statement.bindDouble(14, entity.getFullTaxableValue());
        }
        if (entity.getAddOnTaxableValue() == null) {
            statement.bindNull(15);
        } else {
            statement.bindDouble(15, entity.getAddOnTaxableValue());
        }
    }

    public TransactionProductsAddOnInsertion(RoomDatabase database, int kind) {
        super(database);
    }
}
