package unnamed;

/**
 * There are six columns. isHidden is always 1 or 0, and orderNumber is a whole number or NULL.
 */
public final class TransactionTypeSectionsInsertAdapter extends v70 {
    public TransactionTypeSectionsInsertAdapter(br2 passedDb, int passedRowIdVar) {
        super(passedDb, passedRowIdVar);
    }

    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `transactionTypeSections` (`sectionId`,`sectionName`,`orderNumber`,`isHidden`,`transactionTypeFormId`,`isSystem`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void d(f53 stmt, Object entity) {
        // Getters supply the first five columns and a public field supplies isSystem.
        TransactionTypePartyEntity value = (TransactionTypePartyEntity) entity;
        if (value.getSectionId() == null) {
            stmt.j0(1);
        } else {
            stmt.s(1, value.getSectionId());
        }
        if (value.getSectionName() == null) {
            stmt.j0(2);
        } else {
            stmt.s(2, value.getSectionName());
        }
        if (value.getOrderNumber() == null) {
            stmt.j0(3);
        } else {
            stmt.R(3, value.getOrderNumber().intValue());
        }
        // isHidden is never NULL: true stores 1 and false stores 0.
        stmt.R(4, value.getIsHidden() ? 1L : 0L);
        if (value.getTransactionTypeFormId() == null) {
            stmt.j0(5);
        } else {
            stmt.s(5, value.getTransactionTypeFormId());
        }
        Integer isSystem = value.isSystem;
        if (isSystem == null) {
            stmt.j0(6);
        } else {
            stmt.R(6, isSystem.intValue());
        }
    }
}
