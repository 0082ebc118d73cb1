/*
 * Writes product batch records through Room's insertion adapter. Room builds the productBatches
 * upsert from createQuery, and for each PurchaseBatchItem it calls bind, which fills every
 * placeholder by position before the statement runs. Because the SQL uses OR REPLACE, inserting a
 * batch whose key already exists replaces the stored row rather than raising a constraint error.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.PurchaseBatchItem;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Binds one PurchaseBatchItem into the productBatches upsert; fifteen parameters in column order.
 */
public final class ProductBatchInsertion extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `productBatches` (`batchId`,`productId`,`batchNumber`,`batchSize`,`batchMRP`,`mfgDate`,`expDate`,`opening`,`field1`,`field2`,`field3`,`field4`,`orderNumber`,`additionalData`,`purchaseRate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        // The unchecked cast means only PurchaseBatchItem instances may be handed to this adapter;
        // anything else fails here with ClassCastException.
        PurchaseBatchItem entity = (PurchaseBatchItem) item;
        if (entity.getBatchId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getBatchId());
        }
        if (entity.getProductId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getProductId());
        }
        if (entity.getBatchNumber() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getBatchNumber());
        }
        // batchSize is bound as text, not as a number, so whatever string the item holds is stored
        // unchanged.
        if (entity.getBatchSize() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getBatchSize());
        }
        // batchMRP, opening and purchaseRate are unboxed for bindDouble; without the null checks a
        // missing value would throw instead of storing NULL.
        if (entity.getBatchMRP() == null) {
            statement.bindNull(5);
        } else {
            statement.bindDouble(5, entity.getBatchMRP());
        }
        // mfgDate and expDate are stored as the item's own strings; no date parsing or checking
        // happens here.
        if (entity.getMfgDate() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getMfgDate());
        }
        if (entity.getExpDate() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getExpDate());
        }
        if (entity.getOpening() == null) {
            statement.bindNull(8);
        } else {
            statement.bindDouble(8, entity.getOpening());
        }
        if (entity.getField1() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getField1());
        }
        if (entity.getField2() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getField2());
        }
        if (entity.getField3() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getField3());
        }
        if (entity.getField4() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getField4());
        }
        // orderNumber is converted with intValue() and bound as an integer, e.g. 7 binds as 7L.
        if (entity.getOrderNumber() == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, entity.getOrderNumber().intValue());
        }
        // Parameter 14 is additionalData and 15 is purchaseRate, matching the last two columns;
        // swapping these indexes would store each value in the other column.
        if (entity.getAdditionalData() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.getAdditionalData());
        }
        if (entity.getPurchaseRate() == null) {
            statement.bindNull(15);
        } else {
            statement.bindDouble(15, entity.getPurchaseRate());
        }
    }

    public ProductBatchInsertion(RoomDatabase database, int kind) {
        super(database);
    }
}
