package unnamed;

/**
 * Removes every print setting row tied to one transaction type form.
 */
public final class DeleteTransactionTypePrintsQuery extends SqlStatement {
    @Override // unnamed.SqlStatement
    public final String createQuery() {
        // The single placeholder is bound to the form id.
        return "delete from transactionsTypePrints where transactionsTypePrints.transactionTypeFormId =?";
    }

    public DeleteTransactionTypePrintsQuery(AppDatabase2 database) {
        super(database);
    }
}
