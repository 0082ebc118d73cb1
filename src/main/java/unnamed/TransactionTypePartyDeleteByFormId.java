package unnamed;

public final
class TransactionTypePartyDeleteByFormId extends SharedSQLiteStatement
{


    public TransactionTypePartyDeleteByFormId(AppDatabase2 database) {
        super(database);
    }


    @Override
    public final String sqlQuery() {
        // The single parameter is the transactionTypeFormId; every party row with that form id is
        // removed.
        return "delete from transactionTypeParty where transactionTypeParty.transactionTypeFormId =?";
    }
}
