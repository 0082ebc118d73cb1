package unnamed;

/**
 * Deletes every section row belonging to one transaction type form id.
 */
public final class TransactionTypeSectionDeleteQuery extends SqlStatement {
    public TransactionTypeSectionDeleteQuery(AppDatabase2 database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from transactionTypeSections where transactionTypeSections.transactionTypeFormId =?";
    }
}
