package unnamed;

/**
 * Binds one TransactionTdsModel into the transactionTds upsert; six parameters in column order.
 */
public final class TransactionTdsInsertion extends v70 {
    @Override
    public final String b() {
        // Replacing an existing transactionTdsId rewrites the row, so nulls here clear stored
        // amounts.
        return "INSERT OR REPLACE INTO `transactionTds` (`transactionTdsId`,`transactionId`,`tdsAccountId`,`appliedOnAmount`,`percentage`,`amount`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void d(f53 statement, Object item) {
        TransactionTdsModel entity = (TransactionTdsModel) item;
        if (entity.getTransactionTdsId() == null) {
            statement.j0(1);
        } else {
            statement.s(1, entity.getTransactionTdsId());
        }
        if (entity.getTransactionId() == null) {
            statement.j0(2);
        } else {
            statement.s(2, entity.getTransactionId());
        }
        if (entity.getTdsAccountId() == null) {
            statement.j0(3);
        } else {
            statement.s(3, entity.getTdsAccountId());
        }
        // appliedOnAmount, percentage and amount all use the numeric binder; the stored amount is
        // taken as given, not derived from the other two.
        if (entity.getAppliedOnAmount() == null) {
            statement.j0(4);
        } else {
            statement.C(4, entity.getAppliedOnAmount());
        }
        if (entity.getPercentage() == null) {
            statement.j0(5);
        } else {
            statement.C(5, entity.getPercentage());
        }
        if (entity.getAmount() == null) {
            statement.j0(6);
        } else {
            statement.C(6, entity.getAmount());
        }
    }

    public TransactionTdsInsertion(br2 database, int kind) {
        super(database, kind);
    }
}
