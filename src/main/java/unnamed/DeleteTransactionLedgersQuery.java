package unnamed;

public final class DeleteTransactionLedgersQuery extends by2 {
    public DeleteTransactionLedgersQuery(br2 passedDb) {
        super(passedDb);
    }

    /**
     * There is exactly one placeholder, so a single value is compared against transactionListId.
     */
    @Override
    public String b() {
        return "delete from transactionLedgers where transactionListId NOT IN(?)  ";
    }
}
