package unnamed;

/**
 * There are eleven columns. percentage and value are floating point, and adjustInTotal is always 1
 * or 0.
 */
public final class TransactionTypeAddOnsInsertAdapter extends v70 {
    public TransactionTypeAddOnsInsertAdapter(br2 passedDb, int passedRowIdVar) {
        super(passedDb, passedRowIdVar);
    }

    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `transactionTypeAddOns` (`transactionTypeAddOnsId`,`orderNumber`,`addOnsId`,`addOnsType`,`type`,`appliedOn`,`percentage`,`value`,`transactionTypeFormId`,`isSystem`,`adjustInTotal`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void d(f53 stmt, Object entity) {
        // The Integer columns bind NULL when absent rather than 0.
        TransactionAddOn value = (TransactionAddOn) entity;
        if (value.getTransactionTypeAddOnsId() == null) {
            stmt.j0(1);
        } else {
            stmt.s(1, value.getTransactionTypeAddOnsId());
        }
        if (value.getOrderNumber() == null) {
            stmt.j0(2);
        } else {
            stmt.R(2, value.getOrderNumber().intValue());
        }
        if (value.getAddOnsId() == null) {
            stmt.j0(3);
        } else {
            stmt.s(3, value.getAddOnsId());
        }
        if (value.getAddOnsType() == null) {
            stmt.j0(4);
        } else {
            stmt.R(4, value.getAddOnsType().intValue());
        }
        if (value.getType() == null) {
            stmt.j0(5);
        } else {
            stmt.R(5, value.getType().intValue());
        }
        if (value.getAppliedOn() == null) {
            stmt.j0(6);
        } else {
            stmt.R(6, value.getAppliedOn().intValue());
        }
        // percentage and value keep fractions, for example 12.5, because they are bound as
        // floating point.
        if (value.getPercentage() == null) {
            stmt.j0(7);
        } else {
            stmt.C(7, value.getPercentage());
        }
        if (value.getValue() == null) {
            stmt.j0(8);
        } else {
            stmt.C(8, value.getValue());
        }
        if (value.getTransactionTypeFormId() == null) {
            stmt.j0(9);
        } else {
            stmt.s(9, value.getTransactionTypeFormId());
        }
        Integer isSystem = value.isSystem;
        if (isSystem == null) {
            stmt.j0(10);
        } else {
            stmt.R(10, isSystem.intValue());
        }
        // adjustInTotal is a primitive boolean and is never NULL.
        stmt.R(11, value.isAdjustInTotal() ? 1L : 0L);
    }
}
