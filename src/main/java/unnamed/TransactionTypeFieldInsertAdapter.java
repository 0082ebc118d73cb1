package unnamed;

/**
 * There are twelve columns. isRequired and isHidden are primitive booleans stored as 1 or 0, and
 * all other nullable values bind NULL.
 */
public final class TransactionTypeFieldInsertAdapter extends v70 {
    public TransactionTypeFieldInsertAdapter(br2 passedDb, int passedRowIdVar) {
        super(passedDb, passedRowIdVar);
    }

    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `transactionTypeField` (`transactionTypeFieldId`,`fieldId`,`displayName`,`isRequired`,`additionalData`,`transactionTypeId`,`transactionTypeFormId`,`sectionId`,`listItemId`,`accountLedgerId`,`isHidden`,`isSystem`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void d(f53 stmt, Object entity) {
        // Getters supply every column except isSystem, which is read from a public field.
        TransactionTypeEntity value = (TransactionTypeEntity) entity;
        if (value.getTransactionTypeFieldId() == null) {
            stmt.j0(1);
        } else {
            stmt.s(1, value.getTransactionTypeFieldId());
        }
        if (value.getFieldId() == null) {
            stmt.j0(2);
        } else {
            stmt.s(2, value.getFieldId());
        }
        if (value.getDisplayName() == null) {
            stmt.j0(3);
        } else {
            stmt.s(3, value.getDisplayName());
        }
        // isRequired is never NULL: true stores 1 and false stores 0.
        stmt.R(4, value.getIsRequired() ? 1L : 0L);
        if (value.getAdditionalData() == null) {
            stmt.j0(5);
        } else {
            stmt.s(5, value.getAdditionalData());
        }
        // transactionTypeId is an Integer bound as a whole number. The other ids in this table are
        // bound as strings.
        if (value.getTransactionTypeId() == null) {
            stmt.j0(6);
        } else {
            stmt.R(6, value.getTransactionTypeId().intValue());
        }
        if (value.getTransactionTypeFormId() == null) {
            stmt.j0(7);
        } else {
            stmt.s(7, value.getTransactionTypeFormId());
        }
        if (value.getSectionId() == null) {
            stmt.j0(8);
        } else {
            stmt.s(8, value.getSectionId());
        }
        if (value.getListItemId() == null) {
            stmt.j0(9);
        } else {
            stmt.s(9, value.getListItemId());
        }
        if (value.getAccountLedgerId() == null) {
            stmt.j0(10);
        } else {
            stmt.s(10, value.getAccountLedgerId());
        }
        // isHidden follows the same rule as isRequired and always stores 1 or 0.
        stmt.R(11, value.getIsHidden() ? 1L : 0L);
        Integer isSystem = value.isSystem;
        if (isSystem == null) {
            stmt.j0(12);
        } else {
            stmt.R(12, isSystem.intValue());
        }
    }
}
