package unnamed;

/**
 * Binds one ItemRecord into the transactionProductBatches upsert; thirteen parameters in column
 * order.
 */
public final class TransactionProductBatchInsertion extends v70 {
    @Override
    public final String b() {
        // Replacing on key conflict rewrites the whole row, so nulls bound here clear existing
        // values.
        return "INSERT OR REPLACE INTO `transactionProductBatches` (`transactionProductBatchId`,`batchId`,`transactionProductId`,`refTId`,`refTpBatchId`,`productId`,`transactionId`,`transactionDate`,`transactionListId`,`qty`,`actualQty`,`orderNumber`,`stockInventory`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f53 statement, Object item) {
        ItemRecord entity = (ItemRecord) item;
        if (entity.getTransactionProductBatchId() == null) {
            statement.j0(1);
        } else {
            statement.s(1, entity.getTransactionProductBatchId());
        }
        if (entity.getBatchId() == null) {
            statement.j0(2);
        } else {
            statement.s(2, entity.getBatchId());
        }
        if (entity.getTransactionProductId() == null) {
            statement.j0(3);
        } else {
            statement.s(3, entity.getTransactionProductId());
        }
        if (entity.getRefTId() == null) {
            statement.j0(4);
        } else {
            statement.s(4, entity.getRefTId());
        }
        if (entity.getRefTpBatchId() == null) {
            statement.j0(5);
        } else {
            statement.s(5, entity.getRefTpBatchId());
        }
        if (entity.getProductId() == null) {
            statement.j0(6);
        } else {
            statement.s(6, entity.getProductId());
        }
        if (entity.getTransactionId() == null) {
            statement.j0(7);
        } else {
            statement.s(7, entity.getTransactionId());
        }
        if (entity.getTransactionDate() == null) {
            statement.j0(8);
        } else {
            statement.s(8, entity.getTransactionDate());
        }
        // transactionListId is an integer column; qty and actualQty use the numeric binder.
        if (entity.getTransactionListId() == null) {
            statement.j0(9);
        } else {
            statement.R(9, entity.getTransactionListId().intValue());
        }
        if (entity.getQty() == null) {
            statement.j0(10);
        } else {
            statement.C(10, entity.getQty());
        }
        if (entity.getActualQty() == null) {
            statement.j0(11);
        } else {
            statement.C(11, entity.getActualQty());
        }
        // orderNumber goes through the numeric binder here rather than the integer one used
        // elsewhere.
        if (entity.getOrderNumber() == null) {
            statement.j0(12);
        } else {
            statement.C(12, entity.getOrderNumber());
        }
        // stockInventory is a primitive boolean, always stored as 1 or 0.
        statement.R(13, entity.isStockInventory() ? 1L : 0L);
    }

    public TransactionProductBatchInsertion(br2 database, int kind) {
        super(database, kind);
    }
}
