package unnamed;

public final
class TransactionNumberUpdate
    extends SharedSQLiteStatement
{

    public TransactionNumberUpdate(AppDatabase2 database) {
        super(database);
    }


    @Override
    public final String sqlQuery() {
        // Binding order: the first parameter is the new otherPrefix, the second the
        // transactionNumberId.
        return " update transactionNumber set otherPrefix=?  where transactionNumberId=? ";
    }
}
