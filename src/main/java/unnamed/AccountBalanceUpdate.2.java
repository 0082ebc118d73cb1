package unnamed;

public final class AccountBalanceUpdate extends SqlStatement {
    public AccountBalanceUpdate(AppDatabase2 appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public final String createQuery() {
        // Binds balance as parameter 1 and accountId as parameter 2.
        return "update accountBalance set balance=? where accountId=? ";
    }
}
