package unnamed;

public final class DeleteTransactionAdditionalDetails extends SqlStatement {
    public DeleteTransactionAdditionalDetails(AppDatabase2 appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        // The transaction id is bound to the single placeholder.
        return "delete from transactionAdditionalDetails where transactionId =? ";
    }
}
