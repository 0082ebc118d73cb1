package unnamed;

public final class UpdateTransactionTypeQuery extends SqlStatement
{

    @Override
    public final String createQuery()
    {
        // Renames the transaction type whose form id matches the second bound value.
        return "update transactionsType set name=? where  transactionTypeFormId =? ";
    }
    public UpdateTransactionTypeQuery(AppDatabase2 adb)
    {
        super(adb);
    }
}
