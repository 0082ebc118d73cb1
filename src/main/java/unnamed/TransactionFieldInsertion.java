package unnamed;

/**
 * Binds one JournalRecord into the transactionFields upsert; eleven parameters matching the column
 * order.
 */
public final class TransactionFieldInsertion extends v70 {
    @Override
    public final String b() {
        // A row whose transactionFieldId already exists is replaced whole.
        return "INSERT OR REPLACE INTO `transactionFields` (`transactionFieldId`,`transactionId`,`sectionId`,`orderNumber`,`fieldId`,`fieldName`,`fieldDataType`,`fieldValue`,`transactionTypeFieldId`,`listItemId`,`accountLedgerId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f53 statement, Object item) {
        JournalRecord entity = (JournalRecord) item;
        // Every column here is bound as a string, including orderNumber and fieldDataType; a null
        // value becomes SQL NULL.
        if (entity.getTransactionFieldId() == null) {
            statement.j0(1);
        } else {
            statement.s(1, entity.getTransactionFieldId());
        }
        if (entity.getTransactionId() == null) {
            statement.j0(2);
        } else {
            statement.s(2, entity.getTransactionId());
        }
        if (entity.getSectionId() == null) {
            statement.j0(3);
        } else {
            statement.s(3, entity.getSectionId());
        }
        if (entity.getOrderNumber() == null) {
            statement.j0(4);
        } else {
            statement.s(4, entity.getOrderNumber());
        }
        if (entity.getFieldId() == null) {
            statement.j0(5);
        } else {
            statement.s(5, entity.getFieldId());
        }
        if (entity.getFieldName() == null) {
            statement.j0(6);
        } else {
            statement.s(6, entity.getFieldName());
        }
        if (entity.getFieldDataType() == null) {
            statement.j0(7);
        } else {
            statement.s(7, entity.getFieldDataType());
        }
        if (entity.getFieldValue() == null) {
            statement.j0(8);
        } else {
            statement.s(8, entity.getFieldValue());
        }
        if (entity.getTransactionTypeFieldId() == null) {
            statement.j0(9);
        } else {
            statement.s(9, entity.getTransactionTypeFieldId());
        }
        if (entity.getListItemId() == null) {
            statement.j0(10);
        } else {
            statement.s(10, entity.getListItemId());
        }
        if (entity.getAccountLedgerId() == null) {
            statement.j0(11);
        } else {
            statement.s(11, entity.getAccountLedgerId());
        }
    }

    public TransactionFieldInsertion(br2 database, int kind) {
        super(database, kind);
    }
}
