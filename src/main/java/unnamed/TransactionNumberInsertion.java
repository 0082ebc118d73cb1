package unnamed;

/**
 * Binds one NumberSeriesData row into the upsert; each bind index must match the column's position
 * in the SQL column list.
 */
public final class TransactionNumberInsertion extends v70 {
    @Override
    public final String b() {
        // INSERT OR REPLACE means a row with an existing key is deleted and rewritten, so every
        // column is overwritten, including ones left null here.
        return "INSERT OR REPLACE INTO `transactionNumber` (`transactionNumberId`,`numberSeriesId`,`lastTransactionNumber`,`prefix`,`otherPrefix`,`suffix`,`nextNumber`,`fiscalYear`,`isSystem`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f53 statement, Object item) {
        NumberSeriesData entity = (NumberSeriesData) item;
        // A null field is bound as SQL NULL rather than skipped, so a replaced row loses any
        // earlier value in that column.
        if (entity.transactionNumberId == null) {
            statement.j0(1);
        } else {
            statement.s(1, entity.transactionNumberId);
        }
        if (entity.numberSeriesId == null) {
            statement.j0(2);
        } else {
            statement.s(2, entity.numberSeriesId);
        }
        if (entity.lastTransactionNumber == null) {
            statement.j0(3);
        } else {
            statement.s(3, entity.lastTransactionNumber);
        }
        if (entity.prefix == null) {
            statement.j0(4);
        } else {
            statement.s(4, entity.prefix);
        }
        if (entity.otherPrefix == null) {
            statement.j0(5);
        } else {
            statement.s(5, entity.otherPrefix);
        }
        if (entity.suffix == null) {
            statement.j0(6);
        } else {
            statement.s(6, entity.suffix);
        }
        if (entity.nextNumber == null) {
            statement.j0(7);
        } else {
            statement.s(7, entity.nextNumber);
        }
        if (entity.fiscalYear == null) {
            statement.j0(8);
        } else {
            statement.s(8, entity.fiscalYear);
        }
        // isSystem is stored as an integer column; only the boxed value's int part is bound.
        if (entity.isSystem == null) {
            statement.j0(9);
        } else {
            statement.R(9, entity.isSystem.intValue());
        }
    }

    public TransactionNumberInsertion(br2 database, int kind) {
        super(database, kind);
    }
}
