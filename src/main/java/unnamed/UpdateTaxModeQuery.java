package unnamed;

public final class UpdateTaxModeQuery extends SqlStatement {
    
    public UpdateTaxModeQuery(AppDatabase2 database) {
        
        super(database);
        
    }

    @Override
    public final String getSql() {
        
        // Binds taxMode first, then transactionTypeFormId. Every matching row is updated.
        return "update transactionsType set taxMode=? where  transactionTypeFormId =? ";
    }
}
