package unnamed;

public final class UpdateTransactionNumberQuery extends by2 {
    public UpdateTransactionNumberQuery(br2 passedDb) {
        super(passedDb);
    }

    /**
     * Only rows with isSystem = 1 are updated. The first placeholder is nextNumber and the second
     * is lastTransactionNumber.
     */
    @Override
    public String b() {
        return "update transactionNumber set nextNumber =?, lastTransactionNumber =? where isSystem=1 ";
    }
}
