package unnamed;

public final class TransactionAddOnsDeleteQuery extends SqlStatement {

    @Override
    public final String getSql() {
        // The single placeholder binds the transaction id whose add-on rows are removed.
        return "delete from transactionAddOns where transactionAddOns.transactionId =? ";
    }

    public TransactionAddOnsDeleteQuery(final AppDatabase2 database) {
        super(database);
    }
}
