package unnamed;

/**
 * Sets a transaction number's suffix; binds suffix then transactionNumberId.
 */
public final class UpdateTransactionSuffixQuery extends SqlStatement {
    @Override
    public final String createQuery() {
        return "update transactionNumber  set suffix = ? where transactionNumberId= ?";
    }
    public UpdateTransactionSuffixQuery(AppDatabase2 db) {
        super(db);
    }
}
