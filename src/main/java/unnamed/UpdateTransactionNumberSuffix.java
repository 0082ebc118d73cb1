package unnamed;

public final class UpdateTransactionNumberSuffix extends SqlStatement {
    @Override // unnamed.SqlStatement
    public final String getSql() {
        // Binds the new suffix first, then the transactionNumberId; only that one row is updated.
        return "update transactionNumber  set suffix = ? where transactionNumberId= ?";
    }

    public UpdateTransactionNumberSuffix(AppDatabase2 appDatabase2) {
        super(appDatabase2);
    }
}
