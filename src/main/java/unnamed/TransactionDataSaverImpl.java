package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import com.bribebex.app.dbroom.itemmodels.AccountItemModel;
import com.bribebex.app.dbroom.itemmodels.ExpenseLedgerItem;
import com.bribebex.app.dbroom.itemmodels.ItemModelExpense;
import com.bribebex.app.dbroom.itemmodels.LedgerAccountItemModel;
import com.bribebex.app.dbroom.itemmodels.NegativeProductList;
import com.bribebex.app.dbroom.itemmodels.TransactionAddOnsExpenseItem;
import com.bribebex.app.dbroom.itemmodels.TransactionAddOnsSaleItem;
import com.bribebex.app.dbroom.itemmodels.TransactionFieldSaleItem;
import com.bribebex.app.dbroom.itemmodels.TransactionFieldsExpenseItem;
import com.bribebex.app.dbroom.itemmodels.TransactionLedgerModel;
import com.bribebex.app.dbroom.itemmodels.TransactionProductAddOnsExpenseItem;
import com.bribebex.app.dbroom.itemmodels.TransactionProductExpenseItem;
import com.bribebex.app.dbroom.itemmodels.TransactionSectionExpenseItem;
import com.bribebex.app.dbroom.itemmodels.TransactionSectionItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionWithExpenseList;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes and reads of one expense or purchase transaction with all its child rows (lines, add-ons,
 * fields, sections, taxes, TDS, ledgers, documents, stock and ledger postings), its number series,
 * and the stock and balance figures saveTransactionItems refreshes.
 */
public final class TransactionDataSaverImpl extends TransactionDataSaver {
    public final RoomDatabase db;

    public final TransactionInsertionAdapter headerInsertAdapter;

    public final TransactionProductInsertAdapter productInsertAdapter;

    public final InventoryProductInsertQuery inventoryInsertAdapter;

    public final DocumentInsertion documentInsertAdapter;

    public final LedgerAccountInsertAdapter2 ledgerAccountInsertAdapter;

    public final TransactionAddOnsInsertAdapter addOnInsertAdapter;

    public final TransactionLedgerInsertion ledgerInsertAdapter;

    public final TransactionTdsInsertion tdsInsertAdapter;

    public final TransactionProductsAddOnInsertion productAddOnInsertAdapter;

    public final TransactionFieldInsertion fieldInsertAdapter;

    public final TransactionSectionInsertion sectionInsertAdapter;

    public final AccountBalanceInsertAdapter2 accountBalanceInsertAdapter;

    public final ProductBalanceInsertionAdapter productBalanceInsertAdapter;

    public final TransactionNumberInserter numberInsertAdapter;

    public final UpdateTransactionNumberSuffix suffixStatement;

    public final TransactionSectionsDelete sectionsDeleteStatement;

    public final DeleteTransactionProducts productsDeleteStatement;

    public final DeleteTransactionLedgersQuery2 ledgersDeleteStatement;

    public final DeleteTransactionTdsStatement tdsDeleteStatement;

    public final InventoryProductDeleteByTransactionQuery inventoryDeleteStatement;

    public final TransactionAddOnsDeleteQuery addOnsDeleteStatement;

    public final DeleteTransactionAddOnsQuery productAddOnsDeleteStatement;

    public final DeleteLedgerByTransactionQuery ledgerAccountsDeleteStatement;

    public final UpdateProductPurchaseRateQuery purchaseRateStatement;

    public final ProductBalanceUpdate productBalanceStatement;

    public final AccountBalanceUpdate2 accountBalanceStatement;

    public final SharedSQLiteStatement _preparedStmtOfUpdateNumberSeriesValue;

    public final SharedSQLiteStatement _preparedStmtOfClearDocumentRows;

    public final SharedSQLiteStatement _preparedStmtOfClearFieldRows;

    public final SharedSQLiteStatement _preparedStmtOfUpdateLineNote;

    public TransactionDataSaverImpl(RoomDatabase db) {
        this.db = db;
        this.headerInsertAdapter = new TransactionInsertionAdapter(db, 1);
        this.productInsertAdapter = new TransactionProductInsertAdapter(db, 1);
        this.inventoryInsertAdapter = new InventoryProductInsertQuery(db, 1);
        this.documentInsertAdapter = new DocumentInsertion(db, 1);
        this.ledgerAccountInsertAdapter = new LedgerAccountInsertAdapter2(db, 1);
        this.addOnInsertAdapter = new TransactionAddOnsInsertAdapter(db, 1);
        this.ledgerInsertAdapter = new TransactionLedgerInsertion(db, 1);
        this.tdsInsertAdapter = new TransactionTdsInsertion(db, 1);
        this.productAddOnInsertAdapter = new TransactionProductsAddOnInsertion(db, 1);
        this.fieldInsertAdapter = new TransactionFieldInsertion(db, 1);
        this.sectionInsertAdapter = new TransactionSectionInsertion(db, 1);
        this.accountBalanceInsertAdapter = new AccountBalanceInsertAdapter2(db, 1);
        this.productBalanceInsertAdapter = new ProductBalanceInsertionAdapter(db, 1);
        this.numberInsertAdapter = new TransactionNumberInserter(db, 1);
        this.suffixStatement = new UpdateTransactionNumberSuffix(db);
        this.sectionsDeleteStatement = new TransactionSectionsDelete(db);
        this.productsDeleteStatement = new DeleteTransactionProducts(db);
        this.ledgersDeleteStatement = new DeleteTransactionLedgersQuery2(db);
        this.tdsDeleteStatement = new DeleteTransactionTdsStatement(db);
        this.inventoryDeleteStatement = new InventoryProductDeleteByTransactionQuery(db);
        this.addOnsDeleteStatement = new TransactionAddOnsDeleteQuery(db);
        this.productAddOnsDeleteStatement = new DeleteTransactionAddOnsQuery(db);
        this.ledgerAccountsDeleteStatement = new DeleteLedgerByTransactionQuery(db);
        this.purchaseRateStatement = new UpdateProductPurchaseRateQuery(db);
        this.productBalanceStatement = new ProductBalanceUpdate(db);
        this.accountBalanceStatement = new AccountBalanceUpdate2(db);
        this._preparedStmtOfUpdateNumberSeriesValue = RoomQueries.statement(db, "update transactionNumber set lastTransactionNumber = ? where transactionNumberId = ?");
        this._preparedStmtOfClearDocumentRows = RoomQueries.statement(db, "delete from document where document.transactionId = ?");
        this._preparedStmtOfClearFieldRows = RoomQueries.statement(db, "delete from transactionFields where transactionFields.transactionId = ?");
        this._preparedStmtOfUpdateLineNote = RoomQueries.statement(db, "update products set description = ? where productId = ?");
    }

