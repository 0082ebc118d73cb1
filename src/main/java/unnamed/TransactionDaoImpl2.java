package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import com.bribebex.app.dbroom.itemmodels.AccountItemModel;
import com.bribebex.app.dbroom.itemmodels.ItemsModel;
import com.bribebex.app.dbroom.itemmodels.LedgerAccountItemModel;
import com.bribebex.app.dbroom.itemmodels.LoadOrderProductAddOns;
import com.bribebex.app.dbroom.itemmodels.LoadProductItemModel;
import com.bribebex.app.dbroom.itemmodels.NegativeProductList;
import com.bribebex.app.dbroom.itemmodels.OpenOrderItemModel;
import com.bribebex.app.dbroom.itemmodels.OrderDetail;
import com.bribebex.app.dbroom.itemmodels.OrderItemModel;
import com.bribebex.app.dbroom.itemmodels.PendingOrderItem;
import com.bribebex.app.dbroom.itemmodels.PurchaseBatchItem;
import com.bribebex.app.dbroom.itemmodels.TransactionAddOnsItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionAddOnsLoadOrder;
import com.bribebex.app.dbroom.itemmodels.TransactionAddOnsSaleItem;
import com.bribebex.app.dbroom.itemmodels.TransactionFieldSaleItem;
import com.bribebex.app.dbroom.itemmodels.TransactionLedgerModel;
import com.bribebex.app.dbroom.itemmodels.TransactionProductAddOnsItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionProductItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionSectionItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionTdsItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeItem;
import com.bribebex.app.dbroom.itemmodels.TransactionWithPurchaseList;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Writes and reads of one purchase or order transaction with all its child rows, the open orders
 * and order lines it can be made from, the cancel that takes a transaction out of stock and
 * balances, its number series, and the stock and balance figures that
 * postTransactionAndPurchaseData refreshes.
 */
public final class TransactionDaoImpl2 extends TransactionDao3 {
    public final RoomDatabase db;

    public final TransactionInsertionAdapter headerInsertAdapter;

    public final TransactionProductInsertAdapter productInsertAdapter;

    public final TransactionProductBatchInsertion batchLineInsertAdapter;

    public final InventoryProductInsertQuery inventoryInsertAdapter;

    public final DocumentInsertAdapter documentInsertAdapter;

    public final LedgerAccountInsertionAdapter ledgerAccountInsertAdapter;

    public final TransactionLedgerInsertionAdapter ledgerInsertAdapter;

    public final TransactionAddOnsInsertAdapter addOnInsertAdapter;

    public final TransactionTdsInsert tdsInsertAdapter;

    public final TransactionProductsAddOnInsertion productAddOnInsertAdapter;

    public final TransactionFieldInsertion fieldInsertAdapter;

    public final TransactionSectionInsertAdapter2 sectionInsertAdapter;

    public final PurchaseBatchInsertAdapter batchInsertAdapter;

    public final AccountBalanceInsertionAdapter accountBalanceInsertAdapter;

    public final BalanceInsertAdapter productBalanceInsertAdapter;

    public final TransactionNumberInsertion numberInsertAdapter;

    public final DeleteLedgerAccountsQuery ledgerAccountsDeleteStatement;

    public final DeleteInventoryProducts inventoryDeleteStatement;

    public final TransactionProductBatchDeleteQuery batchPostingsDeleteStatement;

    public final DeleteTransactionLedgersQuery2 ledgersDeleteStatement;

    public final DeleteTransactionProductBatchesQuery batchLinesDeleteStatement;

    public final DeleteTransactionAddOnsQuery productAddOnsDeleteStatement;

    public final DeleteTransactionTdsQuery tdsDeleteStatement;

    public final DeleteTransactionAddOnsQuery2 addOnsDeleteStatement;

    public final TransactionProductDeleteByTransactionQuery productsDeleteStatement;

    public final AccountBalanceUpdate accountBalanceStatement;

    public final UpdateAccountLastConfigQuery lastConfigStatement;

    public final ProductBalanceUpdateQuery productBalanceStatement;

    public final UpdateProductPurchaseRateQuery purchaseRateStatement;

    public final UpdateTransactionSuffixQuery2 suffixStatement;

    public final UpdateTransactionProductsStatusQuery lineStatusStatement;

    public final UpdateTransactionStatusQuery statusStatement;

    public final SharedSQLiteStatement _preparedStmtOfDeleteTransactionFields;

    public final SharedSQLiteStatement _preparedStmtOfDeleteTransactionProductGroups;

    public final SharedSQLiteStatement _preparedStmtOfDeleteTransactionCustomFields;

    public final SharedSQLiteStatement _preparedStmtOfUpdatePlaceOfSupply;

    public final SharedSQLiteStatement _preparedStmtOfUpdateLastNumber;

    public TransactionDaoImpl2(RoomDatabase db) {
        this.db = db;
        this.headerInsertAdapter = new TransactionInsertionAdapter(db, 1);
        this.productInsertAdapter = new TransactionProductInsertAdapter(db, 1);
        this.batchLineInsertAdapter = new TransactionProductBatchInsertion(db, 1);
        this.inventoryInsertAdapter = new InventoryProductInsertQuery(db, 1);
        this.documentInsertAdapter = new DocumentInsertAdapter(db, 1);
        this.ledgerAccountInsertAdapter = new LedgerAccountInsertionAdapter(db, 1);
        this.ledgerInsertAdapter = new TransactionLedgerInsertionAdapter(db, 1);
        this.addOnInsertAdapter = new TransactionAddOnsInsertAdapter(db, 1);
        this.tdsInsertAdapter = new TransactionTdsInsert(db, 1);
        this.productAddOnInsertAdapter = new TransactionProductsAddOnInsertion(db, 1);
        this.fieldInsertAdapter = new TransactionFieldInsertion(db, 1);
        this.sectionInsertAdapter = new TransactionSectionInsertAdapter2(db, 1);
        this.batchInsertAdapter = new PurchaseBatchInsertAdapter(db, 1);
        this.accountBalanceInsertAdapter = new AccountBalanceInsertionAdapter(db, 1);
        this.productBalanceInsertAdapter = new BalanceInsertAdapter(db, 1);
        this.numberInsertAdapter = new TransactionNumberInsertion(db, 1);
        this.ledgerAccountsDeleteStatement = new DeleteLedgerAccountsQuery(db);
        this.inventoryDeleteStatement = new DeleteInventoryProducts(db);
        this.batchPostingsDeleteStatement = new TransactionProductBatchDeleteQuery(db);
        this.ledgersDeleteStatement = new DeleteTransactionLedgersQuery2(db);
        this.batchLinesDeleteStatement = new DeleteTransactionProductBatchesQuery(db);
        this.productAddOnsDeleteStatement = new DeleteTransactionAddOnsQuery(db);
        this.tdsDeleteStatement = new DeleteTransactionTdsQuery(db);
        this.addOnsDeleteStatement = new DeleteTransactionAddOnsQuery2(db);
        this.productsDeleteStatement = new TransactionProductDeleteByTransactionQuery(db);
        this.accountBalanceStatement = new AccountBalanceUpdate(db);
        this.lastConfigStatement = new UpdateAccountLastConfigQuery(db);
        this.productBalanceStatement = new ProductBalanceUpdateQuery(db);
        this.purchaseRateStatement = new UpdateProductPurchaseRateQuery(db);
        this.suffixStatement = new UpdateTransactionSuffixQuery2(db);
        this.lineStatusStatement = new UpdateTransactionProductsStatusQuery(db);
        this.statusStatement = new UpdateTransactionStatusQuery(db);
        this._preparedStmtOfDeleteTransactionFields = RoomQueries.statement(db, "delete from transactionFields where transactionFields.transactionId = ?");
        this._preparedStmtOfDeleteTransactionProductGroups = RoomQueries.statement(db, "delete from document where document.transactionId = ?");
        this._preparedStmtOfDeleteTransactionCustomFields = RoomQueries.statement(db, "delete from transactionSections where transactionSections.transactionId = ?");
        this._preparedStmtOfUpdatePlaceOfSupply = RoomQueries.statement(db, "update products set hsnCode = ? where productId = ?");
        this._preparedStmtOfUpdateLastNumber = RoomQueries.statement(db, "update transactionNumber set lastTransactionNumber = ? where transactionNumberId = ?");
    }

