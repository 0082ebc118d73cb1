package unnamed;

public final class UpdateLastTransactionNumberQuery extends SqlStatement {
    
    public UpdateLastTransactionNumberQuery(AppDatabase2 database) {
        
        super(database);
        
    }

    @Override
    public final String getSql() {
        
        // Compare-and-set: the row changes only if lastTransactionNumber still equals the third
        // argument.
        return "update  transactionNumber set lastTransactionNumber =? where numberSeriesId =?  and lastTransactionNumber=? ";
        
    }
}
