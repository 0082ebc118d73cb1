package unnamed;

public final
class TransactionSectionsDelete extends SharedSQLiteStatement
{

    public TransactionSectionsDelete(AppDatabase2 database) {
        super(database);
    }

    @Override
    public final String sqlQuery() {
        // The single parameter is the transactionId whose section rows are all deleted.
        return "delete from transactionSections where transactionSections.transactionId =? ";
    }
}
