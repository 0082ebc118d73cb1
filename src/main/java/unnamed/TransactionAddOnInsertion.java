package unnamed;

/**
 * Binds one LedgerItem into the transactionAddOns upsert; the sixteen bind indexes follow the
 * column list order.
 */
public final class TransactionAddOnInsertion extends v70 {
    @Override
    public final String b() {
        // Replace on key conflict rewrites every column, so partial entities wipe stored values.
        return "INSERT OR REPLACE INTO `transactionAddOns` (`transactionAddOnsId`,`transactionId`,`orderNumber`,`addOnsId`,`addOnsNature`,`addOnsMode`,`addOnsType`,`addOnsName`,`percentage`,`value`,`fullTaxableValue`,`addOnTaxableValue`,`isGst`,`appliedOn`,`adjustInTotal`,`isDefault`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f53 statement, Object item) {
        LedgerItem entity = (LedgerItem) item;
        if (entity.getTransactionAddOnsId() == null) {
            statement.j0(1);
        } else {
            statement.s(1, entity.getTransactionAddOnsId());
        }
        if (entity.getTransactionId() == null) {
            statement.j0(2);
        } else {
            statement.s(2, entity.getTransactionId());
        }
        if (entity.getOrderNumber() == null) {
            statement.j0(3);
        } else {
            statement.s(3, entity.getOrderNumber());
        }
        if (entity.getAddOnsId() == null) {
            statement.j0(4);
        } else {
            statement.s(4, entity.getAddOnsId());
        }
        // Nature, mode, type, isGst and appliedOn are boxed numbers stored as integers; null
        // becomes SQL NULL.
        if (entity.getAddOnsNature() == null) {
            statement.j0(5);
        } else {
            statement.R(5, entity.getAddOnsNature().intValue());
        }
        if (entity.getAddOnsMode() == null) {
            statement.j0(6);
        } else {
            statement.R(6, entity.getAddOnsMode().intValue());
        }
        if (entity.getAddOnsType() == null) {
            statement.j0(7);
        } else {
            statement.R(7, entity.getAddOnsType().intValue());
        }
        if (entity.getAddOnsName() == null) {
            statement.j0(8);
        } else {
            statement.s(8, entity.getAddOnsName());
        }
        // Percentage and the value columns use the numeric binder, distinct from the integer one.
        if (entity.getPercentage() == null) {
            statement.j0(9);
        } else {
            statement.C(9, entity.getPercentage());
        }
        if (entity.getValue() == null) {
            statement.j0(10);
        } else {
            statement.C(10, entity.getValue());
        }
        if (entity.getFullTaxableValue() == null) {
            statement.j0(11);
        } else {
            statement.C(11, entity.getFullTaxableValue());
        }
        if (entity.getAddOnTaxableValue() == null) {
            statement.j0(12);
        } else {
            statement.C(12, entity.getAddOnTaxableValue());
        }
        if (entity.getIsGst() == null) {
            statement.j0(13);
        } else {
            statement.R(13, entity.getIsGst().intValue());
        }
        if (entity.getAppliedOn() == null) {
            statement.j0(14);
        } else {
            statement.R(14, entity.getAppliedOn().intValue());
        }
        // adjustInTotal and isDefault are primitive booleans, always bound as 1 or 0, never NULL.
        statement.R(15, entity.isAdjustInTotal() ? 1L : 0L);
        statement.R(16, entity.isDefault() ? 1L : 0L);
    }

    public TransactionAddOnInsertion(br2 database, int kind) {
        super(database, kind);
    }
}
