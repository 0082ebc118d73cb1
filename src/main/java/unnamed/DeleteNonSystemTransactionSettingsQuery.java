package unnamed;

public final class DeleteNonSystemTransactionSettingsQuery extends by2 {
    public DeleteNonSystemTransactionSettingsQuery(br2 passedDb) {
        super(passedDb);
    }

    /**
     * Settings with isSystem equal to 1, or NULL, survive this delete.
     */
    @Override
    public String b() {
        return "delete from transactionSettings where isSystem!=1";
    }
}
