package unnamed;

public final class UpdateProductBalanceStatement extends SqlStatement {
    public UpdateProductBalanceStatement(AppDatabase2 appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public final String createQuery() {
        // Bind the balance first, then the productId, in placeholder order.
        return "update productBalance set balance=? where productId=? ";
    }
}
