package unnamed;

public final class DeleteTransactionProductsQuery extends by2 {
    public DeleteTransactionProductsQuery(br2 passedDb) {
        super(passedDb);
    }

    /**
     * There is no WHERE clause, so every row of transactionProducts is removed.
     */
    @Override
    public String b() {
        return "delete from transactionProducts ";
    }
}
