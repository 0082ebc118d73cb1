package unnamed;

public final class DeleteTransactionProductBatchesQuery extends SqlStatement {
    public DeleteTransactionProductBatchesQuery(AppDatabase2 database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Removes every batch row of one transaction. The single placeholder takes the
        // transactionId.
        return "delete from transactionProductBatches where transactionId = ?";
    }
}
