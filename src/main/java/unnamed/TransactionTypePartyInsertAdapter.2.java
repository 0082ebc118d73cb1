package unnamed;

/**
 * There are five columns. orderNumber and isSystem are whole numbers, and the ids are strings.
 */
public final class TransactionTypePartyInsertAdapter extends v70 {
    public TransactionTypePartyInsertAdapter(br2 passedDb, int passedRowIdVar) {
        super(passedDb, passedRowIdVar);
    }

    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `transactionTypeParty` (`transactionTypePartyId`,`accountGroupId`,`transactionTypeFormId`,`orderNumber`,`isSystem`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void d(f53 stmt, Object entity) {
        // Each value binds NULL when absent, so partial rows still insert.
        TransactionTypeAddOnsEntity value = (TransactionTypeAddOnsEntity) entity;
        if (value.getTransactionTypePartyId() == null) {
            stmt.j0(1);
        } else {
            stmt.s(1, value.getTransactionTypePartyId());
        }
        if (value.getAccountGroupId() == null) {
            stmt.j0(2);
        } else {
            stmt.s(2, value.getAccountGroupId());
        }
        if (value.getTransactionTypeFormId() == null) {
            stmt.j0(3);
        } else {
            stmt.s(3, value.getTransactionTypeFormId());
        }
        if (value.getOrderNumber() == null) {
            stmt.j0(4);
        } else {
            stmt.R(4, value.getOrderNumber().intValue());
        }
        Integer isSystem = value.isSystem;
        if (isSystem == null) {
            stmt.j0(5);
        } else {
            stmt.R(5, isSystem.intValue());
        }
    }
}
