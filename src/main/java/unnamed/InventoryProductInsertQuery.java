/*
 * Room insertion adapter that writes one InventoryProduct into the inventoryProducts table.
 * createQuery supplies the thirteen-column INSERT OR REPLACE statement, and bind fills its
 * placeholders from the entity's getters. A row that clashes on a unique key is therefore replaced
 * rather than rejected.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class InventoryProductInsertQuery extends EntityInsertionAdapter {
    public InventoryProductInsertQuery(RoomDatabase database, final int size) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The column order here fixes the placeholder indexes used in bind, from 1 for
        // transactionProductId to 13 for taxableValue. Adding or moving a column means renumbering
        // every bind call.
        return "INSERT OR REPLACE INTO `inventoryProducts` (`transactionProductId`,`transactionListId`,`transactionId`,`transactionDate`,`productId`,`groupId`,`unitId`,`primaryUnitId`,`qty`,`packQuantity`,`rate`,`mrp`,`taxableValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        // Room passes each entity in as Object, so anything other than an InventoryProduct throws
        // a ClassCastException here.
        InventoryProduct entity = (InventoryProduct) item;
        // Every field follows the same pattern: a null getter result is stored as SQL NULL, and
        // any other value is bound with the type of its column, text for the ids and the date.
        if (entity.getTransactionProductId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getTransactionProductId());
        }

        if (entity.getTransactionListId() == null) {
            statement.bindNull(2);
        } else {
            // The list id is bound as an integer through its int value.
            statement.bindLong(2, entity.getTransactionListId().intValue());
        }

        if (entity.getTransactionId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getTransactionId());
        }

        if (entity.getTransactionDate() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getTransactionDate());
        }

        if (entity.getProductId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getProductId());
        }

        if (entity.getGroupId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getGroupId());
        }

        if (entity.getUnitId() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getUnitId());
        }

        if (entity.getPrimaryUnitId() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getPrimaryUnitId());
        }

        if (entity.getQty() == null) {
            statement.bindNull(9);
        } else {
            // The quantity and money fields from here through index 13 are bound as doubles.
            statement.bindDouble(9, entity.getQty());
        }

        if (entity.getPackQuantity() == null) {
            statement.bindNull(10);
        } else {
            statement.bindDouble(10, entity.getPackQuantity());
        }

        if (entity.getRate() == null) {
            statement.bindNull(11);
        } else {
            statement.bindDouble(11, entity.getRate());
        }

        if (entity.getMrp() == null) {
            statement.bindNull(12);
        } else {
            statement.bindDouble(12, entity.getMrp());
        }

        if (entity.getTaxableValue() == null) {
            statement.bindNull(13);
        } else {
            statement.bindDouble(13, entity.getTaxableValue());
        }

    }
}
