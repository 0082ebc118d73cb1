package unnamed;

public final class DeleteTransactionSectionsQuery extends by2 {
    public DeleteTransactionSectionsQuery(br2 passedDb) {
        super(passedDb);
    }

    /**
     * There is no WHERE clause, so every section row is deleted.
     */
    @Override
    public String b() {
        return "delete from transactionSections ";
    }
}
