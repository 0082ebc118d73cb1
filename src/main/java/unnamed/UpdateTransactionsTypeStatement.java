package unnamed;

public final class UpdateTransactionsTypeStatement extends SqlStatement {
    public UpdateTransactionsTypeStatement(AppDatabase2 appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public final String createQuery() {
        // With no where clause, every transactionsType row gets the same taxmode.
        return "update transactionsType set taxmode=? ";
    }
}
