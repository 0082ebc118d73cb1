package unnamed;

/**
 * Deletes every ledger row of one transaction; the single parameter is the transactionId.
 */
public final class DeleteTransactionLedgersQuery extends by2 {
    public DeleteTransactionLedgersQuery(br2 appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String b() {
        return "delete from transactionLedgers where transactionLedgers.transactionId =? ";
    }
}
