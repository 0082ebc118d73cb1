package unnamed;

public final class UpdateTransactionSuffixQuery2 extends SqlStatement {
    
    public UpdateTransactionSuffixQuery2(AppDatabase2 database) {
        
        super(database);
        
    }

    @Override
    public final String getSql() {
        
        // Binds the new suffix first, then the transactionNumberId of the row.
        return "update transactionNumber  set suffix = ? where transactionNumberId= ?";
        
    }
}
