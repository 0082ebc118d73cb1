package unnamed;

/**
 * Binds one StockRecord into the transactionSections upsert; five parameters in column order.
 */
public final class TransactionSectionInsertion extends v70 {
    @Override
    public final String b() {
        // Replace on key conflict rewrites every column of the section row.
        return "INSERT OR REPLACE INTO `transactionSections` (`transactionSectionId`,`transactionId`,`sectionName`,`sectionId`,`orderNumber`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void d(f53 statement, Object item) {
        StockRecord entity = (StockRecord) item;
        if (entity.getTransactionSectionId() == null) {
            statement.j0(1);
        } else {
            statement.s(1, entity.getTransactionSectionId());
        }
        if (entity.getTransactionId() == null) {
            statement.j0(2);
        } else {
            statement.s(2, entity.getTransactionId());
        }
        if (entity.getSectionName() == null) {
            statement.j0(3);
        } else {
            statement.s(3, entity.getSectionName());
        }
        if (entity.getSectionId() == null) {
            statement.j0(4);
        } else {
            statement.s(4, entity.getSectionId());
        }
        // orderNumber is stored as an integer; a null becomes SQL NULL.
        if (entity.getOrderNumber() == null) {
            statement.j0(5);
        } else {
            statement.R(5, entity.getOrderNumber().intValue());
        }
    }

    public TransactionSectionInsertion(br2 database, int kind) {
        super(database, kind);
    }
}