    /**
     * The lines with their product, unit and tax names, the product's own tax defaults and the
     * transaction they were brought from.
     */
    @Override
    public ArrayList loadProductGroups(final String transactionId) {
        final String _sql = "select tp.*, p.name as productName, u.name as unitName, tc.name as taxCategoryName, p.hsnCode as defaultHsnCode, p.taxCategoryId as defaultTaxCategoryId, dtc.name as defaultTaxCategoryName, dtc.taxValue as defaultTaxValue, dtc.cessValue as defaultCessValue, dtc.isCessApplicable, p.groupTypeId, rt.mergeTransactionNumber, rt.transactionId as baseTransactionId from transactionProducts tp left join products p on tp.productId = p.productId left join units u on tp.unitId = u.unitId left join taxCategory tc on tp.taxCategoryId = tc.taxCategoryId left join taxCategory dtc on p.taxCategoryId = dtc.taxCategoryId left join transactions rt on tp.refTId = rt.transactionId where tp.transactionId = ? order by tp.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionProductExpenseItem> _result = new ArrayList<TransactionProductExpenseItem>(_cursor.getCount());
            final int _cursorIndexOfTransactionProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionProductId");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfProductVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariantId");
            final int _cursorIndexOfTransactionLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLedgerId");
            final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
            final int _cursorIndexOfHsnCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hsnCode");
            final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfTransactionProductMode = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionProductMode");
            final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "netAmount");
            final int _cursorIndexOfRefTId = CursorUtil.getColumnIndexOrThrow(_cursor, "refTId");
            final int _cursorIndexOfRefTpId = CursorUtil.getColumnIndexOrThrow(_cursor, "refTpId");
            final int _cursorIndexOfTaxCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategoryId");
            final int _cursorIndexOfPackQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "packQuantity");
            final int _cursorIndexOfPrimaryUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryUnitId");
            final int _cursorIndexOfTransactionListId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionListId");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
            final int _cursorIndexOfTaxCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategoryName");
            final int _cursorIndexOfDefaultHsnCode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultHsnCode");
            final int _cursorIndexOfDefaultTaxCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTaxCategoryId");
            final int _cursorIndexOfDefaultTaxCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTaxCategoryName");
            final int _cursorIndexOfDefaultTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTaxValue");
            final int _cursorIndexOfDefaultCessValue = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCessValue");
            final int _cursorIndexOfIsCessApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "isCessApplicable");
            final int _cursorIndexOfGroupTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeId");
            final int _cursorIndexOfMergeTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mergeTransactionNumber");
            final int _cursorIndexOfBaseTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseTransactionId");
            while (_cursor.moveToNext()) {
                final TransactionProductExpenseItem _item = new TransactionProductExpenseItem();
                _item.setTransactionProductId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionProductId));
                _item.setTransactionId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionId));
                _item.setProductId(RoomQueries.columnString(_cursor, _cursorIndexOfProductId));
                _item.setProductVariantId(RoomQueries.columnString(_cursor, _cursorIndexOfProductVariantId));
                _item.setTransactionLedgerId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionLedgerId));
                _item.setMrp(RoomQueries.columnDouble(_cursor, _cursorIndexOfMrp));
                _item.setRate(RoomQueries.columnDouble(_cursor, _cursorIndexOfRate));
                _item.setAdditionalData(RoomQueries.columnString(_cursor, _cursorIndexOfAdditionalData));
                _item.setHsnCode(RoomQueries.columnString(_cursor, _cursorIndexOfHsnCode));
                _item.setQty(RoomQueries.columnDouble(_cursor, _cursorIndexOfQty));
                _item.setUnitId(RoomQueries.columnString(_cursor, _cursorIndexOfUnitId));
                _item.setAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfAmount));
                _item.setGroupId(RoomQueries.columnString(_cursor, _cursorIndexOfGroupId));
                _item.setTransactionProductMode(RoomQueries.columnInteger(_cursor, _cursorIndexOfTransactionProductMode));
                _item.setNetAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfNetAmount));
                _item.setRefTId(RoomQueries.columnString(_cursor, _cursorIndexOfRefTId));
                _item.setRefTpId(RoomQueries.columnString(_cursor, _cursorIndexOfRefTpId));
                _item.setTaxCategoryId(RoomQueries.columnString(_cursor, _cursorIndexOfTaxCategoryId));
                _item.setPackQuantity(RoomQueries.columnInteger(_cursor, _cursorIndexOfPackQuantity));
                _item.setPrimaryUnitId(RoomQueries.columnString(_cursor, _cursorIndexOfPrimaryUnitId));
                _item.setTransactionListId(RoomQueries.columnInteger(_cursor, _cursorIndexOfTransactionListId));
                _item.setModifiedDate(RoomQueries.columnString(_cursor, _cursorIndexOfModifiedDate));
                _item.setDescription(RoomQueries.columnString(_cursor, _cursorIndexOfDescription));
                _item.setOrderNumber(RoomQueries.columnInteger(_cursor, _cursorIndexOfOrderNumber));
                _item.setProductName(RoomQueries.columnString(_cursor, _cursorIndexOfProductName));
                _item.setUnitName(RoomQueries.columnString(_cursor, _cursorIndexOfUnitName));
                _item.setTaxCategoryName(RoomQueries.columnString(_cursor, _cursorIndexOfTaxCategoryName));
                _item.setDefaultHsnCode(RoomQueries.columnString(_cursor, _cursorIndexOfDefaultHsnCode));
                _item.setDefaultTaxCategoryId(RoomQueries.columnString(_cursor, _cursorIndexOfDefaultTaxCategoryId));
                _item.setDefaultTaxCategoryName(RoomQueries.columnString(_cursor, _cursorIndexOfDefaultTaxCategoryName));
                _item.setDefaultTaxValue(RoomQueries.columnDouble(_cursor, _cursorIndexOfDefaultTaxValue));
                _item.setDefaultCessValue(RoomQueries.columnDouble(_cursor, _cursorIndexOfDefaultCessValue));
                _item.setCessApplicable(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfIsCessApplicable)));
                _item.setGroupTypeId(RoomQueries.columnInteger(_cursor, _cursorIndexOfGroupTypeId));
                _item.setMergeTransactionNumber(RoomQueries.columnString(_cursor, _cursorIndexOfMergeTransactionNumber));
                _item.setBaseTransactionId(RoomQueries.columnString(_cursor, _cursorIndexOfBaseTransactionId));
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    @Override
    public ArrayList loadProductAddOns(final String transactionId) {
        final String _sql = "select tpa.*, a.name, a.nature, a.mode, a.saleAccountItemId, a.purchaseAccountItemId from transactionProductsAddOns tpa left join addOns a on tpa.addOnsId = a.addOnsId where tpa.transactionId = ? order by tpa.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionProductAddOnsExpenseItem> _result = new ArrayList<TransactionProductAddOnsExpenseItem>(_cursor.getCount());
            final int _cursorIndexOfTransactionProductsAddOnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionProductsAddOnsId");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfTransactionProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionProductGroupId");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            final int _cursorIndexOfAddOnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnsId");
            final int _cursorIndexOfAddOnsType = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnsType");
            final int _cursorIndexOfAddOnsName = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnsName");
            final int _cursorIndexOfAddOnsNature = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnsNature");
            final int _cursorIndexOfAddOnsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnsMode");
            final int _cursorIndexOfHsnCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hsnCode");
            final int _cursorIndexOfIsGst = CursorUtil.getColumnIndexOrThrow(_cursor, "isGst");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNature = CursorUtil.getColumnIndexOrThrow(_cursor, "nature");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfSaleAccountItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "saleAccountItemId");
            final int _cursorIndexOfPurchaseAccountItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseAccountItemId");
            while (_cursor.moveToNext()) {
                final TransactionProductAddOnsExpenseItem _item = new TransactionProductAddOnsExpenseItem();
                _item.setTransactionProductsAddOnsId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionProductsAddOnsId));
                _item.setTransactionId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionId));
                _item.setTransactionProductGroupId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionProductGroupId));
                _item.setOrderNumber(RoomQueries.columnInteger(_cursor, _cursorIndexOfOrderNumber));
                _item.setAddOnsId(RoomQueries.columnString(_cursor, _cursorIndexOfAddOnsId));
                _item.setAddOnsType(RoomQueries.columnInteger(_cursor, _cursorIndexOfAddOnsType));
                _item.setAddOnsName(RoomQueries.columnString(_cursor, _cursorIndexOfAddOnsName));
                _item.setAddOnsNature(RoomQueries.columnInteger(_cursor, _cursorIndexOfAddOnsNature));
                _item.setAddOnsMode(RoomQueries.columnInteger(_cursor, _cursorIndexOfAddOnsMode));
                _item.setHsnCode(RoomQueries.columnString(_cursor, _cursorIndexOfHsnCode));
                _item.setIsGst(RoomQueries.columnInteger(_cursor, _cursorIndexOfIsGst));
                _item.setPercentage(RoomQueries.columnDouble(_cursor, _cursorIndexOfPercentage));
                _item.setValue(RoomQueries.columnDouble(_cursor, _cursorIndexOfValue));
                _item.setName(RoomQueries.columnString(_cursor, _cursorIndexOfName));
                _item.setNature(RoomQueries.columnInteger(_cursor, _cursorIndexOfNature));
                _item.setMode(RoomQueries.columnInteger(_cursor, _cursorIndexOfMode));
                _item.setSaleAccountItemId(RoomQueries.columnString(_cursor, _cursorIndexOfSaleAccountItemId));
                _item.setPurchaseAccountItemId(RoomQueries.columnString(_cursor, _cursorIndexOfPurchaseAccountItemId));
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    @Override
    public ArrayList loadFields(final String transactionId) {
        final String _sql = "select * from transactionFields where transactionId = ? order by orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionFieldsExpenseItem> _result = new ArrayList<TransactionFieldsExpenseItem>(_cursor.getCount());
            final int _cursorIndexOfTransactionFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionFieldId");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
            final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
            final int _cursorIndexOfFieldDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldDataType");
            final int _cursorIndexOfFieldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldValue");
            final int _cursorIndexOfTransactionTypeFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFieldId");
            final int _cursorIndexOfListItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "listItemId");
            final int _cursorIndexOfAccountLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLedgerId");
            while (_cursor.moveToNext()) {
                final TransactionFieldsExpenseItem _item = new TransactionFieldsExpenseItem();
                _item.setTransactionFieldId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionFieldId));
                _item.setTransactionId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionId));
                _item.setSectionId(RoomQueries.columnString(_cursor, _cursorIndexOfSectionId));
                _item.setOrderNumber(RoomQueries.columnString(_cursor, _cursorIndexOfOrderNumber));
                _item.setFieldId(RoomQueries.columnString(_cursor, _cursorIndexOfFieldId));
                _item.setFieldName(RoomQueries.columnString(_cursor, _cursorIndexOfFieldName));
                _item.setFieldDataType(RoomQueries.columnString(_cursor, _cursorIndexOfFieldDataType));
                _item.setFieldValue(RoomQueries.columnString(_cursor, _cursorIndexOfFieldValue));
                _item.setTransactionTypeFieldId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypeFieldId));
                _item.setListItemId(RoomQueries.columnString(_cursor, _cursorIndexOfListItemId));
                _item.setAccountLedgerId(RoomQueries.columnString(_cursor, _cursorIndexOfAccountLedgerId));
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    @Override
    public ArrayList loadSections(final String transactionId) {
        final String _sql = "select * from transactionSections where transactionId = ? order by orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionSectionExpenseItem> _result = new ArrayList<TransactionSectionExpenseItem>(_cursor.getCount());
            final int _cursorIndexOfTransactionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionSectionId");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            while (_cursor.moveToNext()) {
                final TransactionSectionExpenseItem _item = new TransactionSectionExpenseItem();
                _item.setTransactionSectionId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionSectionId));
                _item.setTransactionId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionId));
                _item.setSectionName(RoomQueries.columnString(_cursor, _cursorIndexOfSectionName));
                _item.setSectionId(RoomQueries.columnString(_cursor, _cursorIndexOfSectionId));
                _item.setOrderNumber(RoomQueries.columnInteger(_cursor, _cursorIndexOfOrderNumber));
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    @Override
    public ArrayList loadAddOns(final String transactionId) {
        final String _sql = "select ta.*, a.name, a.nature, a.mode, a.saleAccountItemId, a.purchaseAccountItemId from transactionAddOns ta left join addOns a on ta.addOnsId = a.addOnsId where ta.transactionId = ? order by ta.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionAddOnsExpenseItem> _result = new ArrayList<TransactionAddOnsExpenseItem>(_cursor.getCount());
            final int _cursorIndexOfTransactionAddOnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAddOnsId");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            final int _cursorIndexOfAddOnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnsId");
            final int _cursorIndexOfAddOnsNature = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnsNature");
            final int _cursorIndexOfAddOnsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnsMode");
            final int _cursorIndexOfAddOnsType = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnsType");
            final int _cursorIndexOfAddOnsName = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnsName");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfIsGst = CursorUtil.getColumnIndexOrThrow(_cursor, "isGst");
            final int _cursorIndexOfAppliedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "appliedOn");
            final int _cursorIndexOfAdjustInTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustInTotal");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNature = CursorUtil.getColumnIndexOrThrow(_cursor, "nature");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfSaleAccountItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "saleAccountItemId");
            final int _cursorIndexOfPurchaseAccountItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseAccountItemId");
            while (_cursor.moveToNext()) {
                final TransactionAddOnsExpenseItem _item = new TransactionAddOnsExpenseItem();
                _item.setTransactionAddOnsId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionAddOnsId));
                _item.setTransactionId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionId));
                _item.setOrderNumber(RoomQueries.columnString(_cursor, _cursorIndexOfOrderNumber));
                _item.setAddOnsId(RoomQueries.columnString(_cursor, _cursorIndexOfAddOnsId));
                _item.setAddOnsNature(RoomQueries.columnInteger(_cursor, _cursorIndexOfAddOnsNature));
                _item.setAddOnsMode(RoomQueries.columnInteger(_cursor, _cursorIndexOfAddOnsMode));
                _item.setAddOnsType(RoomQueries.columnInteger(_cursor, _cursorIndexOfAddOnsType));
                _item.setAddOnsName(RoomQueries.columnString(_cursor, _cursorIndexOfAddOnsName));
                _item.setPercentage(RoomQueries.columnDouble(_cursor, _cursorIndexOfPercentage));
                _item.setValue(RoomQueries.columnDouble(_cursor, _cursorIndexOfValue));
                _item.setIsGst(RoomQueries.columnInteger(_cursor, _cursorIndexOfIsGst));
                _item.setAppliedOn(RoomQueries.columnInteger(_cursor, _cursorIndexOfAppliedOn));
                _item.setAdjustInTotal(_cursor.getInt(_cursorIndexOfAdjustInTotal) != 0);
                _item.setDefault(_cursor.getInt(_cursorIndexOfIsDefault) != 0);
                _item.setName(RoomQueries.columnString(_cursor, _cursorIndexOfName));
                _item.setNature(RoomQueries.columnInteger(_cursor, _cursorIndexOfNature));
                _item.setMode(RoomQueries.columnInteger(_cursor, _cursorIndexOfMode));
                _item.setSaleAccountItemId(RoomQueries.columnString(_cursor, _cursorIndexOfSaleAccountItemId));
                _item.setPurchaseAccountItemId(RoomQueries.columnString(_cursor, _cursorIndexOfPurchaseAccountItemId));
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    @Override
    public ArrayList loadDocuments(final String transactionId) {
        final String _sql = "select * from document where transactionId = ?";
        return RoomQueries.read(db, _sql, TransactionDao2Impl::readDocuments, transactionId);
    }

    @Override
    public ArrayList loadTds(final String transactionId) {
        final String _sql = "select tt.*, a.name as tdsAccountName from transactionTds tt left join accounts a on tt.tdsAccountId = a.accountId where tt.transactionId = ?";
        return RoomQueries.read(db, _sql, TransactionDao2Impl::readTdsList, transactionId);
    }

    @Override
    public ArrayList loadTransactionLedgers(final String transactionId) {
        final String _sql = "select tl.transactionLedgerId, tl.accountLedgerId, a.name as accountLedgerName, tl.amount, tl.orderNumber from transactionLedgers tl left join accounts a on tl.accountLedgerId = a.accountId where tl.transactionId = ? order by tl.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<ExpenseLedgerItem> _result = new ArrayList<ExpenseLedgerItem>(_cursor.getCount());
            final int _cursorIndexOfTransactionLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLedgerId");
            final int _cursorIndexOfAccountLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLedgerId");
            final int _cursorIndexOfAccountLedgerName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLedgerName");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            while (_cursor.moveToNext()) {
                final ExpenseLedgerItem _item = new ExpenseLedgerItem();
                _item.setTransactionLedgerId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionLedgerId));
                _item.setAccountLedgerId(RoomQueries.columnString(_cursor, _cursorIndexOfAccountLedgerId));
                _item.setAccountLedgerName(RoomQueries.columnString(_cursor, _cursorIndexOfAccountLedgerName));
                _item.setAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfAmount));
                _item.setOrderNumber(RoomQueries.columnInteger(_cursor, _cursorIndexOfOrderNumber));
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    /**
     * The transaction with the names of its party, category, place of supply, route and form, or
     * null.
     */
    @Override
    public TransactionWithExpenseList loadTransaction(final String transactionId) {
        final String _sql = "select t.*, p.name as partyName, ec.name as expenseCategoryName, s.name as placeOfSupplyName, c.name as placeOfSupplyCountryName, r.name as routeName, tt.name as transactionTypeFormName, tt.numberSeriesId, (select pt.invoiceTemplate from transactionsTypePrints tp inner join printTemplate pt on tp.printTemplateId = pt.printTemplateId where tp.transactionTypeFormId = t.transactionTypeFormId order by tp.orderNumber limit 1) as invoiceTemplate, (select tn.transactionNumberId from transactionNumber tn where tn.numberSeriesId = tt.numberSeriesId limit 1) as transactionNumberId from transactions t left join accounts p on t.partyId = p.accountId left join expenseCategory ec on t.expenseCategoryId = ec.expenseCategoryId left join states s on t.placeOfSupplyId = s.stateId left join countries c on t.placeOfSupplyCountryId = c.countryId left join listItems r on t.routeId = r.listItemsId left join transactionsType tt on t.transactionTypeFormId = tt.transactionTypeFormId where t.transactionId = ?";
        return RoomQueries.read(db, _sql, _cursor -> {
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessId");
            final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
            final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumber");
            final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix");
            final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
            final int _cursorIndexOfTransactionListId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionListId");
            final int _cursorIndexOfTransactionTypeFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormId");
            final int _cursorIndexOfRefNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "refNumber");
            final int _cursorIndexOfRefDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refDate");
            final int _cursorIndexOfPartyId = CursorUtil.getColumnIndexOrThrow(_cursor, "partyId");
            final int _cursorIndexOfSalesmanId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesmanId");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfRoundedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "roundedAmount");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDueType = CursorUtil.getColumnIndexOrThrow(_cursor, "dueType");
            final int _cursorIndexOfPaymentTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTerm");
            final int _cursorIndexOfTaxMode = CursorUtil.getColumnIndexOrThrow(_cursor, "taxMode");
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
            final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMode");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
            final int _cursorIndexOfPlaceOfSupplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeOfSupplyId");
            final int _cursorIndexOfPlaceOfSupplyCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeOfSupplyCountryId");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
            final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
            final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
            final int _cursorIndexOfGrossAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "grossAmount");
            final int _cursorIndexOfOtherCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "otherCharges");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
            final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
            final int _cursorIndexOfInvoiceGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceGroupType");
            final int _cursorIndexOfMergeTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mergeTransactionNumber");
            final int _cursorIndexOfInvoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceType");
            final int _cursorIndexOfIsCashTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "isCashTransaction");
            final int _cursorIndexOfIsItcEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "isItcEligible");
            final int _cursorIndexOfRoundOffValue = CursorUtil.getColumnIndexOrThrow(_cursor, "roundOffValue");
            final int _cursorIndexOfIsRcmApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRcmApplicable");
            final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "netAmount");
            final int _cursorIndexOfCreditAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "creditAmount");
            final int _cursorIndexOfSplitPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "splitPayment");
            final int _cursorIndexOfExpenseCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseCategoryId");
            final int _cursorIndexOfIsRounded = CursorUtil.getColumnIndexOrThrow(_cursor, "isRounded");
            final int _cursorIndexOfPartyName = CursorUtil.getColumnIndexOrThrow(_cursor, "partyName");
            final int _cursorIndexOfExpenseCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseCategoryName");
            final int _cursorIndexOfPlaceOfSupplyName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeOfSupplyName");
            final int _cursorIndexOfPlaceOfSupplyCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeOfSupplyCountryName");
            final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
            final int _cursorIndexOfTransactionTypeFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormName");
            final int _cursorIndexOfNumberSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSeriesId");
            final int _cursorIndexOfInvoiceTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTemplate");
            final int _cursorIndexOfTransactionNumberId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumberId");
            final TransactionWithExpenseList _result;
            if (_cursor.moveToFirst()) {
                _result = new TransactionWithExpenseList();
                _result.setTransactionId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionId));
                _result.setBusinessId(RoomQueries.columnString(_cursor, _cursorIndexOfBusinessId));
                _result.setPrefix(RoomQueries.columnString(_cursor, _cursorIndexOfPrefix));
                _result.setTransactionNumber(RoomQueries.columnInteger(_cursor, _cursorIndexOfTransactionNumber));
                _result.setSuffix(RoomQueries.columnString(_cursor, _cursorIndexOfSuffix));
                _result.setTransactionDate(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionDate));
                _result.setTransactionListId(RoomQueries.columnInteger(_cursor, _cursorIndexOfTransactionListId));
                _result.setTransactionTypeFormId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypeFormId));
                _result.setRefNumber(RoomQueries.columnString(_cursor, _cursorIndexOfRefNumber));
                _result.setRefDate(RoomQueries.columnString(_cursor, _cursorIndexOfRefDate));
                _result.setPartyId(RoomQueries.columnString(_cursor, _cursorIndexOfPartyId));
                _result.setSalesmanId(RoomQueries.columnString(_cursor, _cursorIndexOfSalesmanId));
                _result.setCurrencyId(RoomQueries.columnString(_cursor, _cursorIndexOfCurrencyId));
                _result.setAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfAmount));
                _result.setRoundedAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfRoundedAmount));
                _result.setStatus(RoomQueries.columnInteger(_cursor, _cursorIndexOfStatus));
                _result.setNotes(RoomQueries.columnString(_cursor, _cursorIndexOfNotes));
                _result.setDescription(RoomQueries.columnString(_cursor, _cursorIndexOfDescription));
                _result.setDueType(RoomQueries.columnInteger(_cursor, _cursorIndexOfDueType));
                _result.setPaymentTerm(RoomQueries.columnInteger(_cursor, _cursorIndexOfPaymentTerm));
                _result.setTaxMode(RoomQueries.columnInteger(_cursor, _cursorIndexOfTaxMode));
                _result.setDueDate(RoomQueries.columnString(_cursor, _cursorIndexOfDueDate));
                _result.setPaymentMode(RoomQueries.columnInteger(_cursor, _cursorIndexOfPaymentMode));
                _result.setAdditionalData(RoomQueries.columnString(_cursor, _cursorIndexOfAdditionalData));
                _result.setPlaceOfSupplyId(RoomQueries.columnString(_cursor, _cursorIndexOfPlaceOfSupplyId));
                _result.setPlaceOfSupplyCountryId(RoomQueries.columnString(_cursor, _cursorIndexOfPlaceOfSupplyCountryId));
                _result.setCreatedDate(RoomQueries.columnString(_cursor, _cursorIndexOfCreatedDate));
                _result.setCreatedBy(RoomQueries.columnString(_cursor, _cursorIndexOfCreatedBy));
                _result.setModifiedDate(RoomQueries.columnString(_cursor, _cursorIndexOfModifiedDate));
                _result.setModifiedBy(RoomQueries.columnString(_cursor, _cursorIndexOfModifiedBy));
                _result.setTax(RoomQueries.columnDouble(_cursor, _cursorIndexOfTax));
                _result.setGrossAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfGrossAmount));
                _result.setOtherCharges(RoomQueries.columnDouble(_cursor, _cursorIndexOfOtherCharges));
                _result.setDiscount(RoomQueries.columnDouble(_cursor, _cursorIndexOfDiscount));
                _result.setRouteId(RoomQueries.columnString(_cursor, _cursorIndexOfRouteId));
                _result.setInvoiceGroupType(RoomQueries.columnString(_cursor, _cursorIndexOfInvoiceGroupType));
                _result.setMergeTransactionNumber(RoomQueries.columnString(_cursor, _cursorIndexOfMergeTransactionNumber));
                _result.setInvoiceType(RoomQueries.columnInteger(_cursor, _cursorIndexOfInvoiceType));
                _result.setCashTransaction(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfIsCashTransaction)));
                _result.setItcEligible(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfIsItcEligible)));
                _result.setRoundOffValue(RoomQueries.columnDouble(_cursor, _cursorIndexOfRoundOffValue));
                _result.setIsRcmApplicable(RoomQueries.columnInteger(_cursor, _cursorIndexOfIsRcmApplicable));
                _result.setNetAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfNetAmount));
                _result.setCreditAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfCreditAmount));
                _result.setSplitPayment(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfSplitPayment)));
                _result.setExpenseCategoryId(RoomQueries.columnString(_cursor, _cursorIndexOfExpenseCategoryId));
                _result.setRounded(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfIsRounded)));
                _result.setPartyName(RoomQueries.columnString(_cursor, _cursorIndexOfPartyName));
                _result.setExpenseCategoryName(RoomQueries.columnString(_cursor, _cursorIndexOfExpenseCategoryName));
                _result.setPlaceOfSupplyName(RoomQueries.columnString(_cursor, _cursorIndexOfPlaceOfSupplyName));
                _result.setPlaceOfSupplyCountryName(RoomQueries.columnString(_cursor, _cursorIndexOfPlaceOfSupplyCountryName));
                _result.setRouteName(RoomQueries.columnString(_cursor, _cursorIndexOfRouteName));
                _result.setTransactionTypeFormName(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypeFormName));
                _result.setNumberSeriesId(RoomQueries.columnString(_cursor, _cursorIndexOfNumberSeriesId));
                _result.setInvoiceTemplate(RoomQueries.columnInteger(_cursor, _cursorIndexOfInvoiceTemplate));
                _result.setTransactionNumberId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionNumberId));
            } else {
                _result = null;
            }
            return _result;
        }, transactionId);
    }

    @Override
    public NumberSeriesData findNumberSeries(final String transactionNumberId) {
        final String _sql = "select * from transactionNumber where transactionNumberId = ?";
        return RoomQueries.read(db, _sql, TransactionDao2Impl::readNumberSeriesData, transactionNumberId);
    }

    /**
     * 1 when the series row carries this prefix.
     */
    @Override
    public int countPrefixMatches(final String transactionNumberId, final String prefix) {
        final String _sql = "select count(transactionNumberId) from transactionNumber where transactionNumberId = ? and prefix = ?";
        return RoomQueries.intValue(db, _sql, transactionNumberId, prefix);
    }

    @Override
    public int countPrefixSuffixMatches(final String transactionNumberId, final String prefix, final String suffix) {
        final String _sql = "select count(transactionNumberId) from transactionNumber where transactionNumberId = ? and prefix = ? and suffix = ?";
        return RoomQueries.intValue(db, _sql, transactionNumberId, prefix, suffix);
    }

    @Override
    public String getDefaultNumber(final String transactionNumberId) {
        final String _sql = "select nextNumber from transactionNumber where transactionNumberId = ?";
        return RoomQueries.string(db, _sql, transactionNumberId);
    }

    @Override
    public void saveNumberSeries(final NumberSeriesData numberSeriesEntity) {
        RoomQueries.inTransaction(db, () -> numberInsertAdapter.insert(numberSeriesEntity));
    }

    @Override
    public String getLastNumber(final String transactionNumberId) {
        final String _sql = "select lastTransactionNumber from transactionNumber where transactionNumberId = ?";
        return RoomQueries.string(db, _sql, transactionNumberId);
    }

    @Override
    public void updateNumberSeriesValue(final Integer transactionNumber, final String transactionNumberId) {
        RoomQueries.execute(db, _preparedStmtOfUpdateNumberSeriesValue, transactionNumber, transactionNumberId);
    }

    @Override
    public void saveNumberSuffix(final String transactionNumberId, final String suffix) {
        RoomQueries.execute(db, suffixStatement, suffix, transactionNumberId);
    }

    /**
     * 1 when the transaction is already stored (an edit), else 0.
     */
    @Override
    public int countNumberUses(final Integer transactionTypeId, final String transactionId) {
        final String _sql = "select count(transactionNumber) from transactions where transactionId = ? and transactionListId = ?";
        return RoomQueries.read(db, _sql, RoomQueries::firstInt, transactionId, transactionTypeId);
    }

    /**
     * How many other transactions of the type in the fiscal year carry this number.
     */
    @Override
    public int countMatchingNumbers(final String transactionUniqueNumber, final String transactionTypeId, final String transactionId, final String fiscalYear) {
        final String _sql = "select count(mergeTransactionNumber) from transactions where mergeTransactionNumber = ? and transactionId NOT IN(?) and fiscalYear = ? and transactionListId = ?";
        return RoomQueries.intValue(db, _sql, transactionUniqueNumber, transactionId, fiscalYear, transactionTypeId);
    }

    /**
     * Replaces the stored transaction row with this one (INSERT OR REPLACE).
     */
    @Override
    public void deleteTransactionHeader(final TransactionModel productDataModel) {
        RoomQueries.inTransaction(db, () -> headerInsertAdapter.insert(productDataModel));
    }

    @Override
    public void clearSectionRows(final String transactionId) {
        RoomQueries.execute(db, sectionsDeleteStatement, transactionId);
    }

    @Override
    public void clearDocumentRows(final String transactionId) {
        RoomQueries.execute(db, _preparedStmtOfClearDocumentRows, transactionId);
    }

    @Override
    public void clearCustomRows(final String transactionId) {
        RoomQueries.execute(db, inventoryDeleteStatement, transactionId);
    }

    @Override
    public void clearTaxRows(final String transactionId) {
        RoomQueries.execute(db, ledgerAccountsDeleteStatement, transactionId);
    }

    @Override
    public void clearProductAddOnRows(final String transactionId) {
        RoomQueries.execute(db, productAddOnsDeleteStatement, transactionId);
    }

    @Override
    public void clearFieldRows(final String transactionId) {
        RoomQueries.execute(db, _preparedStmtOfClearFieldRows, transactionId);
    }

    @Override
    public void clearProductRows(final String transactionId) {
        RoomQueries.execute(db, productsDeleteStatement, transactionId);
    }

    @Override
    public void clearTdsRows(final String transactionId) {
        RoomQueries.execute(db, tdsDeleteStatement, transactionId);
    }

    @Override
    public void clearLedgerRows(final String transactionId) {
        RoomQueries.execute(db, ledgersDeleteStatement, transactionId);
    }

    @Override
    public void clearAddOnRows(final String transactionId) {
        RoomQueries.execute(db, addOnsDeleteStatement, transactionId);
    }

    /**
     * The fields of the form's section with the values this transaction gave them.
     */
    @Override
    public ArrayList loadCustomFieldItems(final String sectionId, final String transactionId, final String transactionTypeId) {
        final String _sql = "select ttf.transactionTypeFieldId, ttf.fieldId, ttf.displayName, ttf.isRequired, ttf.additionalData, ttf.transactionTypeId, ttf.transactionTypeFormId, ttf.sectionId, ttf.isHidden, f.name, f.fieldType, f.listId, l.name as listName, f.accountGroupId, ag.name as accountGroupName, s.sectionName, tf.transactionFieldId, tf.fieldValue as value, tf.listItemId, tf.accountLedgerId from transactionTypeField ttf left join fields f on ttf.fieldId = f.fieldId left join lists l on f.listId = l.listsId left join accountGroup ag on f.accountGroupId = ag.accountGroupId left join transactionTypeSections s on ttf.sectionId = s.sectionId left join transactionFields tf on tf.transactionTypeFieldId = ttf.transactionTypeFieldId and tf.transactionId = ? where ttf.sectionId = ? and ttf.transactionTypeFormId = ?";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<ItemModelExpense> _result = new ArrayList<ItemModelExpense>(_cursor.getCount());
            final int _cursorIndexOfTransactionTypeFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFieldId");
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
            final int _cursorIndexOfTransactionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeId");
            final int _cursorIndexOfTransactionTypeFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormId");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldType");
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
            final int _cursorIndexOfListName = CursorUtil.getColumnIndexOrThrow(_cursor, "listName");
            final int _cursorIndexOfAccountGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountGroupId");
            final int _cursorIndexOfAccountGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountGroupName");
            final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
            final int _cursorIndexOfTransactionFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionFieldId");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfListItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "listItemId");
            final int _cursorIndexOfAccountLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLedgerId");
            while (_cursor.moveToNext()) {
                final ItemModelExpense _item = new ItemModelExpense();
                _item.setTransactionTypeFieldId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypeFieldId));
                _item.setFieldId(RoomQueries.columnString(_cursor, _cursorIndexOfFieldId));
                _item.setDisplayName(RoomQueries.columnString(_cursor, _cursorIndexOfDisplayName));
                _item.setRequired(_cursor.getInt(_cursorIndexOfIsRequired) != 0);
                _item.setAdditionalData(RoomQueries.columnString(_cursor, _cursorIndexOfAdditionalData));
                _item.setTransactionTypeId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypeId));
                _item.setTransactionTypeFormId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypeFormId));
                _item.setSectionId(RoomQueries.columnString(_cursor, _cursorIndexOfSectionId));
                _item.setIsHidden(RoomQueries.columnString(_cursor, _cursorIndexOfIsHidden));
                _item.setName(RoomQueries.columnString(_cursor, _cursorIndexOfName));
                _item.setFieldType(RoomQueries.columnString(_cursor, _cursorIndexOfFieldType));
                _item.setListId(RoomQueries.columnString(_cursor, _cursorIndexOfListId));
                _item.setListName(RoomQueries.columnString(_cursor, _cursorIndexOfListName));
                _item.setAccountGroupId(RoomQueries.columnString(_cursor, _cursorIndexOfAccountGroupId));
                _item.setAccountGroupName(RoomQueries.columnString(_cursor, _cursorIndexOfAccountGroupName));
                _item.setSectionName(RoomQueries.columnString(_cursor, _cursorIndexOfSectionName));
                _item.setTransactionFieldId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionFieldId));
                _item.setValue(RoomQueries.columnString(_cursor, _cursorIndexOfValue));
                _item.setListItemId(RoomQueries.columnString(_cursor, _cursorIndexOfListItemId));
                _item.setAccountLedgerId(RoomQueries.columnString(_cursor, _cursorIndexOfAccountLedgerId));
                _result.add(_item);
            }
            return _result;
        }, transactionId, sectionId, transactionTypeId);
    }

    /**
     * The products of the stored transaction, read before its lines are cleared.
     */
    @Override
    public ArrayList loadRemovedIds(final String transactionId) {
        final String _sql = "select distinct productId from transactionProducts where transactionId = ? and productId is not null";
        return RoomQueries.strings(db, _sql, transactionId);
    }

    /**
     * The accounts the stored transaction posts to, read before its postings are cleared.
     */
    @Override
    public ArrayList loadPendingLedgerIds(final String transactionId) {
        final String _sql = "select distinct accountId from ledgerAccounts where transactionId = ? and accountId is not null";
        return RoomQueries.strings(db, _sql, transactionId);
    }

    @Override
    public void saveProductRow(final TransactionProduct product) {
        RoomQueries.inTransaction(db, () -> productInsertAdapter.insert(product));
    }

    @Override
    public void saveDocumentDetail(final InventoryProduct inventoryProduct) {
        RoomQueries.inTransaction(db, () -> inventoryInsertAdapter.insert(inventoryProduct));
    }

    @Override
    public void saveTaxItem(final AttachmentEntry attachment) {
        RoomQueries.inTransaction(db, () -> documentInsertAdapter.insert(attachment));
    }

    @Override
    public void saveAddOn(final LedgerAccountItemModel addOn) {
        RoomQueries.inTransaction(db, () -> ledgerAccountInsertAdapter.insert(addOn));
    }

    @Override
    public void saveTdsItem(final TransactionAddOnsSaleItem tds) {
        RoomQueries.inTransaction(db, () -> addOnInsertAdapter.insert(tds));
    }

    @Override
    public void saveLedgerEntry(final TransactionLedgerModel entry) {
        RoomQueries.inTransaction(db, () -> ledgerInsertAdapter.insert(entry));
    }

    @Override
    public void saveSectionRow(final TransactionTdsModel section) {
        RoomQueries.inTransaction(db, () -> tdsInsertAdapter.insert(section));
    }

    @Override
    public void saveTaxAddOn(final ProductBatchDetail taxBatch) {
        RoomQueries.inTransaction(db, () -> productAddOnInsertAdapter.insert(taxBatch));
    }

    @Override
    public void saveSectionItem(final TransactionFieldSaleItem journalEntry) {
        RoomQueries.inTransaction(db, () -> fieldInsertAdapter.insert(journalEntry));
    }

    @Override
    public void saveFieldValue(final TransactionSectionItemModel fieldValue) {
        RoomQueries.inTransaction(db, () -> sectionInsertAdapter.insert(fieldValue));
    }

    @Override
    public void saveTransactionDetail(final AccountItemModel callback) {
        RoomQueries.inTransaction(db, () -> accountBalanceInsertAdapter.insert(callback));
    }

    @Override
    public void saveLineItem(final ProductBalance2 lineItemCallback) {
        RoomQueries.inTransaction(db, () -> productBalanceInsertAdapter.insert(lineItemCallback));
    }

    @Override
    public void updateProductAmount(final Double rate, final String productId) {
        RoomQueries.execute(db, purchaseRateStatement, rate, productId);
    }

    @Override
    public void updateAddOnAmount(final Double rate, final String productId) {
        RoomQueries.execute(db, productBalanceStatement, rate, productId);
    }

    @Override
    public void updatePartyBalance(final Double balance, final String partyId) {
        RoomQueries.execute(db, accountBalanceStatement, balance, partyId);
    }

    @Override
    public void updateLineNote(final String description, final String productId) {
        RoomQueries.execute(db, _preparedStmtOfUpdateLineNote, description, productId);
    }

    /**
     * The balance of the account: the sum of its ledger postings.
     */
    @Override
    public Double getTdsRate(final String productId) {
        final String _sql = "select sum((case when amount is null then 0 when amount is not null then amount else 0 END)) from ledgerAccounts where accountId = ?";
        return RoomQueries.doubleOrNull(db, _sql, productId);
    }

    /**
     * The stock of the product: the sum of its inventory quantities in the base unit.
     */
    @Override
    public Double getTaxRate(final String productId) {
        final String _sql = "select sum((case when inventory.qty > 0 then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END) * (case when inventory.packQuantity > 0 then inventory.packQuantity when inventory.packQuantity < 0 then inventory.packQuantity else 0 END)) from inventoryProducts inventory where inventory.productId = ?";
        return RoomQueries.doubleOrNull(db, _sql, productId);
    }

    @Override
    public Double findProductPrice(final String productId) {
        final String _sql = "select lastPurchaseRate from productBalance where productBalance.productId = ?";
        return RoomQueries.doubleOrNull(db, _sql, productId);
    }

    /**
     * The whole transaction is written in one database transaction.
     */
    @Override
    public NegativeProductList saveTransactionItems(final LogEntry logDetailsEntity, final TransactionModel productDataModel, final List products, final List addOnAddresses, final List tdsItems, final List sections, final List fieldItems, final List journalModels, final List taxProducts, final List taxLedgers) {
        db.beginTransaction();
        try {
            final NegativeProductList _result = super.saveTransactionItems(logDetailsEntity, productDataModel, products, addOnAddresses, tdsItems, sections, fieldItems, journalModels, taxProducts, taxLedgers);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }
}