    /**
     * The form the transaction was made with, or null.
     */
    @Override
    public TransactionTypeItem getTransactionTypeItem(final String transactionId) {
        final String _sql = "select tt.name, tt.transactionTypeFormId from transactions t inner join transactionsType tt on t.transactionTypeFormId = tt.transactionTypeFormId where t.transactionId = ?";
        return RoomQueries.read(db, _sql, _cursor -> {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTransactionTypeFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormId");
            final TransactionTypeItem _result;
            if (_cursor.moveToFirst()) {
                _result = new TransactionTypeItem();
                _result.setName(RoomQueries.columnString(_cursor, _cursorIndexOfName));
                _result.setTransactionTypeFormId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypeFormId));
            } else {
                _result = null;
            }
            return _result;
        }, transactionId);
    }

    /**
     * The batches the transaction's lines take, with the quantity of each.
     */
    @Override
    public ArrayList getTransactionBatches(final String transactionId) {
        final String _sql = "select pb.batchId, pb.productId, pb.batchNumber, pb.batchSize, pb.batchMRP, pb.expDate, pb.mfgDate, pb.field1, pb.field2, pb.field3, pb.field4, pb.opening, pb.orderNumber, pb.purchaseRate, pb.additionalData, tpb.transactionProductBatchId, tpb.qty, tpb.transactionProductId, tpb.refTId, tpb.refTpBatchId from transactionProductBatches tpb left join productBatches pb on tpb.batchId = pb.batchId where tpb.transactionId = ?";
        return RoomQueries.read(db, _sql, TransactionDao2Impl::readTransactionProductBatches, transactionId);
    }

    /**
     * The party of the transaction, whose balance a cancel refreshes.
     */
    @Override
    public String getTransactionNumberId(final String transactionId) {
        final String _sql = "select partyId from transactions where transactionId = ?";
        return RoomQueries.string(db, _sql, transactionId);
    }

    @Override
    public ArrayList getPurchaseBatches(final String transactionId) {
        final String _sql = "select pb.batchId, pb.productId, pb.batchNumber, pb.batchSize, pb.batchMRP, pb.expDate, pb.mfgDate, pb.field1, pb.field2, pb.field3, pb.field4, pb.opening, pb.orderNumber, pb.purchaseRate, pb.additionalData, tpb.transactionProductBatchId, tpb.qty, tpb.transactionProductId, tpb.refTId, tpb.refTpBatchId from transactionProductBatches tpb left join productBatches pb on tpb.batchId = pb.batchId where tpb.transactionId = ?";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<PurchaseBatchItem> _result = new ArrayList<PurchaseBatchItem>(_cursor.getCount());
            final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batchId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfBatchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "batchNumber");
            final int _cursorIndexOfBatchSize = CursorUtil.getColumnIndexOrThrow(_cursor, "batchSize");
            final int _cursorIndexOfBatchMRP = CursorUtil.getColumnIndexOrThrow(_cursor, "batchMRP");
            final int _cursorIndexOfExpDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expDate");
            final int _cursorIndexOfMfgDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mfgDate");
            final int _cursorIndexOfField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "field1");
            final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
            final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
            final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
            final int _cursorIndexOfOpening = CursorUtil.getColumnIndexOrThrow(_cursor, "opening");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            final int _cursorIndexOfPurchaseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseRate");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
            final int _cursorIndexOfTransactionProductBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionProductBatchId");
            final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
            final int _cursorIndexOfTransactionProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionProductId");
            final int _cursorIndexOfRefTId = CursorUtil.getColumnIndexOrThrow(_cursor, "refTId");
            final int _cursorIndexOfRefTpBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "refTpBatchId");
            while (_cursor.moveToNext()) {
                final PurchaseBatchItem _item = new PurchaseBatchItem();
                _item.setBatchId(RoomQueries.columnString(_cursor, _cursorIndexOfBatchId));
                _item.setProductId(RoomQueries.columnString(_cursor, _cursorIndexOfProductId));
                _item.setBatchNumber(RoomQueries.columnString(_cursor, _cursorIndexOfBatchNumber));
                _item.setBatchSize(RoomQueries.columnString(_cursor, _cursorIndexOfBatchSize));
                _item.setBatchMRP(RoomQueries.columnDouble(_cursor, _cursorIndexOfBatchMRP));
                _item.setExpDate(RoomQueries.columnString(_cursor, _cursorIndexOfExpDate));
                _item.setMfgDate(RoomQueries.columnString(_cursor, _cursorIndexOfMfgDate));
                _item.setField1(RoomQueries.columnString(_cursor, _cursorIndexOfField1));
                _item.setField2(RoomQueries.columnString(_cursor, _cursorIndexOfField2));
                _item.setField3(RoomQueries.columnString(_cursor, _cursorIndexOfField3));
                _item.setField4(RoomQueries.columnString(_cursor, _cursorIndexOfField4));
                _item.setOpening(RoomQueries.columnDouble(_cursor, _cursorIndexOfOpening));
                _item.setOrderNumber(RoomQueries.columnInteger(_cursor, _cursorIndexOfOrderNumber));
                _item.setPurchaseRate(RoomQueries.columnDouble(_cursor, _cursorIndexOfPurchaseRate));
                _item.setAdditionalData(RoomQueries.columnString(_cursor, _cursorIndexOfAdditionalData));
                _item.setTransactionProductBatchId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionProductBatchId));
                _item.setQty(RoomQueries.columnDouble(_cursor, _cursorIndexOfQty));
                _item.setTransactionProductId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionProductId));
                _item.setRefTId(RoomQueries.columnString(_cursor, _cursorIndexOfRefTId));
                _item.setRefTpBatchId(RoomQueries.columnString(_cursor, _cursorIndexOfRefTpBatchId));
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    @Override
    public String getTransactionNumberSeries(final String transactionNumberId) {
        final String _sql = "select numberSeriesId from transactionNumber where transactionNumberId = ?";
        return RoomQueries.string(db, _sql, transactionNumberId);
    }

    @Override
    public ArrayList getTransactionAddOnGroups(final String transactionId) {
        final String _sql = "select tp.*, p.name as productName, u.name as unitName, tc.name as taxCategoryName, p.hsnCode as defaultHsnCode, p.taxCategoryId as defaultTaxCategoryId, dtc.name as defaultTaxCategoryName, dtc.taxValue as defaultTaxValue, dtc.cessValue as defaultCessValue, dtc.isCessApplicable, p.groupTypeId, rt.mergeTransactionNumber, rt.transactionId as baseTransactionId from transactionProducts tp left join products p on tp.productId = p.productId left join units u on tp.unitId = u.unitId left join taxCategory tc on tp.taxCategoryId = tc.taxCategoryId left join taxCategory dtc on p.taxCategoryId = dtc.taxCategoryId left join transactions rt on tp.refTId = rt.transactionId where tp.transactionId = ? order by tp.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionProductItemModel> _result = new ArrayList<TransactionProductItemModel>(_cursor.getCount());
            final int _cursorIndexOfTransactionProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionProductId");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfProductVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariantId");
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
            final int _cursorIndexOfSelectedBatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedBatchType");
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
            final int _cursorIndexOfMergeTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mergeTransactionNumber");
            final int _cursorIndexOfBaseTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseTransactionId");
            while (_cursor.moveToNext()) {
                final TransactionProductItemModel _item = new TransactionProductItemModel();
                _item.setTransactionProductId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionProductId));
                _item.setTransactionId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionId));
                _item.setProductId(RoomQueries.columnString(_cursor, _cursorIndexOfProductId));
                _item.setProductVariantId(RoomQueries.columnString(_cursor, _cursorIndexOfProductVariantId));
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
                _item.setSelectedBatchType(RoomQueries.columnInteger(_cursor, _cursorIndexOfSelectedBatchType));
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
                _item.setMergeTransactionNumber(RoomQueries.columnString(_cursor, _cursorIndexOfMergeTransactionNumber));
                _item.setBaseTransactionId(RoomQueries.columnString(_cursor, _cursorIndexOfBaseTransactionId));
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    /**
     * The ids among these that are stored transactions.
     */
    @Override
    public ArrayList getListByIds(final String[] ids) {
        return RoomQueries.read(db, RoomQueries.acquireIn("select transactionId from transactions where transactionId in (", ids, ")"), RoomQueries::allStrings);
    }

    /**
     * The transaction with its party's contact and the names of its category, place of supply,
     * route and form, or null.
     */
    @Override
    public TransactionWithPurchaseList getTransactionDetail(final String transactionId) {
        final String _sql = "select t.*, p.name as partyName, p.email, p.primaryMobileNumber, p.lastConfig, ec.name as expenseCategoryName, s.name as placeOfSupplyName, c.name as placeOfSupplyCountryName, r.name as routeName, tt.name as transactionTypeFormName, tt.numberSeriesId, (select pt.invoiceTemplate from transactionsTypePrints tp inner join printTemplate pt on tp.printTemplateId = pt.printTemplateId where tp.transactionTypeFormId = t.transactionTypeFormId order by tp.orderNumber limit 1) as invoiceTemplate, (select tn.transactionNumberId from transactionNumber tn where tn.numberSeriesId = tt.numberSeriesId limit 1) as transactionNumberId from transactions t left join accounts p on t.partyId = p.accountId left join expenseCategory ec on t.expenseCategoryId = ec.expenseCategoryId left join states s on t.placeOfSupplyId = s.stateId left join countries c on t.placeOfSupplyCountryId = c.countryId left join listItems r on t.routeId = r.listItemsId left join transactionsType tt on t.transactionTypeFormId = tt.transactionTypeFormId where t.transactionId = ?";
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
            final int _cursorIndexOfMergeTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mergeTransactionNumber");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            final int _cursorIndexOfRoundOffValue = CursorUtil.getColumnIndexOrThrow(_cursor, "roundOffValue");
            final int _cursorIndexOfIsRcmApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRcmApplicable");
            final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "netAmount");
            final int _cursorIndexOfCreditAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "creditAmount");
            final int _cursorIndexOfSplitPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "splitPayment");
            final int _cursorIndexOfIsRounded = CursorUtil.getColumnIndexOrThrow(_cursor, "isRounded");
            final int _cursorIndexOfPartyName = CursorUtil.getColumnIndexOrThrow(_cursor, "partyName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfPrimaryMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryMobileNumber");
            final int _cursorIndexOfLastConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "lastConfig");
            final int _cursorIndexOfPlaceOfSupplyName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeOfSupplyName");
            final int _cursorIndexOfPlaceOfSupplyCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeOfSupplyCountryName");
            final int _cursorIndexOfTransactionTypeFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormName");
            final int _cursorIndexOfNumberSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSeriesId");
            final int _cursorIndexOfInvoiceTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTemplate");
            final int _cursorIndexOfTransactionNumberId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumberId");
            final TransactionWithPurchaseList _result;
            if (_cursor.moveToFirst()) {
                _result = new TransactionWithPurchaseList();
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
                _result.setMergeTransactionNumber(RoomQueries.columnString(_cursor, _cursorIndexOfMergeTransactionNumber));
                _result.setItemType(RoomQueries.columnInteger(_cursor, _cursorIndexOfItemType));
                _result.setRoundOffValue(RoomQueries.columnDouble(_cursor, _cursorIndexOfRoundOffValue));
                _result.setIsRcmApplicable(RoomQueries.columnInteger(_cursor, _cursorIndexOfIsRcmApplicable));
                _result.setNetAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfNetAmount));
                _result.setCreditAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfCreditAmount));
                _result.setSplitPayment(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfSplitPayment)));
                _result.setRounded(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfIsRounded)));
                _result.setPartyName(RoomQueries.columnString(_cursor, _cursorIndexOfPartyName));
                _result.setEmail(RoomQueries.columnString(_cursor, _cursorIndexOfEmail));
                _result.setPrimaryMobileNumber(RoomQueries.columnString(_cursor, _cursorIndexOfPrimaryMobileNumber));
                _result.setLastConfig(RoomQueries.columnString(_cursor, _cursorIndexOfLastConfig));
                _result.setPlaceOfSupplyName(RoomQueries.columnString(_cursor, _cursorIndexOfPlaceOfSupplyName));
                _result.setPlaceOfSupplyCountryName(RoomQueries.columnString(_cursor, _cursorIndexOfPlaceOfSupplyCountryName));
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
    public ArrayList getTransactionSections(final String transactionId) {
        final String _sql = "select * from transactionSections where transactionId = ? order by orderNumber";
        return RoomQueries.read(db, _sql, TransactionDao2Impl::readTransactionSections, transactionId);
    }

    @Override
    public int getTotalTransactionCount() {
        final String _sql = "select count(transactionId) from transactions";
        return RoomQueries.intValue(db, _sql);
    }

    /**
     * 1 while the transaction is active, 0 once it is cancelled or gone.
     */
    @Override
    public int getTransactionNumberCount(final String transactionId) {
        final String _sql = "select count(transactionId) from transactions where transactionId = ? and status = 1";
        return RoomQueries.intValue(db, _sql, transactionId);
    }

    /**
     * The stock of the batch over the active transactions.
     */
    @Override
    public double getBatchStock(final String batchId) {
        final String _sql = "select sum(case when tpb.actualQty NOT NULL and tpb.stockInventory = 1 THEN (round(tpb.actualQty, 2)) else 0 end) from transactionProductBatches tpb inner join transactions tr on tpb.transactionId = tr.transactionId where tpb.batchId = ? and tr.status = 1";
        return RoomQueries.doubleValue(db, _sql, batchId);
    }

    /**
     * The lines and batch lines among these that no active transaction was made from: a
     * transaction is cancelled only when all of its are.
     */
    @Override
    public ArrayList getPendingOrdersByIds(final String[] ids) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select tp.transactionProductId from transactionProducts tp where tp.transactionProductId in (");
        final int _inputSizeIds = ids == null ? 1 : ids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
        _stringBuilder.append(") and not exists (select 1 from transactionProducts r where r.refTpId = tp.transactionProductId and r.transactionStatus = 1) union all select tpb.transactionProductBatchId from transactionProductBatches tpb where tpb.transactionProductBatchId in (");
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
        _stringBuilder.append(") and not exists (select 1 from transactionProductBatches r where r.refTpBatchId = tpb.transactionProductBatchId)");
        final String _sql = _stringBuilder.toString();
        final int _argCount = _inputSizeIds + _inputSizeIds;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _argIndex = RoomQueries.bindAll(_statement, _argIndex, ids);
        _argIndex = RoomQueries.bindAll(_statement, _argIndex, ids);
        return RoomQueries.read(db, _statement, RoomQueries::allStrings);
    }

    @Override
    public ArrayList getOrdersByFilter(final String partyId, final int[] statusFilter, final int rowCount) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select transactionId, transactionListId, prefix, transactionNumber, suffix, mergeTransactionNumber, transactionDate from transactions where partyId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and status in (");
        final int _inputSizeStatusFilter = statusFilter == null ? 1 : statusFilter.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeStatusFilter);
        _stringBuilder.append(") order by transactionDate desc limit ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 1 + _inputSizeStatusFilter + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (partyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, partyId);
        }
        _argIndex++;
        _argIndex = RoomQueries.bindAll(_statement, _argIndex, statusFilter);
        _statement.bindLong(_argIndex, rowCount);
        _argIndex++;
        return RoomQueries.read(db, _statement, _cursor -> {
            final ArrayList<OrderItemModel> _result = new ArrayList<OrderItemModel>(_cursor.getCount());
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfTransactionListId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionListId");
            final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
            final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumber");
            final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix");
            final int _cursorIndexOfMergeTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mergeTransactionNumber");
            final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
            while (_cursor.moveToNext()) {
                final OrderItemModel _item = new OrderItemModel();
                _item.setTransactionId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionId));
                _item.setTransactionListId(RoomQueries.columnInteger(_cursor, _cursorIndexOfTransactionListId));
                _item.setPrefix(RoomQueries.columnString(_cursor, _cursorIndexOfPrefix));
                _item.setTransactionNumber(RoomQueries.columnInteger(_cursor, _cursorIndexOfTransactionNumber));
                _item.setSuffix(RoomQueries.columnString(_cursor, _cursorIndexOfSuffix));
                _item.setMergeTransactionNumber(RoomQueries.columnString(_cursor, _cursorIndexOfMergeTransactionNumber));
                _item.setTransactionDate(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionDate));
                _result.add(_item);
            }
            return _result;
        });
    }

    @Override
    public ArrayList getTransactionTds(final String transactionId) {
        final String _sql = "select tt.*, a.name as tdsAccountName from transactionTds tt left join accounts a on tt.tdsAccountId = a.accountId where tt.transactionId = ?";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionTdsItemModel> _result = new ArrayList<TransactionTdsItemModel>(_cursor.getCount());
            final int _cursorIndexOfTransactionTdsId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTdsId");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfTdsAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "tdsAccountId");
            final int _cursorIndexOfAppliedOnAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "appliedOnAmount");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfTdsAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "tdsAccountName");
            while (_cursor.moveToNext()) {
                final TransactionTdsItemModel _item = new TransactionTdsItemModel();
                _item.setTransactionTdsId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTdsId));
                _item.setTransactionId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionId));
                _item.setTdsAccountId(RoomQueries.columnString(_cursor, _cursorIndexOfTdsAccountId));
                _item.setAppliedOnAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfAppliedOnAmount));
                _item.setPercentage(RoomQueries.columnDouble(_cursor, _cursorIndexOfPercentage));
                _item.setAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfAmount));
                _item.setTdsAccountName(RoomQueries.columnString(_cursor, _cursorIndexOfTdsAccountName));
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    /**
     * How many transactions are of the given type (the page's transactionListId, as WebBridge.getItemsCount hands it).
     */
    @Override
    public int getTransactionCurrentCount(final String transactionId) {
        final String _sql = "select count(transactionId) from transactions where transactionListId = ?";
        return RoomQueries.intValue(db, _sql, transactionId);
    }

    @Override
    public int countFilteredOrders(final String id, final int[] status) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select count(transactionId) from transactions where partyId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and status in (");
        final int _inputSizeStatus = status == null ? 1 : status.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeStatus);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 1 + _inputSizeStatus;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex++;
        _argIndex = RoomQueries.bindAll(_statement, _argIndex, status);
        return RoomQueries.read(db, _statement, RoomQueries::firstInt);
    }

    @Override
    public void addAccountBalance(final AccountItemModel accountBalance) {
        RoomQueries.inTransaction(db, () -> accountBalanceInsertAdapter.insert(accountBalance));
    }

    @Override
    public int countOrdersByIds(final String id, final List<String> transactions) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select count(transactionId) from transactions where partyId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and transactionId in (");
        final int _inputSizeTransactions = transactions == null ? 1 : transactions.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeTransactions);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 1 + _inputSizeTransactions;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex++;
        _argIndex = RoomQueries.bindAll(_statement, _argIndex, transactions);
        return RoomQueries.read(db, _statement, RoomQueries::firstInt);
    }

    @Override
    public void addProductBalance(final ProductBalance2 productBalance) {
        RoomQueries.inTransaction(db, () -> productBalanceInsertAdapter.insert(productBalance));
    }

    @Override
    public int countOrdersByFilterAndIds(final String id, final List ids, final int[] status) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select count(transactionId) from transactions where partyId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and transactionId in (");
        final int _inputSizeIds = ids == null ? 1 : ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
        _stringBuilder.append(") and status in (");
        final int _inputSizeStatus = status == null ? 1 : status.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeStatus);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 1 + _inputSizeIds + _inputSizeStatus;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex++;
        if (ids == null) {
            _statement.bindNull(_argIndex);
            _argIndex++;
        } else {
            for (Object _item : ids) {
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, String.valueOf(_item));
                }
                _argIndex++;
            }
        }
        _argIndex = RoomQueries.bindAll(_statement, _argIndex, status);
        return RoomQueries.read(db, _statement, RoomQueries::firstInt);
    }

    /**
     * The balance of the account: the sum of its ledger postings.
     */
    @Override
    public Double getProductQty(final String id) {
        final String _sql = "select sum((case when amount is null then 0 when amount is not null then amount else 0 END)) from ledgerAccounts where accountId = ?";
        return RoomQueries.doubleOrNull(db, _sql, id);
    }

    /**
     * 1 when the transaction is already stored with this type (an edit), else 0.
     */
    @Override
    public int countTransactionsByNumber(final Integer transactionNumber, final String numberId) {
        final String _sql = "select count(transactionNumber) from transactions where transactionId = ? and transactionListId = ?";
        return RoomQueries.read(db, _sql, RoomQueries::firstInt, numberId, transactionNumber);
    }

    /**
     * The stock of the product: the sum of its inventory quantities in the base unit.
     */
    @Override
    public Double getProductAmount(final String id) {
        final String _sql = "select sum((case when inventory.qty > 0 then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END) * (case when inventory.packQuantity > 0 then inventory.packQuantity when inventory.packQuantity < 0 then inventory.packQuantity else 0 END)) from inventoryProducts inventory where inventory.productId = ?";
        return RoomQueries.doubleOrNull(db, _sql, id);
    }

    @Override
    public int countNumberSeriesMatches(final String id, final String prefix, final String suffix) {
        final String _sql = "select count(transactionId) from transactions where transactionTypeFormId = ? and prefix = ? and suffix = ?";
        return RoomQueries.intValue(db, _sql, id, prefix, suffix);
    }

    /**
     * How many other transactions of the type in the fiscal year carry this number.
     */
    @Override
    public int countTransactionNumberMatches(final String transactionNumber, final String transactionType, final String transactionId, final String fiscalYear) {
        final String _sql = "select count(mergeTransactionNumber) from transactions where mergeTransactionNumber = ? and transactionId NOT IN(?) and fiscalYear = ? and transactionListId = ?";
        return RoomQueries.intValue(db, _sql, transactionNumber, transactionId, fiscalYear, transactionType);
    }

    @Override
    public ArrayList getPendingBatchItems(final String transactionId) {
        final String _sql = "select transactionProductBatchId from transactionProductBatches where transactionId = ?";
        return RoomQueries.strings(db, _sql, transactionId);
    }

    /**
     * The fields of the form's section with the values this transaction gave them.
     */
    @Override
    public ArrayList getCustomFieldItems(final String sectionId, final String transactionId, final String transactionTypeFormId) {
        final String _sql = "select ttf.transactionTypeFieldId, ttf.fieldId, ttf.displayName, ttf.isRequired, ttf.additionalData, ttf.transactionTypeId, ttf.transactionTypeFormId, ttf.sectionId, ttf.isHidden, f.name, f.fieldType, f.listId, l.name as listName, f.accountGroupId, ag.name as accountGroupName, s.sectionName, tf.transactionFieldId, tf.fieldValue as value, tf.listItemId, tf.accountLedgerId from transactionTypeField ttf left join fields f on ttf.fieldId = f.fieldId left join lists l on f.listId = l.listsId left join accountGroup ag on f.accountGroupId = ag.accountGroupId left join transactionTypeSections s on ttf.sectionId = s.sectionId left join transactionFields tf on tf.transactionTypeFieldId = ttf.transactionTypeFieldId and tf.transactionId = ? where ttf.sectionId = ? and ttf.transactionTypeFormId = ?";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<ItemsModel> _result = new ArrayList<ItemsModel>(_cursor.getCount());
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
                final ItemsModel _item = new ItemsModel();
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
        }, transactionId, sectionId, transactionTypeFormId);
    }

    @Override
    public void deleteOrderItems(final String transactionId) {
        RoomQueries.execute(db, productsDeleteStatement, transactionId);
    }

    @Override
    public String getLastTransactionNumber(final String transactionNumberId) {
        final String _sql = "select lastTransactionNumber from transactionNumber where transactionNumberId = ?";
        return RoomQueries.string(db, _sql, transactionNumberId);
    }

    @Override
    public void deleteTransactionSections(final String transactionId) {
        RoomQueries.execute(db, batchPostingsDeleteStatement, transactionId);
    }

    @Override
    public ArrayList getTransactionLedgers(final String transactionId) {
        final String _sql = "select tl.transactionLedgerId, tl.accountLedgerId, a.name as accountLedgerName, tl.amount, tl.orderNumber from transactionLedgers tl left join accounts a on tl.accountLedgerId = a.accountId where tl.transactionId = ? order by tl.orderNumber";
        return RoomQueries.read(db, _sql, TransactionDao2Impl::readLedgers, transactionId);
    }

    @Override
    public void deleteTransactionLedgers(final String transactionId) {
        RoomQueries.execute(db, ledgerAccountsDeleteStatement, transactionId);
    }

    /**
     * The accounts the stored transaction posts to, read before its postings are cleared.
     */
    @Override
    public ArrayList getTransactionProductIds(final String transactionId) {
        final String _sql = "select distinct accountId from ledgerAccounts where transactionId = ? and accountId is not null";
        return RoomQueries.strings(db, _sql, transactionId);
    }

    @Override
    public void deleteTransactionBatches(final String transactionId) {
        RoomQueries.execute(db, batchLinesDeleteStatement, transactionId);
    }

    @Override
    public ArrayList getMasterProductBatches(final String transactionId) {
        final String _sql = "select * from productBatches where batchId in (select batchId from transactionProductBatches where transactionId = ?)";
        return RoomQueries.read(db, _sql, TransactionDao2Impl::readProductBatches, transactionId);
    }

    @Override
    public void deleteMasterBatches(final String transactionId) {
        RoomQueries.execute(db, tdsDeleteStatement, transactionId);
    }

    @Override
    public String getMaxTransactionNumber(final String transactionNumberId) {
        final String _sql = "select nextNumber from transactionNumber where transactionNumberId = ?";
        return RoomQueries.string(db, _sql, transactionNumberId);
    }

    @Override
    public void deleteTransactionAddOns(final String transactionId) {
        RoomQueries.execute(db, addOnsDeleteStatement, transactionId);
    }

    @Override
    public ArrayList getTransactionProducts(final String transactionId) {
        final String _sql = "select transactionProductId from transactionProducts where transactionId = ?";
        return RoomQueries.strings(db, _sql, transactionId);
    }

    @Override
    public void deleteTransactionFields(final String transactionId) {
        RoomQueries.execute(db, _preparedStmtOfDeleteTransactionFields, transactionId);
    }

    @Override
    public ArrayList getOrderProductAddOnsGroups(final String transactionId) {
        final String _sql = "select tpa.*, a.name, a.nature, a.mode, a.saleAccountItemId, a.purchaseAccountItemId from transactionProductsAddOns tpa left join addOns a on tpa.addOnsId = a.addOnsId where tpa.transactionId = ? order by tpa.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<LoadOrderProductAddOns> _result = new ArrayList<LoadOrderProductAddOns>(_cursor.getCount());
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
                final LoadOrderProductAddOns _item = new LoadOrderProductAddOns();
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
    public void deleteTransactionProductGroups(final String transactionId) {
        RoomQueries.execute(db, _preparedStmtOfDeleteTransactionProductGroups, transactionId);
    }

    @Override
    public Double getItemsQty(final String transactionId) {
        final String _sql = "select sum(qty) from transactionProducts where transactionId = ?";
        return RoomQueries.doubleOrNull(db, _sql, transactionId);
    }

    @Override
    public void deleteTransactionTds(final String transactionId) {
        RoomQueries.execute(db, inventoryDeleteStatement, transactionId);
    }

    @Override
    public void deleteTransactionLedgerEntries(final String transactionId) {
        RoomQueries.execute(db, ledgersDeleteStatement, transactionId);
    }

    @Override
    public void addLedgerEntry(final AccountItemModel ledgerEntry) {
        RoomQueries.inTransaction(db, () -> accountBalanceInsertAdapter.insert(ledgerEntry));
    }

    /**
     * The party's orders of the form among the given ones (the orders with quantity left), with
     * their party and quantities.
     */
    @Override
    public ArrayList getOrdersWithoutFilter(final String transactionTypeFormId, final String partyId, final int[] statusFilter, final int currentOffset, final int itemCount, final ArrayList excludeIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select t.transactionId, t.transactionListId, t.transactionNumber, t.mergeTransactionNumber, t.transactionDate, t.modifiedDate, t.roundedAmount, t.status, t.partyId, a.name as accountLedgerName, a.email, a.primaryMobileNumber, tt.name as transactionTypeFormName, (select sum(o.qty) from transactionProducts o where o.transactionId = t.transactionId) as itemsQty, (select sum(r.qty) from transactionProducts r where r.refTId = t.transactionId and r.transactionStatus = 1) as usedItemsQty, (select sum(r.amount) from transactionProducts r where r.refTId = t.transactionId and r.transactionStatus = 1) as orderedAmount, (select pt.invoiceTemplate from transactionsTypePrints tp inner join printTemplate pt on tp.printTemplateId = pt.printTemplateId where tp.transactionTypeFormId = t.transactionTypeFormId order by tp.orderNumber limit 1) as invoiceTemplate from transactions t left join accounts a on t.partyId = a.accountId left join transactionsType tt on t.transactionTypeFormId = tt.transactionTypeFormId where t.status in (");
        final int _inputSizeStatusFilter = statusFilter == null ? 1 : statusFilter.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeStatusFilter);
        _stringBuilder.append(") and t.transactionTypeFormId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and t.partyId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and t.transactionId in (");
        final int _inputSizeExcludeIds = excludeIds == null ? 1 : excludeIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeExcludeIds);
        _stringBuilder.append(") order by t.transactionDate desc limit ");
        _stringBuilder.append("?");
        _stringBuilder.append(" offset ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        final int _argCount = _inputSizeStatusFilter + 1 + 1 + _inputSizeExcludeIds + 1 + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _argIndex = RoomQueries.bindAll(_statement, _argIndex, statusFilter);
        if (transactionTypeFormId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionTypeFormId);
        }
        _argIndex++;
        if (partyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, partyId);
        }
        _argIndex++;
        if (excludeIds == null) {
            _statement.bindNull(_argIndex);
            _argIndex++;
        } else {
            for (Object _item : excludeIds) {
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, String.valueOf(_item));
                }
                _argIndex++;
            }
        }
        _statement.bindLong(_argIndex, itemCount);
        _argIndex++;
        _statement.bindLong(_argIndex, currentOffset);
        _argIndex++;
        return RoomQueries.read(db, _statement, TransactionDaoImpl2::readOpenOrders);
    }

    static ArrayList<OpenOrderItemModel> readOpenOrders(final Cursor _cursor) {
        final ArrayList<OpenOrderItemModel> _result = new ArrayList<OpenOrderItemModel>(_cursor.getCount());
        final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
        final int _cursorIndexOfTransactionListId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionListId");
        final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumber");
        final int _cursorIndexOfMergeTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mergeTransactionNumber");
        final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
        final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
        final int _cursorIndexOfRoundedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "roundedAmount");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfPartyId = CursorUtil.getColumnIndexOrThrow(_cursor, "partyId");
        final int _cursorIndexOfAccountLedgerName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLedgerName");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfPrimaryMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryMobileNumber");
        final int _cursorIndexOfTransactionTypeFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormName");
        final int _cursorIndexOfItemsQty = CursorUtil.getColumnIndexOrThrow(_cursor, "itemsQty");
        final int _cursorIndexOfUsedItemsQty = CursorUtil.getColumnIndexOrThrow(_cursor, "usedItemsQty");
        final int _cursorIndexOfOrderedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderedAmount");
        final int _cursorIndexOfInvoiceTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTemplate");
        while (_cursor.moveToNext()) {
            final OpenOrderItemModel _item = new OpenOrderItemModel();
            _item.setTransactionId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionId));
            _item.setTransactionListId(RoomQueries.columnInteger(_cursor, _cursorIndexOfTransactionListId));
            _item.setTransactionNumber(RoomQueries.columnInteger(_cursor, _cursorIndexOfTransactionNumber));
            _item.setMergeTransactionNumber(RoomQueries.columnString(_cursor, _cursorIndexOfMergeTransactionNumber));
            _item.setTransactionDate(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionDate));
            _item.setModifiedDate(RoomQueries.columnString(_cursor, _cursorIndexOfModifiedDate));
            _item.setRoundedAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfRoundedAmount));
            _item.setStatus(RoomQueries.columnInteger(_cursor, _cursorIndexOfStatus));
            _item.setPartyId(RoomQueries.columnString(_cursor, _cursorIndexOfPartyId));
            _item.setAccountLedgerName(RoomQueries.columnString(_cursor, _cursorIndexOfAccountLedgerName));
            _item.setEmail(RoomQueries.columnString(_cursor, _cursorIndexOfEmail));
            _item.setPrimaryMobileNumber(RoomQueries.columnString(_cursor, _cursorIndexOfPrimaryMobileNumber));
            _item.setTransactionTypeFormName(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypeFormName));
            _item.setItemsQty(RoomQueries.columnDouble(_cursor, _cursorIndexOfItemsQty));
            _item.setUsedItemsQty(RoomQueries.columnDouble(_cursor, _cursorIndexOfUsedItemsQty));
            _item.setOrderedAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfOrderedAmount));
            _item.setInvoiceTemplate(RoomQueries.columnInteger(_cursor, _cursorIndexOfInvoiceTemplate));
            _result.add(_item);
        }
        return _result;
    }

    @Override
    public void deleteTransactionCustomFields(final String transactionId) {
        RoomQueries.execute(db, _preparedStmtOfDeleteTransactionCustomFields, transactionId);
    }

    @Override
    public ArrayList getOrdersByFilterName(final String transactionTypeFormId, final String partyId, final int[] statusFilter, final int currentOffset, final int itemCount, final String filter, final ArrayList excludeIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select t.transactionId, t.transactionListId, t.transactionNumber, t.mergeTransactionNumber, t.transactionDate, t.modifiedDate, t.roundedAmount, t.status, t.partyId, a.name as accountLedgerName, a.email, a.primaryMobileNumber, tt.name as transactionTypeFormName, (select sum(o.qty) from transactionProducts o where o.transactionId = t.transactionId) as itemsQty, (select sum(r.qty) from transactionProducts r where r.refTId = t.transactionId and r.transactionStatus = 1) as usedItemsQty, (select sum(r.amount) from transactionProducts r where r.refTId = t.transactionId and r.transactionStatus = 1) as orderedAmount, (select pt.invoiceTemplate from transactionsTypePrints tp inner join printTemplate pt on tp.printTemplateId = pt.printTemplateId where tp.transactionTypeFormId = t.transactionTypeFormId order by tp.orderNumber limit 1) as invoiceTemplate from transactions t left join accounts a on t.partyId = a.accountId left join transactionsType tt on t.transactionTypeFormId = tt.transactionTypeFormId where t.status in (");
        final int _inputSizeStatusFilter = statusFilter == null ? 1 : statusFilter.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeStatusFilter);
        _stringBuilder.append(") and t.transactionTypeFormId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and t.partyId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and t.mergeTransactionNumber like ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and t.transactionId in (");
        final int _inputSizeExcludeIds = excludeIds == null ? 1 : excludeIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeExcludeIds);
        _stringBuilder.append(") order by t.transactionDate desc limit ");
        _stringBuilder.append("?");
        _stringBuilder.append(" offset ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        final int _argCount = _inputSizeStatusFilter + 1 + 1 + 1 + _inputSizeExcludeIds + 1 + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _argIndex = RoomQueries.bindAll(_statement, _argIndex, statusFilter);
        if (transactionTypeFormId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionTypeFormId);
        }
        _argIndex++;
        if (partyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, partyId);
        }
        _argIndex++;
        if (filter == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, filter);
        }
        _argIndex++;
        if (excludeIds == null) {
            _statement.bindNull(_argIndex);
            _argIndex++;
        } else {
            for (Object _item : excludeIds) {
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, String.valueOf(_item));
                }
                _argIndex++;
            }
        }
        _statement.bindLong(_argIndex, itemCount);
        _argIndex++;
        _statement.bindLong(_argIndex, currentOffset);
        _argIndex++;
        return RoomQueries.read(db, _statement, TransactionDaoImpl2::readOpenOrders);
    }

    @Override
    public void deleteTransactionProductAddOns(final String transactionId) {
        RoomQueries.execute(db, productAddOnsDeleteStatement, transactionId);
    }

    @Override
    public void addOrderLine(final AttachmentEntry orderLine) {
        RoomQueries.inTransaction(db, () -> documentInsertAdapter.insert(orderLine));
    }

    /**
     * Each line of the orders with the quantity that active transactions have not taken from it
     * yet.
     */
    @Override
    public ArrayList getRemainingProductItems(final String[] transactionIds) {
        return RoomQueries.read(db, RoomQueries.acquireIn("select tp.transactionId, tp.transactionProductId, tp.qty - ifnull((select sum(r.qty) from transactionProducts r where r.refTpId = tp.transactionProductId and r.transactionStatus = 1), 0) as leftQty from transactionProducts tp where tp.transactionId in (", transactionIds, ")"), TransactionDao2Impl::readRemainingProducts);
    }

    @Override
    public void updateProductCost(final Double cost, final String id) {
        RoomQueries.execute(db, accountBalanceStatement, cost, id);
    }

    @Override
    public void addPurchaseItem(final InventoryProduct purchase) {
        RoomQueries.inTransaction(db, () -> inventoryInsertAdapter.insert(purchase));
    }

    @Override
    public ArrayList getOrdersByRange(final int currentOffset, final int itemCount, final int[] statusFilter) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select t.transactionId, tt.name as transactionTypeFormName, t.amount as orderTotal, (select sum(o.qty) from transactionProducts o where o.transactionId = t.transactionId) as itemsQty, (select sum(r.qty) from transactionProducts r where r.refTId = t.transactionId and r.transactionStatus = 1) as usedItemsQty, (select sum(r.amount) from transactionProducts r where r.refTId = t.transactionId and r.transactionStatus = 1) as orderedAmount, (select sum(r.taxableValue) from transactionProducts r where r.refTId = t.transactionId and r.transactionStatus = 1) as orderedValue from transactions t left join transactionsType tt on t.transactionTypeFormId = tt.transactionTypeFormId where t.status in (");
        final int _inputSizeStatusFilter = statusFilter == null ? 1 : statusFilter.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeStatusFilter);
        _stringBuilder.append(") order by t.transactionDate desc limit ");
        _stringBuilder.append("?");
        _stringBuilder.append(" offset ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        final int _argCount = _inputSizeStatusFilter + 1 + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _argIndex = RoomQueries.bindAll(_statement, _argIndex, statusFilter);
        _statement.bindLong(_argIndex, itemCount);
        _argIndex++;
        _statement.bindLong(_argIndex, currentOffset);
        _argIndex++;
        return RoomQueries.read(db, _statement, TransactionDaoImpl2::readPendingOrders);
    }

    static ArrayList<PendingOrderItem> readPendingOrders(final Cursor _cursor) {
        final ArrayList<PendingOrderItem> _result = new ArrayList<PendingOrderItem>(_cursor.getCount());
        final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
        final int _cursorIndexOfTransactionTypeFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormName");
        final int _cursorIndexOfOrderTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTotal");
        final int _cursorIndexOfItemsQty = CursorUtil.getColumnIndexOrThrow(_cursor, "itemsQty");
        final int _cursorIndexOfUsedItemsQty = CursorUtil.getColumnIndexOrThrow(_cursor, "usedItemsQty");
        final int _cursorIndexOfOrderedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderedAmount");
        final int _cursorIndexOfOrderedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "orderedValue");
        while (_cursor.moveToNext()) {
            final PendingOrderItem _item = new PendingOrderItem();
            _item.setTransactionId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionId));
            _item.setTransactionTypeFormName(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypeFormName));
            _item.setOrderTotal(RoomQueries.columnDouble(_cursor, _cursorIndexOfOrderTotal));
            _item.setItemsQty(RoomQueries.columnDouble(_cursor, _cursorIndexOfItemsQty));
            _item.setUsedItemsQty(RoomQueries.columnDouble(_cursor, _cursorIndexOfUsedItemsQty));
            _item.setOrderedAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfOrderedAmount));
            _item.setOrderedValue(RoomQueries.columnDouble(_cursor, _cursorIndexOfOrderedValue));
            _result.add(_item);
        }
        return _result;
    }

    @Override
    public void updateDocumentStatus(final String partyConfig, final String partyId) {
        RoomQueries.execute(db, lastConfigStatement, partyConfig, partyId);
    }

    @Override
    public void addTransactionAddOn(final LedgerAccountItemModel transactionAddOn) {
        RoomQueries.inTransaction(db, () -> ledgerAccountInsertAdapter.insert(transactionAddOn));
    }

    @Override
    public void addTaxItem(final ProductBalance2 taxItem) {
        RoomQueries.inTransaction(db, () -> productBalanceInsertAdapter.insert(taxItem));
    }

    /**
     * A page of the party's transactions of these types with their quantities.
     */
    @Override
    public ArrayList getOrderItemsPage(final String status, final int[] transactionTypes, final int currentOffset, final int pageSize, final int totalCount) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select t.transactionId, t.transactionListId, t.prefix, t.transactionNumber, t.suffix, t.mergeTransactionNumber, t.transactionDate, (select sum(o.qty) from transactionProducts o where o.transactionId = t.transactionId) as dqty from transactions t where t.partyId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and t.transactionListId in (");
        final int _inputSizeTransactionTypes = transactionTypes == null ? 1 : transactionTypes.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeTransactionTypes);
        _stringBuilder.append(") order by t.transactionDate desc limit ");
        _stringBuilder.append("?");
        _stringBuilder.append(" offset ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 1 + _inputSizeTransactionTypes + 1 + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (status == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, status);
        }
        _argIndex++;
        _argIndex = RoomQueries.bindAll(_statement, _argIndex, transactionTypes);
        _statement.bindLong(_argIndex, pageSize);
        _argIndex++;
        _statement.bindLong(_argIndex, currentOffset);
        _argIndex++;
        return RoomQueries.read(db, _statement, _cursor -> {
            final ArrayList<OrderItemModel> _result = new ArrayList<OrderItemModel>(_cursor.getCount());
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfTransactionListId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionListId");
            final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
            final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumber");
            final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix");
            final int _cursorIndexOfMergeTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mergeTransactionNumber");
            final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
            final int _cursorIndexOfDqty = CursorUtil.getColumnIndexOrThrow(_cursor, "dqty");
            while (_cursor.moveToNext()) {
                final OrderItemModel _item = new OrderItemModel();
                _item.setTransactionId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionId));
                _item.setTransactionListId(RoomQueries.columnInteger(_cursor, _cursorIndexOfTransactionListId));
                _item.setPrefix(RoomQueries.columnString(_cursor, _cursorIndexOfPrefix));
                _item.setTransactionNumber(RoomQueries.columnInteger(_cursor, _cursorIndexOfTransactionNumber));
                _item.setSuffix(RoomQueries.columnString(_cursor, _cursorIndexOfSuffix));
                _item.setMergeTransactionNumber(RoomQueries.columnString(_cursor, _cursorIndexOfMergeTransactionNumber));
                _item.setTransactionDate(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionDate));
                _item.setDqty(RoomQueries.columnDouble(_cursor, _cursorIndexOfDqty));
                _result.add(_item);
            }
            return _result;
        });
    }

    @Override
    public void updateProductQty(final Double qty, final String id) {
        RoomQueries.execute(db, productBalanceStatement, qty, id);
    }

    @Override
    public void addTransactionSection(final PurchaseBatchItem transactionSection) {
        RoomQueries.inTransaction(db, () -> batchInsertAdapter.insert(transactionSection));
    }

    @Override
    public ArrayList getPendingOrdersFiltered(final String filter, final int currentOffset, final int[] statusFilter, final int itemCount) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select t.transactionId, tt.name as transactionTypeFormName, t.amount as orderTotal, (select sum(o.qty) from transactionProducts o where o.transactionId = t.transactionId) as itemsQty, (select sum(r.qty) from transactionProducts r where r.refTId = t.transactionId and r.transactionStatus = 1) as usedItemsQty, (select sum(r.amount) from transactionProducts r where r.refTId = t.transactionId and r.transactionStatus = 1) as orderedAmount, (select sum(r.taxableValue) from transactionProducts r where r.refTId = t.transactionId and r.transactionStatus = 1) as orderedValue from transactions t left join transactionsType tt on t.transactionTypeFormId = tt.transactionTypeFormId where t.status in (");
        final int _inputSizeStatusFilter = statusFilter == null ? 1 : statusFilter.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeStatusFilter);
        _stringBuilder.append(") and t.mergeTransactionNumber like ");
        _stringBuilder.append("?");
        _stringBuilder.append(" order by t.transactionDate desc limit ");
        _stringBuilder.append("?");
        _stringBuilder.append(" offset ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        final int _argCount = _inputSizeStatusFilter + 1 + 1 + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _argIndex = RoomQueries.bindAll(_statement, _argIndex, statusFilter);
        if (filter == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, filter);
        }
        _argIndex++;
        _statement.bindLong(_argIndex, itemCount);
        _argIndex++;
        _statement.bindLong(_argIndex, currentOffset);
        _argIndex++;
        return RoomQueries.read(db, _statement, TransactionDaoImpl2::readPendingOrders);
    }

    @Override
    public void updateOrderTotal(final Double total, final String id) {
        RoomQueries.execute(db, purchaseRateStatement, total, id);
    }

    @Override
    public void addLedgerItem(final TransactionAddOnsSaleItem ledgerItem) {
        RoomQueries.inTransaction(db, () -> addOnInsertAdapter.insert(ledgerItem));
    }

    @Override
    public void updateTransactionNumberState(final String id, final String suffix) {
        RoomQueries.execute(db, suffixStatement, suffix, id);
    }

    @Override
    public ArrayList getOrderDetailsGroups(final String transactionId) {
        final String _sql = "select tp.*, p.name as productName, u.name as unitName, tc.name as taxCategoryName, p.hsnCode as defaultHsnCode, p.taxCategoryId as defaultTaxCategoryId, dtc.name as defaultTaxCategoryName, dtc.taxValue as defaultTaxValue, dtc.cessValue as defaultCessValue, dtc.isCessApplicable, p.groupTypeId, p.sellingPrice as defaultSellingPrice, p.wholeSalePrice as defaultWholeSalePrice, rt.mergeTransactionNumber, rt.transactionId as baseTransactionId from transactionProducts tp left join products p on tp.productId = p.productId left join units u on tp.unitId = u.unitId left join taxCategory tc on tp.taxCategoryId = tc.taxCategoryId left join taxCategory dtc on p.taxCategoryId = dtc.taxCategoryId left join transactions rt on tp.refTId = rt.transactionId where tp.transactionId = ? order by tp.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<LoadProductItemModel> _result = new ArrayList<LoadProductItemModel>(_cursor.getCount());
            final int _cursorIndexOfTransactionProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionProductId");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfProductVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariantId");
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
            final int _cursorIndexOfTaxCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategoryId");
            final int _cursorIndexOfSelectedBatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedBatchType");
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
            final int _cursorIndexOfDefaultSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSellingPrice");
            final int _cursorIndexOfDefaultWholeSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultWholeSalePrice");
            final int _cursorIndexOfMergeTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mergeTransactionNumber");
            while (_cursor.moveToNext()) {
                final LoadProductItemModel _item = new LoadProductItemModel();
                _item.setTransactionProductId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionProductId));
                _item.setTransactionId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionId));
                _item.setProductId(RoomQueries.columnString(_cursor, _cursorIndexOfProductId));
                _item.setProductVariantId(RoomQueries.columnString(_cursor, _cursorIndexOfProductVariantId));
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
                _item.setTaxCategoryId(RoomQueries.columnString(_cursor, _cursorIndexOfTaxCategoryId));
                _item.setSelectedBatchType(RoomQueries.columnInteger(_cursor, _cursorIndexOfSelectedBatchType));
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
                _item.setDefaultSellingPrice(RoomQueries.columnDouble(_cursor, _cursorIndexOfDefaultSellingPrice));
                _item.setDefaultWholeSalePrice(RoomQueries.columnDouble(_cursor, _cursorIndexOfDefaultWholeSalePrice));
                _item.setMergeTransactionNumber(RoomQueries.columnString(_cursor, _cursorIndexOfMergeTransactionNumber));
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    @Override
    public void updatePlaceOfSupply(final String placeOfSupply, final String id) {
        RoomQueries.execute(db, _preparedStmtOfUpdatePlaceOfSupply, placeOfSupply, id);
    }

    @Override
    public void addTransactionLedger(final TransactionFieldSaleItem ledgerList) {
        RoomQueries.inTransaction(db, () -> fieldInsertAdapter.insert(ledgerList));
    }

    /**
     * 1 when the series row carries this prefix.
     */
    @Override
    public int countPrefixMatches(final String id, final String prefix) {
        final String _sql = "select count(transactionNumberId) from transactionNumber where transactionNumberId = ? and prefix = ?";
        return RoomQueries.intValue(db, _sql, id, prefix);
    }

    @Override
    public void updateLastNumber(final Integer number, final String id) {
        RoomQueries.execute(db, _preparedStmtOfUpdateLastNumber, number, id);
    }

    @Override
    public void addTransactionRequest(final TransactionModel transactionRequest) {
        RoomQueries.inTransaction(db, () -> headerInsertAdapter.insert(transactionRequest));
    }

    @Override
    public int countSuffixMatches(final String id, final String prefix, final String suffix) {
        final String _sql = "select count(transactionNumberId) from transactionNumber where transactionNumberId = ? and prefix = ? and suffix = ?";
        return RoomQueries.intValue(db, _sql, id, prefix, suffix);
    }

    @Override
    public void resetTransactionNumber(final Integer number, final String transactionNumberId) {
        RoomQueries.execute(db, lineStatusStatement, number, transactionNumberId);
    }

    @Override
    public void addCustomAttribute(final TransactionLedgerModel customAttribute) {
        RoomQueries.inTransaction(db, () -> ledgerInsertAdapter.insert(customAttribute));
    }

    @Override
    public ArrayList getTransactionProductAddOnsGroups(final String transactionId) {
        final String _sql = "select tpa.*, a.name, a.nature, a.mode, a.saleAccountItemId, a.purchaseAccountItemId from transactionProductsAddOns tpa left join addOns a on tpa.addOnsId = a.addOnsId where tpa.transactionId = ? order by tpa.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionProductAddOnsItemModel> _result = new ArrayList<TransactionProductAddOnsItemModel>(_cursor.getCount());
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
                final TransactionProductAddOnsItemModel _item = new TransactionProductAddOnsItemModel();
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
    public void updateLastNumberReset(final Integer number, final String id) {
        RoomQueries.execute(db, statusStatement, number, id);
    }

    @Override
    public void saveNumberSeriesData(final NumberSeriesData numberSeriesData) {
        RoomQueries.inTransaction(db, () -> numberInsertAdapter.insert(numberSeriesData));
    }

    @Override
    public ArrayList getTransactionProductLedgers(final String transactionId) {
        final String _sql = "select distinct productId from transactionProducts where transactionId = ? and productId is not null";
        return RoomQueries.strings(db, _sql, transactionId);
    }

    @Override
    public void addProductBatch(final ProductBatchDetail productBatch) {
        RoomQueries.inTransaction(db, () -> productAddOnInsertAdapter.insert(productBatch));
    }

    @Override
    public Double getProductPrice(final String id) {
        final String _sql = "select lastPurchaseRate from productBalance where productBalance.productId = ?";
        return RoomQueries.doubleOrNull(db, _sql, id);
    }

    @Override
    public void addTransactionDocument(final TransactionProduct transactionDocument) {
        RoomQueries.inTransaction(db, () -> batchLineInsertAdapter.insert(transactionDocument));
    }

    @Override
    public String getOrderTotalById(final String id) {
        final String _sql = "select purchaseRate from products where productId = ?";
        return RoomQueries.string(db, _sql, id);
    }

    @Override
    public void addTransactionItem(final TransactionProduct orderLine) {
        RoomQueries.inTransaction(db, () -> productInsertAdapter.insert(orderLine));
    }

    /**
     * The products the stored transaction moves stock of, read before its stock rows are cleared.
     */
    @Override
    public ArrayList getPendingProductIds(final String transactionId) {
        final String _sql = "select distinct productId from inventoryProducts where transactionId = ? and productId is not null";
        return RoomQueries.strings(db, _sql, transactionId);
    }

    @Override
    public void addTransactionField(final TransactionSectionItemModel transactionField) {
        RoomQueries.inTransaction(db, () -> sectionInsertAdapter.insert(transactionField));
    }

    @Override
    public void addProductAddOn(final TransactionTdsModel productAddOns) {
        RoomQueries.inTransaction(db, () -> tdsInsertAdapter.insert(productAddOns));
    }

    @Override
    public String getPlaceOfSupplyId(final String partyId) {
        final String _sql = "select placeOfSupplyId from accounts where accountId = ?";
        return RoomQueries.string(db, _sql, partyId);
    }

    @Override
    public String getPlaceOfSupplyName(final String placeOfSupplyId) {
        final String _sql = "select name from states where stateId = ?";
        return RoomQueries.string(db, _sql, placeOfSupplyId);
    }

    @Override
    public ArrayList getTransactionAddOnsList(final String transactionId) {
        final String _sql = "select ta.*, a.name, a.nature, a.mode, a.saleAccountItemId, a.purchaseAccountItemId from transactionAddOns ta left join addOns a on ta.addOnsId = a.addOnsId where ta.transactionId = ? order by ta.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionAddOnsItemModel> _result = new ArrayList<TransactionAddOnsItemModel>(_cursor.getCount());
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
                final TransactionAddOnsItemModel _item = new TransactionAddOnsItemModel();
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
    public int countTransactionsByDate(final String[] id, final Date date) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select count(transactionId) from transactions where transactionId in (");
        final int _inputSizeId = id == null ? 1 : id.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeId);
        _stringBuilder.append(") and date(transactionDate) = date(");
        _stringBuilder.append("?");
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = _inputSizeId + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _argIndex = RoomQueries.bindAll(_statement, _argIndex, id);
        final String _tmpDate = DateConverter.formatIsoDate(date);
        if (_tmpDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmpDate);
        }
        _argIndex++;
        return RoomQueries.read(db, _statement, RoomQueries::firstInt);
    }

    @Override
    public ArrayList getTransactionDocuments(final String transactionId) {
        final String _sql = "select * from document where transactionId = ?";
        return RoomQueries.read(db, _sql, TransactionDao2Impl::readDocuments, transactionId);
    }

    @Override
    public ArrayList getTransactionFields(final String transactionId) {
        final String _sql = "select * from transactionFields where transactionId = ? order by orderNumber";
        return RoomQueries.read(db, _sql, TransactionDao2Impl::readTransactionFields, transactionId);
    }

    @Override
    public ArrayList getOrderDetailsByIds(final String[] ids) {
        return RoomQueries.read(db, RoomQueries.acquireIn("select transactionId, prefix, suffix, transactionNumber, taxMode, roundOffValue, isRounded, mergeTransactionNumber as baseTransactionNumber, transactionListId as baseTransactionListId from transactions where transactionId in (", ids, ")"), _cursor -> {
            final ArrayList<OrderDetail> _result = new ArrayList<OrderDetail>(_cursor.getCount());
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
            final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix");
            final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumber");
            final int _cursorIndexOfTaxMode = CursorUtil.getColumnIndexOrThrow(_cursor, "taxMode");
            final int _cursorIndexOfRoundOffValue = CursorUtil.getColumnIndexOrThrow(_cursor, "roundOffValue");
            final int _cursorIndexOfIsRounded = CursorUtil.getColumnIndexOrThrow(_cursor, "isRounded");
            final int _cursorIndexOfBaseTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "baseTransactionNumber");
            final int _cursorIndexOfBaseTransactionListId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseTransactionListId");
            while (_cursor.moveToNext()) {
                final OrderDetail _item = new OrderDetail();
                _item.setTransactionId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionId));
                _item.setPrefix(RoomQueries.columnString(_cursor, _cursorIndexOfPrefix));
                _item.setSuffix(RoomQueries.columnString(_cursor, _cursorIndexOfSuffix));
                _item.setTransactionNumber(RoomQueries.columnInteger(_cursor, _cursorIndexOfTransactionNumber));
                _item.setTaxMode(RoomQueries.columnInteger(_cursor, _cursorIndexOfTaxMode));
                _item.setRoundOffValue(RoomQueries.columnDouble(_cursor, _cursorIndexOfRoundOffValue));
                _item.setRounded(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfIsRounded)));
                _item.setBaseTransactionNumber(RoomQueries.columnString(_cursor, _cursorIndexOfBaseTransactionNumber));
                _item.setBaseTransactionListId(RoomQueries.columnString(_cursor, _cursorIndexOfBaseTransactionListId));
                _result.add(_item);
            }
            return _result;
        });
    }

    @Override
    public NumberSeriesData getNumberSeriesData(final String transactionNumberId) {
        final String _sql = "select * from transactionNumber where transactionNumberId = ?";
        return RoomQueries.read(db, _sql, TransactionDao2Impl::readNumberSeriesData, transactionNumberId);
    }

    @Override
    public ArrayList getOrderAddOns(final String transactionId) {
        final String _sql = "select ta.*, a.name, a.nature, a.mode, a.saleAccountItemId, a.purchaseAccountItemId from transactionAddOns ta left join addOns a on ta.addOnsId = a.addOnsId where ta.transactionId = ? order by ta.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionAddOnsLoadOrder> _result = new ArrayList<TransactionAddOnsLoadOrder>(_cursor.getCount());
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
                final TransactionAddOnsLoadOrder _item = new TransactionAddOnsLoadOrder();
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

    /**
     * The whole transaction is written in one database transaction.
     */
    @Override
    public NegativeProductList postTransactionAndPurchaseData(final LogEntry transactionLogModel, final TransactionModel schoolOrder, final List<TransactionProduct> orderLines, final List<LedgerAccountItemModel> ledgerAccount, final List<TransactionAddOnsSaleItem> ledgerItem, final List<TransactionTdsModel> productAddOns, final List<TransactionSectionItemModel> documentLines, final List<TransactionFieldSaleItem> ledgerList, final List<ProductBatchDetail> productBatch, final List<TransactionLedgerModel> customAttribute) {
        db.beginTransaction();
        try {
            final NegativeProductList _result = super.postTransactionAndPurchaseData(transactionLogModel, schoolOrder, orderLines, ledgerAccount, ledgerItem, productAddOns, documentLines, ledgerList, productBatch, customAttribute);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The cancel and the balance refresh run in one database transaction.
     */
    @Override
    public List processTransactionRequest(final int type, final LogEntry transactionLogModel, final String orderId) throws Exception {
        db.beginTransaction();
        try {
            final List _result = super.processTransactionRequest(type, transactionLogModel, orderId);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }
}
