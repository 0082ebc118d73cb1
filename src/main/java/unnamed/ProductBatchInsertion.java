package unnamed;

/**
 * Binds one BatchData into the productBatches upsert; fifteen parameters in column order.
 */
public final class ProductBatchInsertion extends v70 {
    @Override
    public final String b() {
        // An existing batchId row is replaced whole, so nulls here overwrite earlier data.
        return "INSERT OR REPLACE INTO `productBatches` (`batchId`,`productId`,`batchNumber`,`batchSize`,`batchMRP`,`mfgDate`,`expDate`,`opening`,`field1`,`field2`,`field3`,`field4`,`orderNumber`,`additionalData`,`purchaseRate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f53 statement, Object item) {
        BatchData entity = (BatchData) item;
        if (entity.getBatchId() == null) {
            statement.j0(1);
        } else {
            statement.s(1, entity.getBatchId());
        }
        if (entity.getProductId() == null) {
            statement.j0(2);
        } else {
            statement.s(2, entity.getProductId());
        }
        if (entity.getBatchNumber() == null) {
            statement.j0(3);
        } else {
            statement.s(3, entity.getBatchNumber());
        }
        if (entity.getBatchSize() == null) {
            statement.j0(4);
        } else {
            statement.s(4, entity.getBatchSize());
        }
        if (entity.getBatchMrp() == null) {
            statement.j0(5);
        } else {
            // batchMRP, opening and purchaseRate use the numeric binder; batchSize is bound as a
            // string.
            statement.C(5, entity.getBatchMrp());
        }
        // mfgDate and expDate are bound as strings exactly as the entity holds them, with no
        // conversion.
        if (entity.getMfgDate() == null) {
            statement.j0(6);
        } else {
            statement.s(6, entity.getMfgDate());
        }
        if (entity.getExpDate() == null) {
            statement.j0(7);
        } else {
            statement.s(7, entity.getExpDate());
        }
        if (entity.getOpening() == null) {
            statement.j0(8);
        } else {
            statement.C(8, entity.getOpening());
        }
        if (entity.getField1() == null) {
            statement.j0(9);
        } else {
            statement.s(9, entity.getField1());
        }
        if (entity.getField2() == null) {
            statement.j0(10);
        } else {
            statement.s(10, entity.getField2());
        }
        if (entity.getField3() == null) {
            statement.j0(11);
        } else {
            statement.s(11, entity.getField3());
        }
        if (entity.getField4() == null) {
            statement.j0(12);
        } else {
            statement.s(12, entity.getField4());
        }
        // orderNumber here is stored as an integer, unlike in some other tables where it is a
        // string.
        if (entity.getOrderNumber() == null) {
            statement.j0(13);
        } else {
            statement.R(13, entity.getOrderNumber().intValue());
        }
        if (entity.getAdditionalData() == null) {
            statement.j0(14);
        } else {
            statement.s(14, entity.getAdditionalData());
        }
        if (entity.getPurchaseRate() == null) {
            statement.j0(15);
        } else {
            statement.C(15, entity.getPurchaseRate());
        }
    }

    public ProductBatchInsertion(br2 database, int kind) {
        super(database, kind);
    }
}
