package unnamed;

/**
 * Binds one TransactionLedger into a seventeen-column upsert; any column added to the SQL needs a
 * matching bind at the same index.
 */
public final class TransactionLedgerInsertion extends v70 {
    @Override
    public final String b() {
        // A conflicting key removes the old row first, so fields bound as NULL here clear stored
        // values.
        return "INSERT OR REPLACE INTO `transactionLedgers` (`transactionLedgerId`,`transactionId`,`accountLedgerId`,`orderNumber`,`amount`,`amountType`,`baseAmountType`,`additionalData`,`isAgainstRef`,`isOnAccount`,`transactionListId`,`refTId`,`groupId`,`refDate`,`bankName`,`transType`,`refNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f53 statement, Object item) {
        TransactionLedger entity = (TransactionLedger) item;
        if (entity.getTransactionLedgerId() == null) {
            statement.j0(1);
        } else {
            statement.s(1, entity.getTransactionLedgerId());
        }
        if (entity.getTransactionId() == null) {
            statement.j0(2);
        } else {
            statement.s(2, entity.getTransactionId());
        }
        if (entity.getAccountLedgerId() == null) {
            statement.j0(3);
        } else {
            statement.s(3, entity.getAccountLedgerId());
        }
        if (entity.getOrderNumber() == null) {
            statement.j0(4);
        } else {
            statement.s(4, entity.getOrderNumber());
        }
        if (entity.getAmount() == null) {
            statement.j0(5);
        } else {
            statement.C(5, entity.getAmount());
        }
        if (entity.getAmountType() == null) {
            statement.j0(6);
        } else {
            statement.R(6, entity.getAmountType().intValue());
        }
        if (entity.getBaseAmountType() == null) {
            statement.j0(7);
        } else {
            statement.R(7, entity.getBaseAmountType().intValue());
        }
        if (entity.getAdditionalData() == null) {
            statement.j0(8);
        } else {
            statement.s(8, entity.getAdditionalData());
        }
        // isAgainstRef and isOnAccount are primitive booleans, never null, stored as 1 or 0; for
        // example true binds 1L.
        statement.R(9, entity.isAgainstRef() ? 1L : 0L);
        statement.R(10, entity.isOnAccount() ? 1L : 0L);
        // transactionListId is bound as an integer, unlike the string ids around it.
        if (entity.getTransactionListId() == null) {
            statement.j0(11);
        } else {
            statement.R(11, entity.getTransactionListId().intValue());
        }
        if (entity.getRefTId() == null) {
            statement.j0(12);
        } else {
            statement.s(12, entity.getRefTId());
        }
        if (entity.getGroupId() == null) {
            statement.j0(13);
        } else {
            statement.s(13, entity.getGroupId());
        }
        // refDate is converted to a string before binding; a null result from the converter is
        // stored as NULL.
        String refDateString = DateConverter.toDateString(entity.getRefDate());
        if (refDateString == null) {
            statement.j0(14);
        } else {
            statement.s(14, refDateString);
        }
        if (entity.getBankName() == null) {
            statement.j0(15);
        } else {
            statement.s(15, entity.getBankName());
        }
        if (entity.getTransType() == null) {
            statement.j0(16);
        } else {
            statement.s(16, entity.getTransType());
        }
        if (entity.getRefNumber() == null) {
            statement.j0(17);
        } else {
            statement.s(17, entity.getRefNumber());
        }
    }

    public TransactionLedgerInsertion(br2 database, int kind) {
        super(database, kind);
    }
}
