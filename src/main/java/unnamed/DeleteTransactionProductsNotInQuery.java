package unnamed;

public final class DeleteTransactionProductsNotInQuery extends by2 {
    public DeleteTransactionProductsNotInQuery(br2 passedDb) {
        super(passedDb);
    }

    /**
     * There is a single placeholder: rows whose transactionListId differs from that one value are
     * deleted.
     */
    @Override
    public String b() {
        return "delete from transactionProducts where transactionListId NOT IN(?) ";
    }
}
