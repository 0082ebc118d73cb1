package unnamed;

public final class TransactionDeleteStatement extends SqlStatement {
    public TransactionDeleteStatement(AppDatabase2 appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public final String createQuery() {
        // Takes a single parameter, the transactionId of the row to delete.
        return "delete from transactions where transactions.transactionId =? ";
    }
}
