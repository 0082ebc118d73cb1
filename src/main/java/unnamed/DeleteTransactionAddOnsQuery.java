package unnamed;

public final class DeleteTransactionAddOnsQuery extends SqlStatement
{

    @Override
    public final String createQuery()
    {
        // Removes every product add-on row for the bound transaction id.
        return "delete from transactionProductsAddOns where transactionProductsAddOns.transactionId =? ";
    }

    public DeleteTransactionAddOnsQuery(AppDatabase2 adb)
    {
        super(adb);
    }
}
