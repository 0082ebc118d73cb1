package unnamed;

public final class DeleteTransactionDetailsStatement extends SqlStatement {
    public DeleteTransactionDetailsStatement(AppDatabase2 appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public final String createQuery() {
        // One placeholder: the transactionId whose additional detail rows are deleted.
        return "delete from transactionAdditionalDetails where transactionAdditionalDetails.transactionId =? ";
    }
}
