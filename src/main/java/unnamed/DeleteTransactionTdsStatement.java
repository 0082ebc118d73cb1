package unnamed;

/**
 * Deletes every transactionTds row for the bound transactionId.
 */
public final class DeleteTransactionTdsStatement extends SqlStatement {
    public DeleteTransactionTdsStatement(final AppDatabase2 __db) {
        super(__db);
    }
    
    @Override
    public String createQuery() {
        final String _query = "delete from transactionTds where transactionTds.transactionId =? ";
        return _query;
    }
}
