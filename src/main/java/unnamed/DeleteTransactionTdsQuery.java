package unnamed;

/**
 * Removes the TDS rows of one transaction, bound by its id.
 */
public final class DeleteTransactionTdsQuery extends SqlStatement {
    @Override // unnamed.SqlStatement
    public final String createQuery() {
        return "delete from transactionTds where transactionTds.transactionId =? ";
    }

    public DeleteTransactionTdsQuery(AppDatabase2 database) {
        super(database);
    }
}
