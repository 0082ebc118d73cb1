package unnamed;

/**
 * Parameters bind as new lastTransactionNumber first, then transactionNumberId.
 */
public final class TransactionNumberUpdate extends by2 {
    @Override
    public final String b() {
        return "update transactionNumber  set lastTransactionNumber = ? where transactionNumberId= ?";
    }

    public TransactionNumberUpdate(br2 database) {
        super(database);
    }
}
