package unnamed;

public final class DeleteNonSystemTransactionNumberQuery extends by2 {
    public DeleteNonSystemTransactionNumberQuery(br2 passedDb) {
        super(passedDb);
    }

    /**
     * System rows (isSystem = 1) survive. A NULL isSystem also survives this delete.
     */
    @Override
    public String b() {
        return "delete from transactionNumber where isSystem!=1 ";
    }
}
