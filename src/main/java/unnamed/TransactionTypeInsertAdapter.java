package unnamed;

/**
 * This binds 25 columns. Placeholder numbers 1 to 25 must stay aligned with the column list,
 * including the flags and converted fields near the end.
 */
public final class TransactionTypeInsertAdapter extends v70 {
    public TransactionTypeInsertAdapter(br2 passedDb, int passedRowIdVar) {
        super(passedDb, passedRowIdVar);
    }

    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `transactionsType` (`transactionTypeFormId`,`name`,`transactionTypeId`,`fieldsData`,`additionalData`,`transactionNature`,`accountData`,`title`,`numberSeriesId`,`isAllPartySelected`,`localTransactionAccountId`,`centralTransactionAccountId`,`importExportTransactionAccountId`,`taxMode`,`paymentMode`,`inventory`,`salesGroupType`,`invoiceType`,`tradingType`,`isRouteApplicable`,`isDefault`,`central`,`local`,`importExport`,`isSystem`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void d(f53 stmt, Object entity) {
        // Fields are read directly from the request object in column order.
        TransactionTypeRequest value = (TransactionTypeRequest) entity;
        String transactionTypeFormId = value.transactionTypeFormId;
        if (transactionTypeFormId == null) {
            stmt.j0(1);
        } else {
            stmt.s(1, transactionTypeFormId);
        }
        String name = value.name;
        if (name == null) {
            stmt.j0(2);
        } else {
            stmt.s(2, name);
        }
        Integer transactionTypeId = value.transactionTypeId;
        if (transactionTypeId == null) {
            stmt.j0(3);
        } else {
            stmt.R(3, transactionTypeId.intValue());
        }
        String fieldsData = value.fieldsData;
        if (fieldsData == null) {
            stmt.j0(4);
        } else {
            stmt.s(4, fieldsData);
        }
        String additionalData = value.additionalData;
        if (additionalData == null) {
            stmt.j0(5);
        } else {
            stmt.s(5, additionalData);
        }
        Integer transactionNature = value.transactionNature;
        if (transactionNature == null) {
            stmt.j0(6);
        } else {
            stmt.R(6, transactionNature.intValue());
        }
        String accountData = value.accountData;
        if (accountData == null) {
            stmt.j0(7);
        } else {
            stmt.s(7, accountData);
        }
        String title = value.title;
        if (title == null) {
            stmt.j0(8);
        } else {
            stmt.s(8, title);
        }
        String numberSeriesId = value.numberSeriesId;
        if (numberSeriesId == null) {
            stmt.j0(9);
        } else {
            stmt.s(9, numberSeriesId);
        }
        // isAllPartySelected is a primitive boolean and is always stored as 1 or 0, never NULL.
        stmt.R(10, value.isAllPartySelected ? 1L : 0L);
        String localTransactionAccountId = value.localTransactionAccountId;
        if (localTransactionAccountId == null) {
            stmt.j0(11);
        } else {
            stmt.s(11, localTransactionAccountId);
        }
        String centralTransactionAccountId = value.centralTransactionAccountId;
        if (centralTransactionAccountId == null) {
            stmt.j0(12);
        } else {
            stmt.s(12, centralTransactionAccountId);
        }
        String importExportTransactionAccountId = value.importExportTransactionAccountId;
        if (importExportTransactionAccountId == null) {
            stmt.j0(13);
        } else {
            stmt.s(13, importExportTransactionAccountId);
        }
        Integer taxMode = value.taxMode;
        if (taxMode == null) {
            stmt.j0(14);
        } else {
            stmt.R(14, taxMode.intValue());
        }
        Integer paymentMode = value.paymentMode;
        if (paymentMode == null) {
            stmt.j0(15);
        } else {
            stmt.R(15, paymentMode.intValue());
        }
        Integer inventory = value.inventory;
        if (inventory == null) {
            stmt.j0(16);
        } else {
            stmt.R(16, inventory.intValue());
        }
        Integer salesGroupType = value.salesGroupType;
        if (salesGroupType == null) {
            stmt.j0(17);
        } else {
            stmt.R(17, salesGroupType.intValue());
        }
        Integer invoiceType = value.invoiceType;
        if (invoiceType == null) {
            stmt.j0(18);
        } else {
            stmt.R(18, invoiceType.intValue());
        }
        Integer tradingType = value.tradingType;
        if (tradingType == null) {
            stmt.j0(19);
        } else {
            stmt.R(19, tradingType.intValue());
        }
        // isRouteApplicable, isDefault, central, local and importExport pass through the same
        // string conversion. Each becomes NULL only when that conversion yields null.
        String isRouteApplicable = PlaceholderUtil.toDatabaseString(value.isRouteApplicable);
        if (isRouteApplicable == null) {
            stmt.j0(20);
        } else {
            stmt.s(20, isRouteApplicable);
        }
        String isDefault = PlaceholderUtil.toDatabaseString(value.isDefault);
        if (isDefault == null) {
            stmt.j0(21);
        } else {
            stmt.s(21, isDefault);
        }
        String central = PlaceholderUtil.toDatabaseString(value.central);
        if (central == null) {
            stmt.j0(22);
        } else {
            stmt.s(22, central);
        }
        String local = PlaceholderUtil.toDatabaseString(value.local);
        if (local == null) {
            stmt.j0(23);
        } else {
            stmt.s(23, local);
        }
        String importExport = PlaceholderUtil.toDatabaseString(value.importExport);
        if (importExport == null) {
            stmt.j0(24);
        } else {
            stmt.s(24, importExport);
        }
        // isSystem is bound last, at parameter 25, and is NULL when absent. Rows with NULL
        // isSystem are not removed by the isSystem!=1 deletes.
        Integer isSystem = value.isSystem;
        if (isSystem == null) {
            stmt.j0(25);
        } else {
            stmt.R(25, isSystem.intValue());
        }
    }
}
