package unnamed;

public final class DeleteTransactionProductsAddOnsQuery extends by2 {
    public DeleteTransactionProductsAddOnsQuery(br2 passedDb) {
        super(passedDb);
    }

    /**
     * There is no WHERE clause, so all add-on rows are removed.
     */
    @Override
    public String b() {
        return "delete from transactionProductsAddOns ";
    }
}
