/*
 * Room insertion adapter that writes InventoryProduct rows into the inventoryProducts table.
 * createQuery supplies an INSERT OR REPLACE statement with thirteen placeholders, and bind fills
 * them in column order from the entity's getters. A row that conflicts with an existing one on a
 * unique constraint replaces it rather than failing. Each nullable field is bound as SQL NULL when
 * absent, so no getter result is unboxed while null.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class InventoryProductInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // The column list order defines placeholder positions 1 to 13, and bind must use the same
        // order, so adding or reordering a column means changing both.
        return "INSERT OR REPLACE INTO `inventoryProducts` (`transactionProductId`,`transactionListId`,`transactionId`,`transactionDate`,`productId`,`groupId`,`unitId`,`primaryUnitId`,`qty`,`packQuantity`,`rate`,`mrp`,`taxableValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * The int argument is accepted but neither stored nor used; only the database is passed on.
     */
    public InventoryProductInsertAdapter(RoomDatabase appDatabase2, int i) {
        super(appDatabase2);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Room is expected to hand this adapter only InventoryProduct objects; any other type
        // throws ClassCastException here.
        InventoryProduct inventoryProduct = (InventoryProduct) obj;
        if (inventoryProduct.getTransactionProductId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, inventoryProduct.getTransactionProductId());
        }
        if (inventoryProduct.getTransactionListId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            // transactionListId is an Integer that is widened to long for bindLong, so 42 binds as
            // 42L.
            supportSQLiteStatement.bindLong(2, inventoryProduct.getTransactionListId().intValue());
        }
        if (inventoryProduct.getTransactionId() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, inventoryProduct.getTransactionId());
        }
        if (inventoryProduct.getTransactionDate() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, inventoryProduct.getTransactionDate());
        }
        if (inventoryProduct.getProductId() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, inventoryProduct.getProductId());
        }
        if (inventoryProduct.getGroupId() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, inventoryProduct.getGroupId());
        }
        if (inventoryProduct.getUnitId() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, inventoryProduct.getUnitId());
        }
        if (inventoryProduct.getPrimaryUnitId() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, inventoryProduct.getPrimaryUnitId());
        }
        if (inventoryProduct.getQty() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            // Quantities and amounts bind as REAL doubles; checking for null first avoids a
            // NullPointerException from doubleValue on a missing value.
            supportSQLiteStatement.bindDouble(9, inventoryProduct.getQty().doubleValue());
        }
        if (inventoryProduct.getPackQuantity() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindDouble(10, inventoryProduct.getPackQuantity().doubleValue());
        }
        if (inventoryProduct.getRate() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindDouble(11, inventoryProduct.getRate().doubleValue());
        }
        if (inventoryProduct.getMrp() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindDouble(12, inventoryProduct.getMrp().doubleValue());
        }
        if (inventoryProduct.getTaxableValue() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindDouble(13, inventoryProduct.getTaxableValue().doubleValue());
        }
    }
}
