package unnamed;

/**
 * Binds one ProductBatchDetail into the transactionProductsAddOns upsert; fifteen parameters whose
 * order must match the column list.
 */
public final class TransactionProductsAddOnInsertion extends v70 {
    @Override
    public final String b() {
        // The column order differs from transactionAddOns: type precedes name and nature, so
        // indexes cannot be copied between the two.
        return "INSERT OR REPLACE INTO `transactionProductsAddOns` (`transactionProductsAddOnsId`,`transactionId`,`transactionProductGroupId`,`orderNumber`,`addOnsId`,`addOnsType`,`addOnsName`,`addOnsNature`,`addOnsMode`,`hsnCode`,`isGst`,`percentage`,`value`,`fullTaxableValue`,`addOnTaxableValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f53 statement, Object item) {
        ProductBatchDetail entity = (ProductBatchDetail) item;
        if (entity.getTransactionProductsAddOnsId() == null) {
            statement.j0(1);
        } else {
            statement.s(1, entity.getTransactionProductsAddOnsId());
        }
        if (entity.getTransactionId() == null) {
            statement.j0(2);
        } else {
            statement.s(2, entity.getTransactionId());
        }
        if (entity.getTransactionProductGroupId() == null) {
            statement.j0(3);
        } else {
            statement.s(3, entity.getTransactionProductGroupId());
        }
        // orderNumber is bound as an integer here.
        if (entity.getOrderNumber() == null) {
            statement.j0(4);
        } else {
            statement.R(4, entity.getOrderNumber().intValue());
        }
        if (entity.getAddOnsId() == null) {
            statement.j0(5);
        } else {
            statement.s(5, entity.getAddOnsId());
        }
        // addOnsType, nature, mode and isGst are boxed numbers stored as integers; null becomes
        // SQL NULL.
        if (entity.getAddOnsType() == null) {
            statement.j0(6);
        } else {
            statement.R(6, entity.getAddOnsType().intValue());
        }
        if (entity.getAddOnsName() == null) {
            statement.j0(7);
        } else {
            statement.s(7, entity.getAddOnsName());
        }
        if (entity.getAddOnsNature() == null) {
            statement.j0(8);
        } else {
            statement.R(8, entity.getAddOnsNature().intValue());
        }
        if (entity.getAddOnsMode() == null) {
            statement.j0(9);
        } else {
            statement.R(9, entity.getAddOnsMode().intValue());
        }
        if (entity.getHsnCode() == null) {
            statement.j0(10);
        } else {
            statement.s(10, entity.getHsnCode());
        }
        if (entity.getIsGst() == null) {
            statement.j0(11);
        } else {
            statement.R(11, entity.getIsGst().intValue());
        }
        // Percentage and the three value columns use the numeric binder.
        if (entity.getPercentage() == null) {
            statement.j0(12);
        } else {
            statement.C(12, entity.getPercentage());
        }
        if (entity.getValue() == null) {
            statement.j0(13);
        } else {
            statement.C(13, entity.getValue());
        }
        if (entity.getFullTaxableValue() == null) {
            statement.j0(14);
        } else {
            statement.C(14, entity.getFullTaxableValue());
        }
        if (entity.getAddOnTaxableValue() == null) {
            statement.j0(15);
        } else {
            statement.C(15, entity.getAddOnTaxableValue());
        }
    }

    public TransactionProductsAddOnInsertion(br2 database, int kind) {
        super(database, kind);
    }
}
