/*
 * Writes transaction product batch rows through Room's insertion adapter: createQuery gives the
 * transactionProductBatches upsert, and bind fills its parameters from one TransactionProduct. The
 * ids, reference ids and date are text; transactionListId is an integer; qty, actualQty and
 * orderNumber are doubles; and stockInventory is a 1 or 0 flag. OR REPLACE lets a row saved again
 * under an existing key overwrite the stored one.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Binds one TransactionProduct into the transactionProductBatches upsert; thirteen parameters in column
 * order.
 */
public final class TransactionProductBatchInsertion extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `transactionProductBatches` (`transactionProductBatchId`,`batchId`,`transactionProductId`,`refTId`,`refTpBatchId`,`productId`,`transactionId`,`transactionDate`,`transactionListId`,`qty`,`actualQty`,`orderNumber`,`stockInventory`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        TransactionProduct entity = (TransactionProduct) item;
        if (entity.getTransactionProductBatchId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getTransactionProductBatchId());
        }
        if (entity.getBatchId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getBatchId());
        }
        if (entity.getTransactionProductId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getTransactionProductId());
        }
        // refTId and refTpBatchId are bound like the other ids; when their getters return null,
        // both columns store SQL NULL.
        if (entity.getRefTId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getRefTId());
        }
        if (entity.getRefTpBatchId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getRefTpBatchId());
        }
        if (entity.getProductId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getProductId());
        }
        if (entity.getTransactionId() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getTransactionId());
        }
        if (entity.getTransactionDate() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getTransactionDate());
        }
        if (entity.getTransactionListId() == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, entity.getTransactionListId().intValue());
        }
        // qty and actualQty are separate doubles, each unboxed after its own null check, so one
        // can be NULL while the other holds e.g. 2.5.
        if (entity.getQty() == null) {
            statement.bindNull(10);
        } else {
            statement.bindDouble(10, entity.getQty());
        }
        if (entity.getActualQty() == null) {
            statement.bindNull(11);
        } else {
            statement.bindDouble(11, entity.getActualQty());
        }
        // orderNumber is passed to bindDouble after its null check rather than through intValue(),
        // so it is bound as a real number.
        if (entity.getOrderNumber() == null) {
            statement.bindNull(12);
        } else {
            statement.bindDouble(12, entity.getOrderNumber());
        }
        // stockInventory is a primitive boolean, so there is no null branch: true binds 1L and
        // false binds 0L.
        statement.bindLong(13, entity.isStockInventory() ? 1L : 0L);
    }

    public TransactionProductBatchInsertion(RoomDatabase database, int kind) {
        super(database);
    }
}
