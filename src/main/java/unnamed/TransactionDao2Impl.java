package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import com.bribebex.app.dbroom.itemmodels.AccountBookPrintItemModel;
import com.bribebex.app.dbroom.itemmodels.AccountItemModel;
import com.bribebex.app.dbroom.itemmodels.BankDetails;
import com.bribebex.app.dbroom.itemmodels.ExpensePrintItemModel;
import com.bribebex.app.dbroom.itemmodels.ExpenseReferences;
import com.bribebex.app.dbroom.itemmodels.FieldModel;
import com.bribebex.app.dbroom.itemmodels.ItemModelSale;
import com.bribebex.app.dbroom.itemmodels.LedgerAccountItemModel;
import com.bribebex.app.dbroom.itemmodels.LedgerItem;
import com.bribebex.app.dbroom.itemmodels.NegativeProductList;
import com.bribebex.app.dbroom.itemmodels.PartyDetailItemModel;
import com.bribebex.app.dbroom.itemmodels.PartyDetailModel;
import com.bribebex.app.dbroom.itemmodels.PartyTransactionItemModel;
import com.bribebex.app.dbroom.itemmodels.PaymentAccount;
import com.bribebex.app.dbroom.itemmodels.PrintTemplateSectionItem;
import com.bribebex.app.dbroom.itemmodels.PrintTemplateWithField;
import com.bribebex.app.dbroom.itemmodels.ProductAddOnsItemModel;
import com.bribebex.app.dbroom.itemmodels.ProductBatchesItem;
import com.bribebex.app.dbroom.itemmodels.PurchaseBatchItem;
import com.bribebex.app.dbroom.itemmodels.RemainingTransactionProductItem;
import com.bribebex.app.dbroom.itemmodels.StockJournalPrintItemModel;
import com.bribebex.app.dbroom.itemmodels.StockJournalProducts;
import com.bribebex.app.dbroom.itemmodels.TransactionAddOnsItem;
import com.bribebex.app.dbroom.itemmodels.TransactionAddOnsSaleItem;
import com.bribebex.app.dbroom.itemmodels.TransactionColumn;
import com.bribebex.app.dbroom.itemmodels.TransactionDetailItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionExpensePrintItem;
import com.bribebex.app.dbroom.itemmodels.TransactionFieldItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionFieldSaleItem;
import com.bribebex.app.dbroom.itemmodels.TransactionLedgerModel;
import com.bribebex.app.dbroom.itemmodels.TransactionLedgerReference;
import com.bribebex.app.dbroom.itemmodels.TransactionLedgersPrintItem;
import com.bribebex.app.dbroom.itemmodels.TransactionProductBatchItem;
import com.bribebex.app.dbroom.itemmodels.TransactionProductSaleAddOnsItem;
import com.bribebex.app.dbroom.itemmodels.TransactionProductSaleItem;
import com.bribebex.app.dbroom.itemmodels.TransactionSectionItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionSectionSaleItem;
import com.bribebex.app.dbroom.itemmodels.TransactionTdsExpenseItem;
import com.bribebex.app.dbroom.itemmodels.TransactionTdsSaleItem;
import com.bribebex.app.dbroom.itemmodels.TransactionWithSalesList;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Writes and reads of one sale transaction with all its child rows, the print models of invoices,
 * account book entries, expenses and stock journals with their templates, the stock checks that
 * flag negative products, its number series, and the stock and balance figures that
 * saveTransaction refreshes.
 */
public final class TransactionDao2Impl extends TransactionDao2 {
    public final RoomDatabase db;

    public final TransactionInsertionAdapter headerInsertAdapter;

    public final TransactionProductInsertAdapter productInsertAdapter;

    public final TransactionProductBatchInsertion batchLineInsertAdapter;

    public final InventoryProductInsertQuery inventoryInsertAdapter;

    public final DocumentInsertion documentInsertAdapter;

    public final LedgerAccountInsertAdapter2 ledgerAccountInsertAdapter;

    public final TransactionLedgerInsertion ledgerInsertAdapter;

    public final TransactionAddOnsInsertAdapter addOnInsertAdapter;

    public final TransactionTdsInsert tdsInsertAdapter;

    public final TransactionProductsAddOnInsertion productAddOnInsertAdapter;

    public final TransactionFieldInsertion fieldInsertAdapter;

    public final TransactionSectionInsertAdapter2 sectionInsertAdapter;

    public final ProductBatchInsertion batchInsertAdapter;

    public final AccountBalanceInsertAdapter2 accountBalanceInsertAdapter;

    public final ProductBalanceInsertionAdapter productBalanceInsertAdapter;

    public final TransactionNumberInserter numberInsertAdapter;

    public final DeleteLedgerAccountsByTransactionStatement ledgerAccountsDeleteStatement;

    public final InventoryProductDeleteQuery inventoryDeleteStatement;

    public final DeleteTransactionProducts productsDeleteStatement;

    public final TransactionAddOnsDeleteQuery addOnsDeleteStatement;

    public final DeleteTransactionAddOnsQuery productAddOnsDeleteStatement;

    public final DeleteTransactionTdsStatement tdsDeleteStatement;

    public final TransactionSectionsDelete sectionsDeleteStatement;

    public final DeleteTransactionLedgersQuery2 ledgersDeleteStatement;

    public final AccountBalanceUpdateQuery accountBalanceStatement;

    public final UpdateProductBalanceStatement productBalanceStatement;

    public final UpdateTransactionNumberSuffix suffixStatement;

    public final SharedSQLiteStatement _preparedStmtOfDeleteTransactionFields;

    public final SharedSQLiteStatement _preparedStmtOfDeleteDocuments;

    public final SharedSQLiteStatement _preparedStmtOfSaveLastNumber;

    public TransactionDao2Impl(RoomDatabase db) {
        this.db = db;
        this.headerInsertAdapter = new TransactionInsertionAdapter(db, 1);
        this.productInsertAdapter = new TransactionProductInsertAdapter(db, 1);
        this.batchLineInsertAdapter = new TransactionProductBatchInsertion(db, 1);
        this.inventoryInsertAdapter = new InventoryProductInsertQuery(db, 1);
        this.documentInsertAdapter = new DocumentInsertion(db, 1);
        this.ledgerAccountInsertAdapter = new LedgerAccountInsertAdapter2(db, 1);
        this.ledgerInsertAdapter = new TransactionLedgerInsertion(db, 1);
        this.addOnInsertAdapter = new TransactionAddOnsInsertAdapter(db, 1);
        this.tdsInsertAdapter = new TransactionTdsInsert(db, 1);
        this.productAddOnInsertAdapter = new TransactionProductsAddOnInsertion(db, 1);
        this.fieldInsertAdapter = new TransactionFieldInsertion(db, 1);
        this.sectionInsertAdapter = new TransactionSectionInsertAdapter2(db, 1);
        this.batchInsertAdapter = new ProductBatchInsertion(db, 1);
        this.accountBalanceInsertAdapter = new AccountBalanceInsertAdapter2(db, 1);
        this.productBalanceInsertAdapter = new ProductBalanceInsertionAdapter(db, 1);
        this.numberInsertAdapter = new TransactionNumberInserter(db, 1);
        this.ledgerAccountsDeleteStatement = new DeleteLedgerAccountsByTransactionStatement(db);
        this.inventoryDeleteStatement = new InventoryProductDeleteQuery(db);
        this.productsDeleteStatement = new DeleteTransactionProducts(db);
        this.addOnsDeleteStatement = new TransactionAddOnsDeleteQuery(db);
        this.productAddOnsDeleteStatement = new DeleteTransactionAddOnsQuery(db);
        this.tdsDeleteStatement = new DeleteTransactionTdsStatement(db);
        this.sectionsDeleteStatement = new TransactionSectionsDelete(db);
        this.ledgersDeleteStatement = new DeleteTransactionLedgersQuery2(db);
        this.accountBalanceStatement = new AccountBalanceUpdateQuery(db);
        this.productBalanceStatement = new UpdateProductBalanceStatement(db);
        this.suffixStatement = new UpdateTransactionNumberSuffix(db);
        this._preparedStmtOfDeleteTransactionFields = RoomQueries.statement(db, "delete from transactionFields where transactionFields.transactionId = ?");
        this._preparedStmtOfDeleteDocuments = RoomQueries.statement(db, "delete from document where document.transactionId = ?");
        this._preparedStmtOfSaveLastNumber = RoomQueries.statement(db, "update transactionNumber set lastTransactionNumber = ? where transactionNumberId = ?");
    }

    /**
     * The name of the field a print template section or field shows, or null.
     */
    @Override
    public String resolveTemplateValue(final String sectionKey) {
        final String _sql = "select name from fields where fieldId = ?";
        return RoomQueries.string(db, _sql, sectionKey);
    }

    @Override
    public Double getProductCostPrice(final String productId) {
        final String _sql = "select lastPurchaseRate from productBalance where productBalance.productId = ?";
        return RoomQueries.doubleOrNull(db, _sql, productId);
    }

    @Override
    public BankDetails getBankDetails(final String transactionId, final String accountId) {
        final String _sql = "select bankName, transType, refNumber, refDate from transactionAdditionalDetails where transactionId = ? and accountId = ? limit 1";
        return RoomQueries.read(db, _sql, _cursor -> {
            final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
            final int _cursorIndexOfTransType = CursorUtil.getColumnIndexOrThrow(_cursor, "transType");
            final int _cursorIndexOfRefNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "refNumber");
            final int _cursorIndexOfRefDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refDate");
            final BankDetails _result;
            if (_cursor.moveToFirst()) {
                _result = new BankDetails();
                _result.setBankName(RoomQueries.columnString(_cursor, _cursorIndexOfBankName));
                _result.setTransType(RoomQueries.columnString(_cursor, _cursorIndexOfTransType));
                _result.setRefNumber(RoomQueries.columnString(_cursor, _cursorIndexOfRefNumber));
                _result.setRefDate(RoomQueries.columnString(_cursor, _cursorIndexOfRefDate));
            } else {
                _result = null;
            }
            return _result;
        }, transactionId, accountId);
    }

    /**
     * The products the stored transaction moves stock of, read before its stock rows are cleared.
     */
    @Override
    public ArrayList getProductIdsForTransaction(final String transactionId) {
        final String _sql = "select distinct productId from inventoryProducts where transactionId = ? and productId is not null";
        return RoomQueries.strings(db, _sql, transactionId);
    }

    /**
     * The stock of the batch over the active transactions.
     */
    @Override
    public double getBatchStock(final String batchId) throws Exception {
        final String _sql = "select sum(case when tpb.actualQty NOT NULL and tpb.stockInventory = 1 THEN (round(tpb.actualQty, 2)) else 0 end) from transactionProductBatches tpb inner join transactions tr on tpb.transactionId = tr.transactionId where tpb.batchId = ? and tr.status = 1";
        return RoomQueries.doubleValue(db, _sql, batchId);
    }

    @Override
    public FieldModel getFieldModel(final String key) {
        final String _sql = "select fieldId, status from printFieldVisibility where fieldId = ? limit 1";
        return RoomQueries.read(db, _sql, _cursor -> {
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final FieldModel _result;
            if (_cursor.moveToFirst()) {
                _result = new FieldModel();
                _result.setFieldId(RoomQueries.columnString(_cursor, _cursorIndexOfFieldId));
                _result.setStatus(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfStatus)));
            } else {
                _result = null;
            }
            return _result;
        }, key);
    }

    @Override
    public ArrayList getPartyAddress(final String accountId) {
        final String _sql = "select * from address where baseAccountId = ?";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<Address> _result = new ArrayList<Address>(_cursor.getCount());
            final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfAddressLine = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfGroupTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeId");
            final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfBaseAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAccountId");
            while (_cursor.moveToNext()) {
                final Address _item = new Address();
                _item.setAddressId(RoomQueries.columnString(_cursor, _cursorIndexOfAddressId));
                _item.setCountry(RoomQueries.columnString(_cursor, _cursorIndexOfCountry));
                _item.setAddressLine(RoomQueries.columnString(_cursor, _cursorIndexOfAddressLine));
                _item.setState(RoomQueries.columnString(_cursor, _cursorIndexOfState));
                _item.setStateId(RoomQueries.columnString(_cursor, _cursorIndexOfStateId));
                _item.setCity(RoomQueries.columnString(_cursor, _cursorIndexOfCity));
                _item.setGroupTypeId(RoomQueries.columnInteger(_cursor, _cursorIndexOfGroupTypeId));
                _item.setPincode(RoomQueries.columnString(_cursor, _cursorIndexOfPincode));
                _item.setPhone(RoomQueries.columnString(_cursor, _cursorIndexOfPhone));
                _item.setBaseAccountId(RoomQueries.columnString(_cursor, _cursorIndexOfBaseAccountId));
                _result.add(_item);
            }
            return _result;
        }, accountId);
    }

    /**
     * The party's latest transaction, or null.
     */
    @Override
    public PartyTransactionItemModel getPartyTransactionItem(final String partyId) {
        final String _sql = "select t.*, a.name as party from transactions t left join accounts a on t.partyId = a.accountId where t.partyId = ? order by t.transactionDate desc limit 1";
        return RoomQueries.read(db, _sql, _cursor -> {
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
            final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumber");
            final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix");
            final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
            final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sortDate");
            final int _cursorIndexOfTransactionListId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionListId");
            final int _cursorIndexOfTransactionTypeFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormId");
            final int _cursorIndexOfRefNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "refNumber");
            final int _cursorIndexOfRefDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refDate");
            final int _cursorIndexOfPartyId = CursorUtil.getColumnIndexOrThrow(_cursor, "partyId");
            final int _cursorIndexOfSalesmanId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesmanId");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfRoundedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "roundedAmount");
            final int _cursorIndexOfTaxableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taxableValue");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfDueType = CursorUtil.getColumnIndexOrThrow(_cursor, "dueType");
            final int _cursorIndexOfTaxMode = CursorUtil.getColumnIndexOrThrow(_cursor, "taxMode");
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
            final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMode");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
            final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
            final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
            final int _cursorIndexOfGrossAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "grossAmount");
            final int _cursorIndexOfOtherCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "otherCharges");
            final int _cursorIndexOfFiscalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalYear");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
            final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
            final int _cursorIndexOfParentTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTransactionId");
            final int _cursorIndexOfInvoiceGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceGroupType");
            final int _cursorIndexOfMergeTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mergeTransactionNumber");
            final int _cursorIndexOfExportType = CursorUtil.getColumnIndexOrThrow(_cursor, "exportType");
            final int _cursorIndexOfInvoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceType");
            final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "netAmount");
            final int _cursorIndexOfParty = CursorUtil.getColumnIndexOrThrow(_cursor, "party");
            final PartyTransactionItemModel _result;
            if (_cursor.moveToFirst()) {
                _result = new PartyTransactionItemModel();
                _result.setTransactionId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionId));
                _result.setPrefix(RoomQueries.columnString(_cursor, _cursorIndexOfPrefix));
                _result.setTransactionNumber(RoomQueries.columnInteger(_cursor, _cursorIndexOfTransactionNumber));
                _result.setSuffix(RoomQueries.columnString(_cursor, _cursorIndexOfSuffix));
                _result.setTransactionDate(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionDate));
                _result.setSortDate(RoomQueries.columnString(_cursor, _cursorIndexOfSortDate));
                _result.setTransactionListId(RoomQueries.columnInteger(_cursor, _cursorIndexOfTransactionListId));
                _result.setTransactionTypeFormId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypeFormId));
                _result.setRefNumber(RoomQueries.columnString(_cursor, _cursorIndexOfRefNumber));
                _result.setRefDate(RoomQueries.columnString(_cursor, _cursorIndexOfRefDate));
                _result.setPartyId(RoomQueries.columnString(_cursor, _cursorIndexOfPartyId));
                _result.setSalesmanId(RoomQueries.columnString(_cursor, _cursorIndexOfSalesmanId));
                _result.setCurrencyId(RoomQueries.columnString(_cursor, _cursorIndexOfCurrencyId));
                _result.setAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfAmount));
                _result.setRoundedAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfRoundedAmount));
                _result.setTaxableValue(RoomQueries.columnDouble(_cursor, _cursorIndexOfTaxableValue));
                _result.setStatus(RoomQueries.columnInteger(_cursor, _cursorIndexOfStatus));
                _result.setNotes(RoomQueries.columnString(_cursor, _cursorIndexOfNotes));
                _result.setDueType(RoomQueries.columnInteger(_cursor, _cursorIndexOfDueType));
                _result.setTaxMode(RoomQueries.columnInteger(_cursor, _cursorIndexOfTaxMode));
                _result.setDueDate(RoomQueries.columnString(_cursor, _cursorIndexOfDueDate));
                _result.setPaymentMode(RoomQueries.columnInteger(_cursor, _cursorIndexOfPaymentMode));
                _result.setAdditionalData(RoomQueries.columnString(_cursor, _cursorIndexOfAdditionalData));
                _result.setCreatedDate(RoomQueries.columnString(_cursor, _cursorIndexOfCreatedDate));
                _result.setCreatedBy(RoomQueries.columnString(_cursor, _cursorIndexOfCreatedBy));
                _result.setModifiedDate(RoomQueries.columnString(_cursor, _cursorIndexOfModifiedDate));
                _result.setModifiedBy(RoomQueries.columnString(_cursor, _cursorIndexOfModifiedBy));
                _result.setTax(RoomQueries.columnDouble(_cursor, _cursorIndexOfTax));
                _result.setGrossAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfGrossAmount));
                _result.setOtherCharges(RoomQueries.columnDouble(_cursor, _cursorIndexOfOtherCharges));
                _result.setFiscalYear(RoomQueries.columnString(_cursor, _cursorIndexOfFiscalYear));
                _result.setDiscount(RoomQueries.columnDouble(_cursor, _cursorIndexOfDiscount));
                _result.setRouteId(RoomQueries.columnString(_cursor, _cursorIndexOfRouteId));
                _result.setParentTransactionId(RoomQueries.columnString(_cursor, _cursorIndexOfParentTransactionId));
                _result.setInvoiceGroupType(RoomQueries.columnString(_cursor, _cursorIndexOfInvoiceGroupType));
                _result.setMergeTransactionNumber(RoomQueries.columnString(_cursor, _cursorIndexOfMergeTransactionNumber));
                _result.setExportType(RoomQueries.columnString(_cursor, _cursorIndexOfExportType));
                _result.setInvoiceType(RoomQueries.columnInteger(_cursor, _cursorIndexOfInvoiceType));
                _result.setNetAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfNetAmount));
                _result.setParty(RoomQueries.columnString(_cursor, _cursorIndexOfParty));
            } else {
                _result = null;
            }
            return _result;
        }, partyId);
    }

    /**
     * The party of the transaction as the invoice prints it; the given name and phone stand before
     * the stored ones.
     */
    @Override
    public PartyDetailItemModel getPartyDetail(final String transactionId, final String partyName, final String partyPhoneNo) {
        final String _sql = "select a.accountId, t.partyId, ifnull(?, a.name) as partyName, ifnull(?, a.primaryMobileNumber) as primaryMobileNumber, a.email, a.gstNumber, a.msmeUdyamNumber, a.panNumber, a.printDetails, s.name as placeOfSupply, s.stateCode from transactions t left join accounts a on t.partyId = a.accountId left join states s on t.placeOfSupplyId = s.stateId where t.transactionId = ?";
        return RoomQueries.read(db, _sql, _cursor -> {
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final int _cursorIndexOfPartyId = CursorUtil.getColumnIndexOrThrow(_cursor, "partyId");
            final int _cursorIndexOfPartyName = CursorUtil.getColumnIndexOrThrow(_cursor, "partyName");
            final int _cursorIndexOfPrimaryMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryMobileNumber");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfGstNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "gstNumber");
            final int _cursorIndexOfMsmeUdyamNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "msmeUdyamNumber");
            final int _cursorIndexOfPanNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "panNumber");
            final int _cursorIndexOfPrintDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "printDetails");
            final int _cursorIndexOfPlaceOfSupply = CursorUtil.getColumnIndexOrThrow(_cursor, "placeOfSupply");
            final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCode");
            final PartyDetailItemModel _result;
            if (_cursor.moveToFirst()) {
                _result = new PartyDetailItemModel();
                _result.setAccountId(RoomQueries.columnString(_cursor, _cursorIndexOfAccountId));
                _result.setPartyId(RoomQueries.columnString(_cursor, _cursorIndexOfPartyId));
                _result.setPartyName(RoomQueries.columnString(_cursor, _cursorIndexOfPartyName));
                _result.setPrimaryMobileNumber(RoomQueries.columnString(_cursor, _cursorIndexOfPrimaryMobileNumber));
                _result.setEmail(RoomQueries.columnString(_cursor, _cursorIndexOfEmail));
                _result.setGstNumber(RoomQueries.columnString(_cursor, _cursorIndexOfGstNumber));
                _result.setMsmeUdyamNumber(RoomQueries.columnString(_cursor, _cursorIndexOfMsmeUdyamNumber));
                _result.setPanNumber(RoomQueries.columnString(_cursor, _cursorIndexOfPanNumber));
                _result.setPrintDetails(RoomQueries.columnString(_cursor, _cursorIndexOfPrintDetails));
                _result.setPlaceOfSupply(RoomQueries.columnString(_cursor, _cursorIndexOfPlaceOfSupply));
                _result.setStateCode(RoomQueries.columnString(_cursor, _cursorIndexOfStateCode));
            } else {
                _result = null;
            }
            return _result;
        }, partyName, partyPhoneNo, transactionId);
    }

    @Override
    public String getPlaceOfSupplyId(final String partyId) {
        final String _sql = "select placeOfSupplyId from accounts where accountId = ?";
        return RoomQueries.string(db, _sql, partyId);
    }

    @Override
    public ArrayList getAddOnsByGroup(final String groupId) {
        final String _sql = "select addOnsId, transactionProductGroupId as groupId, isGst as gst, addOnsName as name, percentage, value from transactionProductsAddOns where transactionProductGroupId = ? order by orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<ProductAddOnsItemModel> _result = new ArrayList<ProductAddOnsItemModel>(_cursor.getCount());
            final int _cursorIndexOfAddOnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnsId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfGst = CursorUtil.getColumnIndexOrThrow(_cursor, "gst");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            while (_cursor.moveToNext()) {
                final ProductAddOnsItemModel _item = new ProductAddOnsItemModel();
                _item.setAddOnsId(RoomQueries.columnString(_cursor, _cursorIndexOfAddOnsId));
                _item.setGroupId(RoomQueries.columnString(_cursor, _cursorIndexOfGroupId));
                _item.setGst(_cursor.getInt(_cursorIndexOfGst) != 0);
                _item.setName(RoomQueries.columnString(_cursor, _cursorIndexOfName));
                _item.setPercentage(RoomQueries.columnDouble(_cursor, _cursorIndexOfPercentage));
                _item.setValue(RoomQueries.columnDouble(_cursor, _cursorIndexOfValue));
                _result.add(_item);
            }
            return _result;
        }, groupId);
    }

    @Override
    public String getPlaceOfSupplyName(final String placeOfSupplierId) {
        final String _sql = "select name from states where stateId = ?";
        return RoomQueries.string(db, _sql, placeOfSupplierId);
    }

    @Override
    public ArrayList getProductBatches(final String transactionProductId, final String transactionId) {
        final String _sql = "select pb.*, tpb.qty from transactionProductBatches tpb left join productBatches pb on tpb.batchId = pb.batchId where tpb.transactionProductId = ? and tpb.transactionId = ?";
        return RoomQueries.read(db, _sql, TransactionDao2Impl::readProductBatches, transactionProductId, transactionId);
    }

    static ArrayList<ProductBatchesItem> readProductBatches(final Cursor _cursor) {
        final ArrayList<ProductBatchesItem> _result = new ArrayList<ProductBatchesItem>(_cursor.getCount());
        final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batchId");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfBatchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "batchNumber");
        final int _cursorIndexOfBatchSize = CursorUtil.getColumnIndexOrThrow(_cursor, "batchSize");
        final int _cursorIndexOfBatchMRP = CursorUtil.getColumnIndexOrThrow(_cursor, "batchMRP");
        final int _cursorIndexOfMfgDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mfgDate");
        final int _cursorIndexOfExpDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expDate");
        final int _cursorIndexOfOpening = CursorUtil.getColumnIndexOrThrow(_cursor, "opening");
        final int _cursorIndexOfField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "field1");
        final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
        final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
        final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
        final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
        final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
        final int _cursorIndexOfPurchaseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseRate");
        while (_cursor.moveToNext()) {
            final ProductBatchesItem _item = new ProductBatchesItem();
            _item.setBatchId(RoomQueries.columnString(_cursor, _cursorIndexOfBatchId));
            _item.setProductId(RoomQueries.columnString(_cursor, _cursorIndexOfProductId));
            _item.setBatchNumber(RoomQueries.columnString(_cursor, _cursorIndexOfBatchNumber));
            _item.setBatchSize(RoomQueries.columnString(_cursor, _cursorIndexOfBatchSize));
            _item.setBatchMRP(RoomQueries.columnDouble(_cursor, _cursorIndexOfBatchMRP));
            _item.setMfgDate(RoomQueries.columnString(_cursor, _cursorIndexOfMfgDate));
            _item.setExpDate(RoomQueries.columnString(_cursor, _cursorIndexOfExpDate));
            _item.setOpening(RoomQueries.columnDouble(_cursor, _cursorIndexOfOpening));
            _item.setField1(RoomQueries.columnString(_cursor, _cursorIndexOfField1));
            _item.setField2(RoomQueries.columnString(_cursor, _cursorIndexOfField2));
            _item.setField3(RoomQueries.columnString(_cursor, _cursorIndexOfField3));
            _item.setField4(RoomQueries.columnString(_cursor, _cursorIndexOfField4));
            _item.setOrderNumber(RoomQueries.columnInteger(_cursor, _cursorIndexOfOrderNumber));
            _item.setAdditionalData(RoomQueries.columnString(_cursor, _cursorIndexOfAdditionalData));
            _item.setPurchaseRate(RoomQueries.columnDouble(_cursor, _cursorIndexOfPurchaseRate));
            _result.add(_item);
        }
        return _result;
    }

    @Override
    public StockJournalPrintItemModel getStockJournalPrint(final String transactionId) {
        final String _sql = "select t.transactionDate, t.mergeTransactionNumber as transactionNumber, t.notes, tt.name as invoiceTitle, (select tp.printTemplateId from transactionsTypePrints tp where tp.transactionTypeFormId = t.transactionTypeFormId order by tp.orderNumber limit 1) as templateId from transactions t left join transactionsType tt on t.transactionTypeFormId = tt.transactionTypeFormId where t.transactionId = ?";
        return RoomQueries.read(db, _sql, _cursor -> {
            final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
            final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumber");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfInvoiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTitle");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
            final StockJournalPrintItemModel _result;
            if (_cursor.moveToFirst()) {
                _result = new StockJournalPrintItemModel();
                _result.setTransactionDate(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionDate));
                _result.setTransactionNumber(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionNumber));
                _result.setNotes(RoomQueries.columnString(_cursor, _cursorIndexOfNotes));
                _result.setInvoiceTitle(RoomQueries.columnString(_cursor, _cursorIndexOfInvoiceTitle));
                _result.setTemplateId(RoomQueries.columnString(_cursor, _cursorIndexOfTemplateId));
            } else {
                _result = null;
            }
            return _result;
        }, transactionId);
    }

    private PrintTemplateWithField loadPrintTemplate(final String printTemplateId) {
        final String _sql = "select * from printTemplate where printTemplateId = ?";
        return RoomQueries.read(db, _sql, _cursor -> {
            final int _cursorIndexOfPrintTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "printTemplateId");
            final int _cursorIndexOfBusinessLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "businessLogo");
            final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBillingLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "billingLabel");
            final int _cursorIndexOfShippingLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingLabel");
            final int _cursorIndexOfTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "templateType");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cursorIndexOfInvoiceTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTemplate");
            final int _cursorIndexOfTableRowBorder = CursorUtil.getColumnIndexOrThrow(_cursor, "tableRowBorder");
            final int _cursorIndexOfAlternateRowColor = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateRowColor");
            final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
            final int _cursorIndexOfTableRowColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tableRowColor");
            final int _cursorIndexOfVisibilityConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilityConfig");
            final PrintTemplateWithField _result;
            if (_cursor.moveToFirst()) {
                _result = new PrintTemplateWithField();
                _result.setPrintTemplateId(RoomQueries.columnString(_cursor, _cursorIndexOfPrintTemplateId));
                _result.setBusinessLogo(_cursor.getInt(_cursorIndexOfBusinessLogo) != 0);
                _result.setTheme(RoomQueries.columnString(_cursor, _cursorIndexOfTheme));
                _result.setName(RoomQueries.columnString(_cursor, _cursorIndexOfName));
                _result.setBillingLabel(RoomQueries.columnString(_cursor, _cursorIndexOfBillingLabel));
                _result.setShippingLabel(RoomQueries.columnString(_cursor, _cursorIndexOfShippingLabel));
                _result.setTemplateType(_cursor.getInt(_cursorIndexOfTemplateType));
                _result.setHidden(_cursor.getInt(_cursorIndexOfIsHidden) != 0);
                _result.setInvoiceTemplate(RoomQueries.columnInteger(_cursor, _cursorIndexOfInvoiceTemplate));
                _result.setTableRowBorder(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfTableRowBorder)));
                _result.setAlternateRowColor(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfAlternateRowColor)));
                _result.setThemeColor(RoomQueries.columnString(_cursor, _cursorIndexOfThemeColor));
                _result.setTableRowColor(RoomQueries.columnString(_cursor, _cursorIndexOfTableRowColor));
                _result.setVisibilityConfig(RoomQueries.columnString(_cursor, _cursorIndexOfVisibilityConfig));
            } else {
                _result = null;
            }
            return _result;
        }, printTemplateId);
    }

    private ArrayList<PrintFieldEntity> loadPrintTemplateFields(final String printTemplateId) {
        final String _sql = "select ptf.*, f.fieldType, f.additionalData from printTemplateField ptf left join fields f on ptf.fieldId = f.fieldId where ptf.printTemplateId = ? order by ptf.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<PrintFieldEntity> _result = new ArrayList<PrintFieldEntity>(_cursor.getCount());
            final int _cursorIndexOfPrintTemplateFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "printTemplateFieldId");
            final int _cursorIndexOfPrintTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "printTemplateId");
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
            final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldType");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
            while (_cursor.moveToNext()) {
                final PrintFieldEntity _item = new PrintFieldEntity();
                _item.setPrintTemplateFieldId(RoomQueries.columnString(_cursor, _cursorIndexOfPrintTemplateFieldId));
                _item.setPrintTemplateId(RoomQueries.columnString(_cursor, _cursorIndexOfPrintTemplateId));
                _item.setFieldId(RoomQueries.columnString(_cursor, _cursorIndexOfFieldId));
                _item.setOrderNumber(RoomQueries.columnInteger(_cursor, _cursorIndexOfOrderNumber));
                _item.setName(RoomQueries.columnString(_cursor, _cursorIndexOfName));
                _item.setIsSystem(RoomQueries.columnInteger(_cursor, _cursorIndexOfIsSystem));
                _item.setFieldType(RoomQueries.columnString(_cursor, _cursorIndexOfFieldType));
                _item.setAdditionalData(RoomQueries.columnString(_cursor, _cursorIndexOfAdditionalData));
                _result.add(_item);
            }
            return _result;
        }, printTemplateId);
    }

    private ArrayList<PrintTemplateSectionItem> loadPrintTemplateSections(final String printTemplateId) {
        final String _sql = "select * from printTemplateSection where printTemplateId = ?";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<PrintTemplateSectionItem> _result = new ArrayList<PrintTemplateSectionItem>(_cursor.getCount());
            final int _cursorIndexOfPrintSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "printSectionId");
            final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
            final int _cursorIndexOfPrintTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "printTemplateId");
            final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
            final int _cursorIndexOfAddData = CursorUtil.getColumnIndexOrThrow(_cursor, "addData");
            while (_cursor.moveToNext()) {
                final PrintTemplateSectionItem _item = new PrintTemplateSectionItem();
                _item.setPrintSectionId(RoomQueries.columnString(_cursor, _cursorIndexOfPrintSectionId));
                _item.setSectionName(RoomQueries.columnString(_cursor, _cursorIndexOfSectionName));
                _item.setFieldId(RoomQueries.columnString(_cursor, _cursorIndexOfFieldId));
                _item.setPrintTemplateId(RoomQueries.columnString(_cursor, _cursorIndexOfPrintTemplateId));
                _item.setFieldName(RoomQueries.columnString(_cursor, _cursorIndexOfFieldName));
                _item.setAddData(RoomQueries.columnString(_cursor, _cursorIndexOfAddData));
                _result.add(_item);
            }
            return _result;
        }, printTemplateId);
    }

    /**
     * The template with its fields and sections (the relation is read in one transaction), or
     * null.
     */
    @Override
    public PrintTemplateWithField getPrintTemplate(final String printTemplateId) {
        db.beginTransaction();
        try {
            final PrintTemplateWithField _result = loadPrintTemplate(printTemplateId);
            if (_result != null) {
                _result.setPrintTemplateFields(loadPrintTemplateFields(printTemplateId));
                _result.setPrintTemplateSections(loadPrintTemplateSections(printTemplateId));
            }
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public ArrayList getTransactionAddOns(final String transactionId) {
        final String _sql = "select isGst, addOnsName as name, addOnsNature as nature, percentage, value from transactionAddOns where transactionId = ? order by orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionAddOnsItem> _result = new ArrayList<TransactionAddOnsItem>(_cursor.getCount());
            final int _cursorIndexOfIsGst = CursorUtil.getColumnIndexOrThrow(_cursor, "isGst");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNature = CursorUtil.getColumnIndexOrThrow(_cursor, "nature");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            while (_cursor.moveToNext()) {
                final TransactionAddOnsItem _item = new TransactionAddOnsItem();
                _item.setIsGst(RoomQueries.columnInteger(_cursor, _cursorIndexOfIsGst));
                _item.setName(RoomQueries.columnString(_cursor, _cursorIndexOfName));
                _item.setNature(RoomQueries.columnInteger(_cursor, _cursorIndexOfNature));
                _item.setPercentage(RoomQueries.columnDouble(_cursor, _cursorIndexOfPercentage));
                _item.setValue(RoomQueries.columnDouble(_cursor, _cursorIndexOfValue));
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    @Override
    public ArrayList getTransactionProducts(final String transactionId) {
        final String _sql = "select tp.mrp, p.name, tp.qty, tp.transactionProductMode from transactionProducts tp left join products p on tp.productId = p.productId where tp.transactionId = ? order by tp.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<StockJournalProducts> _result = new ArrayList<StockJournalProducts>(_cursor.getCount());
            final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
            final int _cursorIndexOfTransactionProductMode = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionProductMode");
            while (_cursor.moveToNext()) {
                final StockJournalProducts _item = new StockJournalProducts();
                _item.setMrp(RoomQueries.columnDouble(_cursor, _cursorIndexOfMrp));
                _item.setName(RoomQueries.columnString(_cursor, _cursorIndexOfName));
                _item.setQty(RoomQueries.columnDouble(_cursor, _cursorIndexOfQty));
                _item.setTransactionProductMode(RoomQueries.columnInteger(_cursor, _cursorIndexOfTransactionProductMode));
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    /**
     * The invoice head with its form's name and first print template, or null.
     */
    @Override
    public TransactionDetailItemModel getTransactionDetail(final String transactionId) {
        final String _sql = "select t.transactionId, t.transactionDate, t.transactionListId, t.transactionTypeFormId, t.mergeTransactionNumber as transactionNumber, t.transactionNumber as invoiceNumber, t.partyId, t.amount, t.taxableValue, t.roundedAmount, t.roundOffValue, t.isRounded, t.onCredit, t.notes, t.description, t.refNumber, t.refDate, t.paymentTerm, t.status, t.isRcmApplicable, t.isItcEligible, t.splitPayment, ec.name as expenseCategoryName, tt.name as transactionTypeFormName, tt.name as invoiceTitle, (select tp.printTemplateId from transactionsTypePrints tp where tp.transactionTypeFormId = t.transactionTypeFormId order by tp.orderNumber limit 1) as printTemplateId from transactions t left join transactionsType tt on t.transactionTypeFormId = tt.transactionTypeFormId left join expenseCategory ec on t.expenseCategoryId = ec.expenseCategoryId where t.transactionId = ?";
        return RoomQueries.read(db, _sql, _cursor -> {
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
            final int _cursorIndexOfTransactionListId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionListId");
            final int _cursorIndexOfTransactionTypeFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormId");
            final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumber");
            final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceNumber");
            final int _cursorIndexOfPartyId = CursorUtil.getColumnIndexOrThrow(_cursor, "partyId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfTaxableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taxableValue");
            final int _cursorIndexOfRoundedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "roundedAmount");
            final int _cursorIndexOfRoundOffValue = CursorUtil.getColumnIndexOrThrow(_cursor, "roundOffValue");
            final int _cursorIndexOfIsRounded = CursorUtil.getColumnIndexOrThrow(_cursor, "isRounded");
            final int _cursorIndexOfOnCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "onCredit");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfRefNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "refNumber");
            final int _cursorIndexOfRefDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refDate");
            final int _cursorIndexOfPaymentTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTerm");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsRcmApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRcmApplicable");
            final int _cursorIndexOfIsItcEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "isItcEligible");
            final int _cursorIndexOfSplitPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "splitPayment");
            final int _cursorIndexOfExpenseCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseCategoryName");
            final int _cursorIndexOfTransactionTypeFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormName");
            final int _cursorIndexOfInvoiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTitle");
            final int _cursorIndexOfPrintTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "printTemplateId");
            final TransactionDetailItemModel _result;
            if (_cursor.moveToFirst()) {
                _result = new TransactionDetailItemModel();
                _result.setTransactionId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionId));
                _result.setTransactionDate(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionDate));
                _result.setTransactionListId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionListId));
                _result.setTransactionTypeFormId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypeFormId));
                _result.setTransactionNumber(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionNumber));
                _result.setInvoiceNumber(RoomQueries.columnInteger(_cursor, _cursorIndexOfInvoiceNumber));
                _result.setPartyId(RoomQueries.columnString(_cursor, _cursorIndexOfPartyId));
                _result.setAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfAmount));
                _result.setTaxableValue(RoomQueries.columnDouble(_cursor, _cursorIndexOfTaxableValue));
                _result.setRoundedAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfRoundedAmount));
                _result.setRoundOffValue(RoomQueries.columnDouble(_cursor, _cursorIndexOfRoundOffValue));
                _result.setRounded(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfIsRounded)));
                _result.setOnCredit(RoomQueries.columnDouble(_cursor, _cursorIndexOfOnCredit));
                _result.setNotes(RoomQueries.columnString(_cursor, _cursorIndexOfNotes));
                _result.setDescription(RoomQueries.columnString(_cursor, _cursorIndexOfDescription));
                _result.setRefNumber(RoomQueries.columnString(_cursor, _cursorIndexOfRefNumber));
                _result.setRefDate(RoomQueries.columnString(_cursor, _cursorIndexOfRefDate));
                _result.setPaymentTerm(RoomQueries.columnInteger(_cursor, _cursorIndexOfPaymentTerm));
                _result.setStatus(RoomQueries.columnInteger(_cursor, _cursorIndexOfStatus));
                _result.setIsRcmApplicable(RoomQueries.columnInteger(_cursor, _cursorIndexOfIsRcmApplicable));
                _result.setItcEligible(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfIsItcEligible)));
                _result.setSplitPayment(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfSplitPayment)));
                _result.setExpenseCategoryName(RoomQueries.columnString(_cursor, _cursorIndexOfExpenseCategoryName));
                _result.setTransactionTypeFormName(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypeFormName));
                _result.setInvoiceTitle(RoomQueries.columnString(_cursor, _cursorIndexOfInvoiceTitle));
                _result.setPrintTemplateId(RoomQueries.columnString(_cursor, _cursorIndexOfPrintTemplateId));
            } else {
                _result = null;
            }
            return _result;
        }, transactionId);
    }

    @Override
    public int countTransactions() {
        final String _sql = "select count(transactionId) from transactions";
        return RoomQueries.intValue(db, _sql);
    }

    @Override
    public ArrayList getTransactionFields(final String transactionId) {
        final String _sql = "select * from transactionFields where transactionId = ? order by orderNumber";
        return RoomQueries.read(db, _sql, TransactionDao2Impl::readTransactionFields, transactionId);
    }

    static ArrayList<TransactionFieldItemModel> readTransactionFields(final Cursor _cursor) {
        final ArrayList<TransactionFieldItemModel> _result = new ArrayList<TransactionFieldItemModel>(_cursor.getCount());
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
            final TransactionFieldItemModel _item = new TransactionFieldItemModel();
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
    }

    @Override
    public ArrayList getTransactionSalesAddOns(final String transactionId) {
        final String _sql = "select ta.*, a.name, a.nature, a.mode, a.saleAccountItemId, a.purchaseAccountItemId from transactionAddOns ta left join addOns a on ta.addOnsId = a.addOnsId where ta.transactionId = ? order by ta.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionAddOnsSaleItem> _result = new ArrayList<TransactionAddOnsSaleItem>(_cursor.getCount());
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
            final int _cursorIndexOfFullTaxableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTaxableValue");
            final int _cursorIndexOfAddOnTaxableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnTaxableValue");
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
                final TransactionAddOnsSaleItem _item = new TransactionAddOnsSaleItem();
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
                _item.setFullTaxableValue(RoomQueries.columnDouble(_cursor, _cursorIndexOfFullTaxableValue));
                _item.setAddOnTaxableValue(RoomQueries.columnDouble(_cursor, _cursorIndexOfAddOnTaxableValue));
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
     * The invoice lines with their product, unit, brand, company and category names and the
     * transaction each was brought from.
     */
    @Override
    public ArrayList getTransactionColumns(final String transactionId) {
        final String _sql = "select tp.transactionProductId, tp.productId, tp.groupId, p.name as itemName, tp.description, p.description as itemDescription, tp.hsnCode as hsn, tp.qty, u.name as unitName, tp.unitId, tp.mrp, tp.rate, tp.taxableValue, tp.netAmount, tp.orderNumber, p.productCode, brand.name as brandName, company.name as companyName, pc.name as categoryName, rt.mergeTransactionNumber as baseTransactionNumber, rt.transactionListId as baseTransactionListId from transactionProducts tp left join products p on tp.productId = p.productId left join units u on tp.unitId = u.unitId left join listItems brand on p.brandId = brand.listItemsId left join listItems company on p.companyId = company.listItemsId left join productCategories pc on p.productCategoryId = pc.productCategoryId left join transactions rt on tp.refTId = rt.transactionId where tp.transactionId = ? order by tp.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionColumn> _result = new ArrayList<TransactionColumn>(_cursor.getCount());
            final int _cursorIndexOfTransactionProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionProductId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfItemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDescription");
            final int _cursorIndexOfHsn = CursorUtil.getColumnIndexOrThrow(_cursor, "hsn");
            final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
            final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
            final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            final int _cursorIndexOfTaxableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taxableValue");
            final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "netAmount");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfBaseTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "baseTransactionNumber");
            final int _cursorIndexOfBaseTransactionListId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseTransactionListId");
            while (_cursor.moveToNext()) {
                final TransactionColumn _item = new TransactionColumn();
                _item.setTransactionProductId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionProductId));
                _item.setProductId(RoomQueries.columnString(_cursor, _cursorIndexOfProductId));
                _item.setGroupId(RoomQueries.columnString(_cursor, _cursorIndexOfGroupId));
                _item.setItemName(RoomQueries.columnString(_cursor, _cursorIndexOfItemName));
                _item.setDescription(RoomQueries.columnString(_cursor, _cursorIndexOfDescription));
                _item.setItemDescription(RoomQueries.columnString(_cursor, _cursorIndexOfItemDescription));
                _item.setHsn(RoomQueries.columnString(_cursor, _cursorIndexOfHsn));
                _item.setQty(RoomQueries.columnDouble(_cursor, _cursorIndexOfQty));
                _item.setUnitName(RoomQueries.columnString(_cursor, _cursorIndexOfUnitName));
                _item.setUnitId(RoomQueries.columnString(_cursor, _cursorIndexOfUnitId));
                _item.setMrp(RoomQueries.columnDouble(_cursor, _cursorIndexOfMrp));
                _item.setRate(RoomQueries.columnDouble(_cursor, _cursorIndexOfRate));
                _item.setTaxableValue(RoomQueries.columnDouble(_cursor, _cursorIndexOfTaxableValue));
                _item.setNetAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfNetAmount));
                _item.setOrderNumber(RoomQueries.columnInteger(_cursor, _cursorIndexOfOrderNumber));
                _item.setProductCode(RoomQueries.columnString(_cursor, _cursorIndexOfProductCode));
                _item.setBrandName(RoomQueries.columnString(_cursor, _cursorIndexOfBrandName));
                _item.setCompanyName(RoomQueries.columnString(_cursor, _cursorIndexOfCompanyName));
                _item.setCategoryName(RoomQueries.columnString(_cursor, _cursorIndexOfCategoryName));
                _item.setBaseTransactionNumber(RoomQueries.columnString(_cursor, _cursorIndexOfBaseTransactionNumber));
                _item.setBaseTransactionListId(RoomQueries.columnString(_cursor, _cursorIndexOfBaseTransactionListId));
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    @Override
    public ArrayList getTransactionSections(final String transactionId) {
        final String _sql = "select * from transactionSections where transactionId = ? order by orderNumber";
        return RoomQueries.read(db, _sql, TransactionDao2Impl::readTransactionSections, transactionId);
    }

    static ArrayList<TransactionSectionItemModel> readTransactionSections(final Cursor _cursor) {
        final ArrayList<TransactionSectionItemModel> _result = new ArrayList<TransactionSectionItemModel>(_cursor.getCount());
        final int _cursorIndexOfTransactionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionSectionId");
        final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
        final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
        final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
        final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
        while (_cursor.moveToNext()) {
            final TransactionSectionItemModel _item = new TransactionSectionItemModel();
            _item.setTransactionSectionId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionSectionId));
            _item.setTransactionId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionId));
            _item.setSectionName(RoomQueries.columnString(_cursor, _cursorIndexOfSectionName));
            _item.setSectionId(RoomQueries.columnString(_cursor, _cursorIndexOfSectionId));
            _item.setOrderNumber(RoomQueries.columnInteger(_cursor, _cursorIndexOfOrderNumber));
            _result.add(_item);
        }
        return _result;
    }

    @Override
    public String getPartyName(final String partyId) {
        final String _sql = "select name from accounts where accountId = ?";
        return RoomQueries.string(db, _sql, partyId);
    }

    /**
     * The date of the first transaction of these types, or null.
     */
    @Override
    public Date toDateValue(final int[] date) {
        return RoomQueries.read(db, RoomQueries.acquireIn("select min(transactionDate) from transactions where transactionListId in (", date, ")"), RoomQueries::firstDate);
    }

    @Override
    public String getPartyPhone(final String partyId) {
        final String _sql = "select primaryMobileNumber from accounts where accountId = ?";
        return RoomQueries.string(db, _sql, partyId);
    }

    @Override
    public ArrayList getDocumentDetails(final String transactionId) {
        final String _sql = "select * from document where transactionId = ?";
        return RoomQueries.read(db, _sql, TransactionDao2Impl::readDocuments, transactionId);
    }

    static ArrayList<AttachmentEntry> readDocuments(final Cursor _cursor) {
        final ArrayList<AttachmentEntry> _result = new ArrayList<AttachmentEntry>(_cursor.getCount());
        final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
        final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
        final int _cursorIndexOfBackupChunkId = CursorUtil.getColumnIndexOrThrow(_cursor, "backupChunkId");
        final int _cursorIndexOfDriveFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "driveFileId");
        final int _cursorIndexOfDriveFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "driveFileName");
        final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
        final int _cursorIndexOfFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUri");
        final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
        final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExtension");
        final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
        while (_cursor.moveToNext()) {
            final AttachmentEntry _item = new AttachmentEntry();
            _item.setDocumentId(RoomQueries.columnString(_cursor, _cursorIndexOfDocumentId));
            _item.setTransactionId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionId));
            _item.setBackupChunkId(RoomQueries.columnString(_cursor, _cursorIndexOfBackupChunkId));
            _item.setDriveFileId(RoomQueries.columnString(_cursor, _cursorIndexOfDriveFileId));
            _item.setDriveFileName(RoomQueries.columnString(_cursor, _cursorIndexOfDriveFileName));
            _item.setFilePath(RoomQueries.columnString(_cursor, _cursorIndexOfFilePath));
            _item.setFileUri(RoomQueries.columnString(_cursor, _cursorIndexOfFileUri));
            _item.setFileName(RoomQueries.columnString(_cursor, _cursorIndexOfFileName));
            _item.setFileExtension(RoomQueries.columnString(_cursor, _cursorIndexOfFileExtension));
            _item.setUploadStatus(RoomQueries.columnInteger(_cursor, _cursorIndexOfUploadStatus));
            _result.add(_item);
        }
        return _result;
    }

    /**
     * How many active transactions of the form the party has that no other transaction was made
     * from.
     */
    @Override
    public int getPendingCount(final String partyId, final String transactionTypeId) {
        final String _sql = "select count(t.transactionId) from transactions t where t.partyId = ? and t.transactionTypeFormId = ? and t.status = 1 and not exists (select 1 from transactionProducts r where r.refTId = t.transactionId and r.transactionStatus = 1)";
        return RoomQueries.intValue(db, _sql, partyId, transactionTypeId);
    }

    @Override
    public ArrayList getTransactionFieldsList(final String transactionId) {
        final String _sql = "select * from transactionFields where transactionId = ? order by orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionFieldSaleItem> _result = new ArrayList<TransactionFieldSaleItem>(_cursor.getCount());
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
                final TransactionFieldSaleItem _item = new TransactionFieldSaleItem();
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

    /**
     * The balance of the account: the sum of its ledger postings.
     */
    @Override
    public Double getAccountBalance(final String accountId) {
        final String _sql = "select sum((case when amount is null then 0 when amount is not null then amount else 0 END)) from ledgerAccounts where accountId = ?";
        return RoomQueries.doubleOrNull(db, _sql, accountId);
    }

    /**
     * The transactions this one was made from.
     */
    @Override
    public ArrayList getTransactionLinks(final String transactionId) {
        final String _sql = "select distinct refTId from transactionProducts where transactionId = ? and refTId is not null";
        return RoomQueries.strings(db, _sql, transactionId);
    }

    /**
     * The product's stock at this MRP up to the date, leaving out the transaction being edited.
     */
    @Override
    public int getStockCountByMrpWithBatch(final Double mrp, final String productId, final String transactionId, final String batchId) {
        final String _sql = "select sum((case when inventory.qty > 0 then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END) * (case when inventory.packQuantity > 0 then inventory.packQuantity when inventory.packQuantity < 0 then inventory.packQuantity else 0 END)) from inventoryProducts inventory where inventory.productId = ? and inventory.transactionDate <= ? and inventory.mrp = ? and inventory.transactionId != ?";
        return RoomQueries.read(db, _sql, RoomQueries::firstInt, productId, transactionId, mrp, batchId);
    }

    @Override
    public int getTransactionType(final String transactionId) {
        final String _sql = "select transactionListId from transactions where transactionId = ?";
        return RoomQueries.intValue(db, _sql, transactionId);
    }

    /**
     * The product's stock up to the date.
     */
    @Override
    public int getStockCount(final String productId, final String transactionId) {
        final String _sql = "select sum((case when inventory.qty > 0 then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END) * (case when inventory.packQuantity > 0 then inventory.packQuantity when inventory.packQuantity < 0 then inventory.packQuantity else 0 END)) from inventoryProducts inventory where inventory.productId = ? and inventory.transactionDate <= ?";
        return RoomQueries.intValue(db, _sql, productId, transactionId);
    }

    @Override
    public NumberSeriesData getNumberData(final String transactionNumberId) {
        final String _sql = "select * from transactionNumber where transactionNumberId = ?";
        return RoomQueries.read(db, _sql, TransactionDao2Impl::readNumberSeriesData, transactionNumberId);
    }

    static NumberSeriesData readNumberSeriesData(final Cursor _cursor) {
        final int _cursorIndexOfTransactionNumberId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumberId");
        final int _cursorIndexOfNumberSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSeriesId");
        final int _cursorIndexOfLastTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTransactionNumber");
        final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
        final int _cursorIndexOfOtherPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "otherPrefix");
        final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix");
        final int _cursorIndexOfNextNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nextNumber");
        final int _cursorIndexOfFiscalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalYear");
        final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
        final NumberSeriesData _result;
        if (_cursor.moveToFirst()) {
            _result = new NumberSeriesData();
            _result.transactionNumberId = RoomQueries.columnString(_cursor, _cursorIndexOfTransactionNumberId);
            _result.numberSeriesId = RoomQueries.columnString(_cursor, _cursorIndexOfNumberSeriesId);
            _result.lastTransactionNumber = RoomQueries.columnString(_cursor, _cursorIndexOfLastTransactionNumber);
            _result.prefix = RoomQueries.columnString(_cursor, _cursorIndexOfPrefix);
            _result.otherPrefix = RoomQueries.columnString(_cursor, _cursorIndexOfOtherPrefix);
            _result.suffix = RoomQueries.columnString(_cursor, _cursorIndexOfSuffix);
            _result.nextNumber = RoomQueries.columnString(_cursor, _cursorIndexOfNextNumber);
            _result.fiscalYear = RoomQueries.columnString(_cursor, _cursorIndexOfFiscalYear);
            _result.isSystem = RoomQueries.columnInteger(_cursor, _cursorIndexOfIsSystem);
        } else {
            _result = null;
        }
        return _result;
    }

    /**
     * The product's stock at this MRP up to the date.
     */
    @Override
    public int getStockCountByMrp(final String productId, final String transactionId, final Double mrp) {
        final String _sql = "select sum((case when inventory.qty > 0 then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END) * (case when inventory.packQuantity > 0 then inventory.packQuantity when inventory.packQuantity < 0 then inventory.packQuantity else 0 END)) from inventoryProducts inventory where inventory.productId = ? and inventory.transactionDate <= ? and inventory.mrp = ?";
        return RoomQueries.read(db, _sql, RoomQueries::firstInt, productId, transactionId, mrp);
    }

    @Override
    public Date getDateValue(final String transactionId) {
        final String _sql = "select transactionDate from transactions where transactionId = ?";
        return RoomQueries.date(db, _sql, transactionId);
    }

    /**
     * The product's stock up to the date, leaving out the transaction being edited.
     */
    @Override
    public int getStockCountWithBatch(final String productId, final String transactionId, final String batchId) {
        final String _sql = "select sum((case when inventory.qty > 0 then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END) * (case when inventory.packQuantity > 0 then inventory.packQuantity when inventory.packQuantity < 0 then inventory.packQuantity else 0 END)) from inventoryProducts inventory where inventory.productId = ? and inventory.transactionDate <= ? and inventory.transactionId != ?";
        return RoomQueries.intValue(db, _sql, productId, transactionId, batchId);
    }

    @Override
    public ArrayList getTransactionProductBatches(final String transactionId) {
        final String _sql = "select pb.batchId, pb.productId, pb.batchNumber, pb.batchSize, pb.batchMRP, pb.expDate, pb.mfgDate, pb.field1, pb.field2, pb.field3, pb.field4, pb.opening, pb.orderNumber, pb.purchaseRate, pb.additionalData, tpb.transactionProductBatchId, tpb.qty, tpb.transactionProductId, tpb.refTId, tpb.refTpBatchId from transactionProductBatches tpb left join productBatches pb on tpb.batchId = pb.batchId where tpb.transactionId = ?";
        return RoomQueries.read(db, _sql, TransactionDao2Impl::readTransactionProductBatches, transactionId);
    }

    static ArrayList<TransactionProductBatchItem> readTransactionProductBatches(final Cursor _cursor) {
        final ArrayList<TransactionProductBatchItem> _result = new ArrayList<TransactionProductBatchItem>(_cursor.getCount());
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
        final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
        final int _cursorIndexOfTransactionProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionProductId");
        final int _cursorIndexOfRefTId = CursorUtil.getColumnIndexOrThrow(_cursor, "refTId");
        final int _cursorIndexOfRefTpBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "refTpBatchId");
        while (_cursor.moveToNext()) {
            final TransactionProductBatchItem _item = new TransactionProductBatchItem();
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
            _item.setQty(RoomQueries.columnDouble(_cursor, _cursorIndexOfQty));
            _item.setTransactionProductId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionProductId));
            _item.setRefTId(RoomQueries.columnString(_cursor, _cursorIndexOfRefTId));
            _item.setRefTpBatchId(RoomQueries.columnString(_cursor, _cursorIndexOfRefTpBatchId));
            _result.add(_item);
        }
        return _result;
    }

    /**
     * The stock of the product: the sum of its inventory quantities in the base unit.
     */
    @Override
    public Double getProductCost(final String productId) {
        final String _sql = "select sum((case when inventory.qty > 0 then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END) * (case when inventory.packQuantity > 0 then inventory.packQuantity when inventory.packQuantity < 0 then inventory.packQuantity else 0 END)) from inventoryProducts inventory where inventory.productId = ?";
        return RoomQueries.doubleOrNull(db, _sql, productId);
    }

    @Override
    public ArrayList getTransactionProductGroups(final String transactionId) {
        final String _sql = "select tp.*, p.name as productName, u.name as unitName, tc.name as taxCategoryName, p.hsnCode as defaultHsnCode, p.taxCategoryId as defaultTaxCategoryId, dtc.name as defaultTaxCategoryName, dtc.taxValue as defaultTaxValue, dtc.cessValue as defaultCessValue, dtc.isCessApplicable, p.groupTypeId, p.sellingPrice as defaultSellingPrice, p.wholeSalePrice as defaultWholeSalePrice, rt.mergeTransactionNumber, rt.transactionId as baseTransactionId from transactionProducts tp left join products p on tp.productId = p.productId left join units u on tp.unitId = u.unitId left join taxCategory tc on tp.taxCategoryId = tc.taxCategoryId left join taxCategory dtc on p.taxCategoryId = dtc.taxCategoryId left join transactions rt on tp.refTId = rt.transactionId where tp.transactionId = ? order by tp.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionProductSaleItem> _result = new ArrayList<TransactionProductSaleItem>(_cursor.getCount());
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
            final int _cursorIndexOfGroupTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeId");
            final int _cursorIndexOfDefaultSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSellingPrice");
            final int _cursorIndexOfDefaultWholeSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultWholeSalePrice");
            final int _cursorIndexOfMergeTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mergeTransactionNumber");
            final int _cursorIndexOfBaseTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseTransactionId");
            while (_cursor.moveToNext()) {
                final TransactionProductSaleItem _item = new TransactionProductSaleItem();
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
                _item.setGroupTypeId(RoomQueries.columnInteger(_cursor, _cursorIndexOfGroupTypeId));
                _item.setDefaultSellingPrice(RoomQueries.columnDouble(_cursor, _cursorIndexOfDefaultSellingPrice));
                _item.setDefaultWholeSalePrice(RoomQueries.columnDouble(_cursor, _cursorIndexOfDefaultWholeSalePrice));
                _item.setMergeTransactionNumber(RoomQueries.columnString(_cursor, _cursorIndexOfMergeTransactionNumber));
                _item.setBaseTransactionId(RoomQueries.columnString(_cursor, _cursorIndexOfBaseTransactionId));
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    /**
     * The transaction with its party's contact and the names of its category, place of supply,
     * route and form, or null.
     */
    @Override
    public TransactionWithSalesList getTransactionWithSalesList(final String transactionId) {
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
            final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
            final int _cursorIndexOfInvoiceGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceGroupType");
            final int _cursorIndexOfMergeTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mergeTransactionNumber");
            final int _cursorIndexOfExportType = CursorUtil.getColumnIndexOrThrow(_cursor, "exportType");
            final int _cursorIndexOfInvoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceType");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            final int _cursorIndexOfRoundOffValue = CursorUtil.getColumnIndexOrThrow(_cursor, "roundOffValue");
            final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "netAmount");
            final int _cursorIndexOfCreditAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "creditAmount");
            final int _cursorIndexOfSplitPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "splitPayment");
            final int _cursorIndexOfIsRounded = CursorUtil.getColumnIndexOrThrow(_cursor, "isRounded");
            final int _cursorIndexOfPartyName = CursorUtil.getColumnIndexOrThrow(_cursor, "partyName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfPrimaryMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryMobileNumber");
            final int _cursorIndexOfPlaceOfSupplyName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeOfSupplyName");
            final int _cursorIndexOfPlaceOfSupplyCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeOfSupplyCountryName");
            final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
            final int _cursorIndexOfTransactionTypeFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormName");
            final int _cursorIndexOfNumberSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSeriesId");
            final int _cursorIndexOfInvoiceTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTemplate");
            final int _cursorIndexOfTransactionNumberId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumberId");
            final TransactionWithSalesList _result;
            if (_cursor.moveToFirst()) {
                _result = new TransactionWithSalesList();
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
                _result.setExportType(RoomQueries.columnString(_cursor, _cursorIndexOfExportType));
                _result.setInvoiceType(RoomQueries.columnInteger(_cursor, _cursorIndexOfInvoiceType));
                _result.setItemType(RoomQueries.columnInteger(_cursor, _cursorIndexOfItemType));
                _result.setRoundOffValue(RoomQueries.columnDouble(_cursor, _cursorIndexOfRoundOffValue));
                _result.setNetAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfNetAmount));
                _result.setCreditAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfCreditAmount));
                _result.setSplitPayment(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfSplitPayment)));
                _result.setRounded(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfIsRounded)));
                _result.setPartyName(RoomQueries.columnString(_cursor, _cursorIndexOfPartyName));
                _result.setEmail(RoomQueries.columnString(_cursor, _cursorIndexOfEmail));
                _result.setPrimaryMobileNumber(RoomQueries.columnString(_cursor, _cursorIndexOfPrimaryMobileNumber));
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

    /**
     * The date of the last transaction of these types, or null.
     */
    @Override
    public Date toDateFromArrayValue(final int[] date) {
        return RoomQueries.read(db, RoomQueries.acquireIn("select max(transactionDate) from transactions where transactionListId in (", date, ")"), RoomQueries::firstDate);
    }

    @Override
    public ArrayList getTransactionSectionList(final String transactionId) {
        final String _sql = "select * from transactionSections where transactionId = ? order by orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionSectionSaleItem> _result = new ArrayList<TransactionSectionSaleItem>(_cursor.getCount());
            final int _cursorIndexOfTransactionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionSectionId");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            while (_cursor.moveToNext()) {
                final TransactionSectionSaleItem _item = new TransactionSectionSaleItem();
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

    /**
     * When a transaction of these types was last changed, or null.
     */
    @Override
    public Date toDateWithSecondsValue(final int[] date) {
        return RoomQueries.read(db, RoomQueries.acquireIn("select max(modifiedDate) from transactions where transactionListId in (", date, ")"), RoomQueries::firstDate);
    }

    @Override
    public ArrayList getTdsList(final String transactionId) {
        final String _sql = "select tt.*, a.name as tdsAccountName from transactionTds tt left join accounts a on tt.tdsAccountId = a.accountId where tt.transactionId = ?";
        return RoomQueries.read(db, _sql, TransactionDao2Impl::readTdsList, transactionId);
    }

    static ArrayList<TransactionTdsExpenseItem> readTdsList(final Cursor _cursor) {
        final ArrayList<TransactionTdsExpenseItem> _result = new ArrayList<TransactionTdsExpenseItem>(_cursor.getCount());
        final int _cursorIndexOfTransactionTdsId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTdsId");
        final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
        final int _cursorIndexOfTdsAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "tdsAccountId");
        final int _cursorIndexOfAppliedOnAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "appliedOnAmount");
        final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
        final int _cursorIndexOfTdsAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "tdsAccountName");
        while (_cursor.moveToNext()) {
            final TransactionTdsExpenseItem _item = new TransactionTdsExpenseItem();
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
    }

    @Override
    public ArrayList getExpenseTransactions(final String transactionId) {
        final String _sql = "select tl.amount, tl.amountType, a.name, tl.groupId as referenceId from transactionLedgers tl left join accounts a on tl.accountLedgerId = a.accountId where tl.transactionId = ? and tl.isAgainstRef = 0 order by tl.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionExpensePrintItem> _result = new ArrayList<TransactionExpensePrintItem>(_cursor.getCount());
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfAmountType = CursorUtil.getColumnIndexOrThrow(_cursor, "amountType");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
            while (_cursor.moveToNext()) {
                final TransactionExpensePrintItem _item = new TransactionExpensePrintItem();
                _item.setAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfAmount));
                _item.setAmountType(RoomQueries.columnInteger(_cursor, _cursorIndexOfAmountType));
                _item.setName(RoomQueries.columnString(_cursor, _cursorIndexOfName));
                _item.setReferenceId(RoomQueries.columnString(_cursor, _cursorIndexOfReferenceId));
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    @Override
    public ArrayList getTransactionTds(final String transactionId) {
        final String _sql = "select tt.*, a.name as tdsAccountName from transactionTds tt left join accounts a on tt.tdsAccountId = a.accountId where tt.transactionId = ?";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionTdsSaleItem> _result = new ArrayList<TransactionTdsSaleItem>(_cursor.getCount());
            final int _cursorIndexOfTransactionTdsId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTdsId");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfTdsAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "tdsAccountId");
            final int _cursorIndexOfAppliedOnAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "appliedOnAmount");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfTdsAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "tdsAccountName");
            while (_cursor.moveToNext()) {
                final TransactionTdsSaleItem _item = new TransactionTdsSaleItem();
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

    @Override
    public void saveLedgerEntry(final AttachmentEntry entry) {
        RoomQueries.inTransaction(db, () -> documentInsertAdapter.insert(entry));
    }

    /**
     * The bills that the ledger line's references settle.
     */
    @Override
    public ArrayList getExpenseReferences(final String referenceId) {
        final String _sql = "select rt.transactionDate, rt.transactionNumber from transactionLedgers tl inner join transactions rt on tl.refTId = rt.transactionId where tl.groupId = ? and tl.isAgainstRef = 1";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<ExpenseReferences> _result = new ArrayList<ExpenseReferences>(_cursor.getCount());
            final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
            final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumber");
            while (_cursor.moveToNext()) {
                final ExpenseReferences _item = new ExpenseReferences();
                _item.setTransactionDate(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionDate));
                _item.setTransactionNumber(RoomQueries.columnInteger(_cursor, _cursorIndexOfTransactionNumber));
                _result.add(_item);
            }
            return _result;
        }, referenceId);
    }

    @Override
    public void saveBatchDetail(final InventoryProduct inventoryProduct) {
        RoomQueries.inTransaction(db, () -> inventoryInsertAdapter.insert(inventoryProduct));
    }

    @Override
    public ExpensePrintItemModel getExpensePrint(final String transactionId) {
        final String _sql = "select t.transactionDate, t.mergeTransactionNumber as transactionNumber, t.notes, t.roundedAmount, tt.name as invoiceTitle, (select tp.printTemplateId from transactionsTypePrints tp where tp.transactionTypeFormId = t.transactionTypeFormId order by tp.orderNumber limit 1) as templateId from transactions t left join transactionsType tt on t.transactionTypeFormId = tt.transactionTypeFormId where t.transactionId = ?";
        return RoomQueries.read(db, _sql, _cursor -> {
            final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
            final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumber");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfRoundedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "roundedAmount");
            final int _cursorIndexOfInvoiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTitle");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
            final ExpensePrintItemModel _result;
            if (_cursor.moveToFirst()) {
                _result = new ExpensePrintItemModel();
                _result.setTransactionDate(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionDate));
                _result.setTransactionNumber(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionNumber));
                _result.setNotes(RoomQueries.columnString(_cursor, _cursorIndexOfNotes));
                _result.setRoundedAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfRoundedAmount));
                _result.setInvoiceTitle(RoomQueries.columnString(_cursor, _cursorIndexOfInvoiceTitle));
                _result.setTemplateId(RoomQueries.columnString(_cursor, _cursorIndexOfTemplateId));
            } else {
                _result = null;
            }
            return _result;
        }, transactionId);
    }

    @Override
    public void saveInvalidEntry(final AccountItemModel entry) {
        RoomQueries.inTransaction(db, () -> accountBalanceInsertAdapter.insert(entry));
    }

    @Override
    public void saveProductLink(final LedgerAccountItemModel item) {
        RoomQueries.inTransaction(db, () -> ledgerAccountInsertAdapter.insert(item));
    }

    /**
     * The value kept on the device under this key, or null.
     */
    @Override
    public String getFieldValue(final String key) {
        final String _sql = "select LocalValue from localItems where LocalKey = ?";
        return RoomQueries.string(db, _sql, key);
    }

    @Override
    public void savePrintItem(final ProductBalance2 item) {
        RoomQueries.inTransaction(db, () -> productBalanceInsertAdapter.insert(item));
    }

    @Override
    public BusinessSettingsModel getSettingsInstance() {
        final String _sql = "select * from transactionSettings limit 1";
        return RoomQueries.read(db, _sql, TransactionDao2Impl::readSettings);
    }

    static BusinessSettingsModel readSettings(final Cursor _cursor) {
        final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
        final int _cursorIndexOfDefaultPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPaymentMode");
        final int _cursorIndexOfEWayBillConfigValue = CursorUtil.getColumnIndexOrThrow(_cursor, "eWayBillConfigValue");
        final BusinessSettingsModel _result;
        if (_cursor.moveToFirst()) {
            _result = new BusinessSettingsModel();
            _result.isSystem = RoomQueries.columnInteger(_cursor, _cursorIndexOfIsSystem);
            _result.defaultPaymentMode = RoomQueries.columnInteger(_cursor, _cursorIndexOfDefaultPaymentMode);
            _result.eWayBillConfigValue = RoomQueries.columnInteger(_cursor, _cursorIndexOfEWayBillConfigValue);
        } else {
            _result = null;
        }
        return _result;
    }

    /**
     * 1 when the transaction is already stored with this type (an edit), else 0.
     */
    @Override
    public int countTransactionNumber(final Integer transactionListId, final String transactionId) {
        final String _sql = "select count(transactionNumber) from transactions where transactionId = ? and transactionListId = ?";
        return RoomQueries.read(db, _sql, RoomQueries::firstInt, transactionId, transactionListId);
    }

    @Override
    public void saveTdsEntry(final PurchaseBatchItem item) {
        RoomQueries.inTransaction(db, () -> batchInsertAdapter.insert(item));
    }

    /**
     * How many other transactions of the type in the fiscal year carry this number.
     */
    @Override
    public int countInvoiceNumber(final String postTransactionNumber2, final String transactionListId, final String postTransactionId, final String fiscalYearId) {
        final String _sql = "select count(mergeTransactionNumber) from transactions where mergeTransactionNumber = ? and transactionId NOT IN(?) and fiscalYear = ? and transactionListId = ?";
        return RoomQueries.intValue(db, _sql, postTransactionNumber2, postTransactionId, fiscalYearId, transactionListId);
    }

    @Override
    public void saveTransactionItem(final TransactionAddOnsSaleItem transactionItem) {
        RoomQueries.inTransaction(db, () -> addOnInsertAdapter.insert(transactionItem));
    }

    /**
     * The fields of the form's section with the values this transaction gave them.
     */
    @Override
    public ArrayList getProductBatchesList(final String sectionId, final String transactionId, final String transactionTypeFormId) {
        final String _sql = "select ttf.transactionTypeFieldId, ttf.fieldId, ttf.displayName, ttf.isRequired, ttf.additionalData, ttf.transactionTypeId, ttf.transactionTypeFormId, ttf.sectionId, ttf.isHidden, f.name, f.fieldType, f.listId, l.name as listName, f.accountGroupId, ag.name as accountGroupName, s.sectionName, tf.transactionFieldId, tf.fieldValue as value, tf.listItemId, tf.accountLedgerId from transactionTypeField ttf left join fields f on ttf.fieldId = f.fieldId left join lists l on f.listId = l.listsId left join accountGroup ag on f.accountGroupId = ag.accountGroupId left join transactionTypeSections s on ttf.sectionId = s.sectionId left join transactionFields tf on tf.transactionTypeFieldId = ttf.transactionTypeFieldId and tf.transactionId = ? where ttf.sectionId = ? and ttf.transactionTypeFormId = ?";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<ItemModelSale> _result = new ArrayList<ItemModelSale>(_cursor.getCount());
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
                final ItemModelSale _item = new ItemModelSale();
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
    public void deleteTransactionProducts(final String transactionId) {
        RoomQueries.execute(db, productsDeleteStatement, transactionId);
    }

    @Override
    public void saveAddOn(final TransactionFieldSaleItem addOn) {
        RoomQueries.inTransaction(db, () -> fieldInsertAdapter.insert(addOn));
    }

    /**
     * The party's latest active transaction.
     */
    @Override
    public String getPartyIdOf(final String partyId) {
        final String _sql = "select transactionId from transactions where partyId = ? and status = 1 order by transactionDate desc, createdDate desc limit 1";
        return RoomQueries.string(db, _sql, partyId);
    }

    @Override
    public void deleteAddOns(final String transactionId) {
        RoomQueries.execute(db, addOnsDeleteStatement, transactionId);
    }

    @Override
    public void prepareTransaction(final TransactionModel model) {
        RoomQueries.inTransaction(db, () -> headerInsertAdapter.insert(model));
    }

    @Override
    public void deleteSectionsById(final String transactionId) {
        RoomQueries.execute(db, productAddOnsDeleteStatement, transactionId);
    }

    @Override
    public void saveTransactionAddOn(final TransactionLedgerModel item) {
        RoomQueries.inTransaction(db, () -> ledgerInsertAdapter.insert(item));
    }

    @Override
    public void deleteBatches(final String transactionId) {
        RoomQueries.execute(db, inventoryDeleteStatement, transactionId);
    }

    @Override
    public void saveNumberData(final NumberSeriesData model) {
        RoomQueries.inTransaction(db, () -> numberInsertAdapter.insert(model));
    }

    @Override
    public String getLastNumber(final String transactionNumberId) {
        final String _sql = "select lastTransactionNumber from transactionNumber where transactionNumberId = ?";
        return RoomQueries.string(db, _sql, transactionNumberId);
    }

    @Override
    public void deleteTds(final String transactionId) {
        RoomQueries.execute(db, tdsDeleteStatement, transactionId);
    }

    @Override
    public void saveBatchEntry(final ProductBatchDetail inventoryBatchDetail) {
        RoomQueries.inTransaction(db, () -> productAddOnInsertAdapter.insert(inventoryBatchDetail));
    }

    @Override
    public ArrayList getLedgers(final String transactionId) {
        final String _sql = "select tl.transactionLedgerId, tl.accountLedgerId, a.name as accountLedgerName, tl.amount, tl.orderNumber from transactionLedgers tl left join accounts a on tl.accountLedgerId = a.accountId where tl.transactionId = ? order by tl.orderNumber";
        return RoomQueries.read(db, _sql, TransactionDao2Impl::readLedgers, transactionId);
    }

    static ArrayList<LedgerItem> readLedgers(final Cursor _cursor) {
        final ArrayList<LedgerItem> _result = new ArrayList<LedgerItem>(_cursor.getCount());
        final int _cursorIndexOfAccountLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLedgerId");
        final int _cursorIndexOfAccountLedgerName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLedgerName");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
        final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
        while (_cursor.moveToNext()) {
            final LedgerItem _item = new LedgerItem();
            _item.setAccountLedgerId(RoomQueries.columnString(_cursor, _cursorIndexOfAccountLedgerId));
            _item.setAccountLedgerName(RoomQueries.columnString(_cursor, _cursorIndexOfAccountLedgerName));
            _item.setAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfAmount));
            _item.setOrderNumber(RoomQueries.columnInteger(_cursor, _cursorIndexOfOrderNumber));
            _result.add(_item);
        }
        return _result;
    }

    @Override
    public void deleteLedgers(final String transactionId) {
        RoomQueries.execute(db, ledgersDeleteStatement, transactionId);
    }

    @Override
    public void saveTransactionDetail(final TransactionProduct batchItem) {
        RoomQueries.inTransaction(db, () -> batchLineInsertAdapter.insert(batchItem));
    }

    /**
     * The bills and on-account amounts a ledger line of the entry settles.
     */
    @Override
    public ArrayList getReferences(final String transactionId, final String refId) {
        final String _sql = "select tl.isAgainstRef as againstRef, tl.amount, tl.isOnAccount as onAccount, tl.refNumber as referenceNumber, rt.transactionDate, rt.transactionListId, rt.mergeTransactionNumber as transactionNumber from transactionLedgers tl left join transactions rt on tl.refTId = rt.transactionId where tl.transactionId = ? and tl.groupId = ? and (tl.isAgainstRef = 1 or tl.isOnAccount = 1)";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionLedgerReference> _result = new ArrayList<TransactionLedgerReference>(_cursor.getCount());
            final int _cursorIndexOfAgainstRef = CursorUtil.getColumnIndexOrThrow(_cursor, "againstRef");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfOnAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "onAccount");
            final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceNumber");
            final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
            final int _cursorIndexOfTransactionListId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionListId");
            final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumber");
            while (_cursor.moveToNext()) {
                final TransactionLedgerReference _item = new TransactionLedgerReference();
                _item.setAgainstRef(_cursor.getInt(_cursorIndexOfAgainstRef) != 0);
                _item.setAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfAmount));
                _item.setOnAccount(_cursor.getInt(_cursorIndexOfOnAccount) != 0);
                _item.setReferenceNumber(RoomQueries.columnString(_cursor, _cursorIndexOfReferenceNumber));
                _item.setTransactionDate(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionDate));
                _item.setTransactionListId(RoomQueries.columnInteger(_cursor, _cursorIndexOfTransactionListId));
                _item.setTransactionNumber(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionNumber));
                _result.add(_item);
            }
            return _result;
        }, transactionId, refId);
    }

    @Override
    public void setTransactionNumbersUnused(final String transactionId) {
        RoomQueries.execute(db, ledgerAccountsDeleteStatement, transactionId);
    }

    @Override
    public void saveProduct(final TransactionProduct transactionProduct) {
        RoomQueries.inTransaction(db, () -> productInsertAdapter.insert(transactionProduct));
    }

    /**
     * The accounts the stored transaction posts to, read before its postings are cleared.
     */
    @Override
    public ArrayList getPaymentModeList(final String transactionId) {
        final String _sql = "select distinct accountId from ledgerAccounts where transactionId = ? and accountId is not null";
        return RoomQueries.strings(db, _sql, transactionId);
    }

    @Override
    public void deleteSections(final String transactionId) {
        RoomQueries.execute(db, sectionsDeleteStatement, transactionId);
    }

    @Override
    public void saveField(final TransactionSectionItemModel item) {
        RoomQueries.inTransaction(db, () -> sectionInsertAdapter.insert(item));
    }

    @Override
    public String getPreviousNumber(final String transactionNumberId) {
        final String _sql = "select nextNumber from transactionNumber where transactionNumberId = ?";
        return RoomQueries.string(db, _sql, transactionNumberId);
    }

    @Override
    public void deleteTransactionFields(final String transactionId) {
        RoomQueries.execute(db, _preparedStmtOfDeleteTransactionFields, transactionId);
    }

    @Override
    public void saveProductGroup(final TransactionTdsModel productGroup) {
        RoomQueries.inTransaction(db, () -> tdsInsertAdapter.insert(productGroup));
    }

    @Override
    public int countSections(final String sectionId, final String transactionId) {
        final String _sql = "select count(transactionSectionId) from transactionSections where sectionId = ? and transactionId = ?";
        return RoomQueries.intValue(db, _sql, sectionId, transactionId);
    }

    @Override
    public void deleteDocuments(final String transactionId) {
        RoomQueries.execute(db, _preparedStmtOfDeleteDocuments, transactionId);
    }

    /**
     * "true" when the transaction splits its payment over several accounts.
     */
    @Override
    public String getPaymentMode(final String transactionId) {
        final String _sql = "select splitPayment from transactions where transactionId = ?";
        return RoomQueries.string(db, _sql, transactionId);
    }

    @Override
    public ArrayList getAllSettings() {
        final String _sql = "select * from transactionSettings";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<BusinessSettingsModel> _result = new ArrayList<BusinessSettingsModel>(_cursor.getCount());
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
            final int _cursorIndexOfDefaultPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPaymentMode");
            final int _cursorIndexOfEWayBillConfigValue = CursorUtil.getColumnIndexOrThrow(_cursor, "eWayBillConfigValue");
            while (_cursor.moveToNext()) {
                final BusinessSettingsModel _item = new BusinessSettingsModel();
                _item.isSystem = RoomQueries.columnInteger(_cursor, _cursorIndexOfIsSystem);
                _item.defaultPaymentMode = RoomQueries.columnInteger(_cursor, _cursorIndexOfDefaultPaymentMode);
                _item.eWayBillConfigValue = RoomQueries.columnInteger(_cursor, _cursorIndexOfEWayBillConfigValue);
                _result.add(_item);
            }
            return _result;
        });
    }

    @Override
    public void updateBalance(final Double balance, final String accountId) {
        RoomQueries.execute(db, accountBalanceStatement, balance, accountId);
    }

    @Override
    public ArrayList getPartyDetails(final String transactionId) {
        final String _sql = "select a.email, a.accountId as partyId, a.name as partyName, a.primaryMobileNumber from transactions t inner join accounts a on t.partyId = a.accountId where t.transactionId = ?";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<PartyDetailModel> _result = new ArrayList<PartyDetailModel>(_cursor.getCount());
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfPartyId = CursorUtil.getColumnIndexOrThrow(_cursor, "partyId");
            final int _cursorIndexOfPartyName = CursorUtil.getColumnIndexOrThrow(_cursor, "partyName");
            final int _cursorIndexOfPrimaryMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryMobileNumber");
            while (_cursor.moveToNext()) {
                final PartyDetailModel _item = new PartyDetailModel();
                _item.setEmail(RoomQueries.columnString(_cursor, _cursorIndexOfEmail));
                _item.setPartyId(RoomQueries.columnString(_cursor, _cursorIndexOfPartyId));
                _item.setPartyName(RoomQueries.columnString(_cursor, _cursorIndexOfPartyName));
                _item.setPrimaryMobileNumber(RoomQueries.columnString(_cursor, _cursorIndexOfPrimaryMobileNumber));
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    @Override
    public ArrayList getPaymentAccounts(final String transactionId) {
        final String _sql = "select a.name as accountLedgerName, tl.amount from transactionLedgers tl left join accounts a on tl.accountLedgerId = a.accountId where tl.transactionId = ? order by tl.orderNumber";
        return RoomQueries.read(db, _sql, TransactionDao2Impl::readPaymentAccounts, transactionId);
    }

    static ArrayList<PaymentAccount> readPaymentAccounts(final Cursor _cursor) {
        final ArrayList<PaymentAccount> _result = new ArrayList<PaymentAccount>(_cursor.getCount());
        final int _cursorIndexOfAccountLedgerName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLedgerName");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
        while (_cursor.moveToNext()) {
            final PaymentAccount _item = new PaymentAccount();
            _item.setAccountLedgerName(RoomQueries.columnString(_cursor, _cursorIndexOfAccountLedgerName));
            _item.setAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfAmount));
            _result.add(_item);
        }
        return _result;
    }

    @Override
    public void updateStock(final Double costPrice, final String productId) {
        RoomQueries.execute(db, productBalanceStatement, costPrice, productId);
    }

    /**
     * The accounts a split payment went to, with the amount of each.
     */
    @Override
    public ArrayList getPaymentAccountsAlt(final String postTransactionId) {
        final String _sql = "select a.name as accountLedgerName, tl.amount from transactionAdditionalDetails tad inner join transactionLedgers tl on tad.transactionLedgerId = tl.transactionLedgerId left join accounts a on tad.accountId = a.accountId where tad.transactionId = ?";
        return RoomQueries.read(db, _sql, TransactionDao2Impl::readPaymentAccounts, postTransactionId);
    }

    @Override
    public void updateLastNumber(final String transactionNumberId, final String suffix) {
        RoomQueries.execute(db, suffixStatement, suffix, transactionNumberId);
    }

    /**
     * Each line of the orders or challans with the quantity that active transactions have not
     * taken from it yet.
     */
    @Override
    public ArrayList getTransactionsByIds(final String[] salesIds) {
        return RoomQueries.read(db, RoomQueries.acquireIn("select tp.transactionId, tp.transactionProductId, tp.qty - ifnull((select sum(r.qty) from transactionProducts r where r.refTpId = tp.transactionProductId and r.transactionStatus = 1), 0) as leftQty from transactionProducts tp where tp.transactionId in (", salesIds, ")"), TransactionDao2Impl::readRemainingProducts);
    }

    static ArrayList<RemainingTransactionProductItem> readRemainingProducts(final Cursor _cursor) {
        final ArrayList<RemainingTransactionProductItem> _result = new ArrayList<RemainingTransactionProductItem>(_cursor.getCount());
        final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
        final int _cursorIndexOfTransactionProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionProductId");
        final int _cursorIndexOfLeftQty = CursorUtil.getColumnIndexOrThrow(_cursor, "leftQty");
        while (_cursor.moveToNext()) {
            final RemainingTransactionProductItem _item = new RemainingTransactionProductItem();
            _item.setTransactionId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionId));
            _item.setTransactionProductId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionProductId));
            _item.setLeftQty(RoomQueries.columnDouble(_cursor, _cursorIndexOfLeftQty));
            _result.add(_item);
        }
        return _result;
    }

    @Override
    public void saveLastNumber(final Integer transactionListId, final String transactionNumberId) {
        RoomQueries.execute(db, _preparedStmtOfSaveLastNumber, transactionListId, transactionNumberId);
    }

    @Override
    public BusinessSettingsModel getSettings() {
        final String _sql = "select * from transactionSettings where isSystem = 1 limit 1";
        return RoomQueries.read(db, _sql, TransactionDao2Impl::readSettings);
    }

    /**
     * 1 when the series row carries this prefix.
     */
    @Override
    public int countPrefix(final String transactionNumberId, final String prefix) {
        final String _sql = "select count(transactionNumberId) from transactionNumber where transactionNumberId = ? and prefix = ?";
        return RoomQueries.intValue(db, _sql, transactionNumberId, prefix);
    }

    @Override
    public ArrayList getLedgerPrintItems(final String transactionId) {
        final String _sql = "select tl.accountLedgerId as accountId, tl.amount, tl.amountType, a.name, tl.orderNumber, tl.groupId as referenceId from transactionLedgers tl left join accounts a on tl.accountLedgerId = a.accountId where tl.transactionId = ? and tl.isAgainstRef = 0 and tl.isOnAccount = 0 order by tl.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionLedgersPrintItem> _result = new ArrayList<TransactionLedgersPrintItem>(_cursor.getCount());
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfAmountType = CursorUtil.getColumnIndexOrThrow(_cursor, "amountType");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
            while (_cursor.moveToNext()) {
                final TransactionLedgersPrintItem _item = new TransactionLedgersPrintItem();
                _item.setAccountId(RoomQueries.columnString(_cursor, _cursorIndexOfAccountId));
                _item.setAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfAmount));
                _item.setAmountType(RoomQueries.columnInteger(_cursor, _cursorIndexOfAmountType));
                _item.setName(RoomQueries.columnString(_cursor, _cursorIndexOfName));
                _item.setOrderNumber(RoomQueries.columnInteger(_cursor, _cursorIndexOfOrderNumber));
                _item.setReferenceId(RoomQueries.columnString(_cursor, _cursorIndexOfReferenceId));
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    @Override
    public int countPrefixSuffix(final String transactionNumberId, final String prefix, final String suffix) {
        final String _sql = "select count(transactionNumberId) from transactionNumber where transactionNumberId = ? and prefix = ? and suffix = ?";
        return RoomQueries.intValue(db, _sql, transactionNumberId, prefix, suffix);
    }

    @Override
    public PrintFieldVisibilityItem getPrintField(final String fieldName) {
        final String _sql = "select * from printFieldVisibility where fieldId = ? limit 1";
        return RoomQueries.read(db, _sql, _cursor -> {
            final int _cursorIndexOfPrintFieldVisibilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "printFieldVisibilityId");
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final PrintFieldVisibilityItem _result;
            if (_cursor.moveToFirst()) {
                _result = new PrintFieldVisibilityItem();
                _result.setPrintFieldVisibilityId(RoomQueries.columnString(_cursor, _cursorIndexOfPrintFieldVisibilityId));
                _result.setFieldId(RoomQueries.columnString(_cursor, _cursorIndexOfFieldId));
                _result.setStatus(PlaceholderUtil.toBoolean(RoomQueries.columnString(_cursor, _cursorIndexOfStatus)));
            } else {
                _result = null;
            }
            return _result;
        }, fieldName);
    }

    @Override
    public AccountBookPrintItemModel getAccountBookPrint(final String transactionId) {
        final String _sql = "select t.transactionId, t.transactionDate, t.mergeTransactionNumber as transactionNumber, t.notes, t.roundedAmount, t.status, t.transactionListId, tt.name as transactionTypeFormName, tt.name as invoiceTitle, (select tp.printTemplateId from transactionsTypePrints tp where tp.transactionTypeFormId = t.transactionTypeFormId order by tp.orderNumber limit 1) as templateId from transactions t left join transactionsType tt on t.transactionTypeFormId = tt.transactionTypeFormId where t.transactionId = ?";
        return RoomQueries.read(db, _sql, _cursor -> {
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
            final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumber");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfRoundedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "roundedAmount");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfTransactionListId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionListId");
            final int _cursorIndexOfTransactionTypeFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormName");
            final int _cursorIndexOfInvoiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTitle");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
            final AccountBookPrintItemModel _result;
            if (_cursor.moveToFirst()) {
                _result = new AccountBookPrintItemModel();
                _result.setTransactionId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionId));
                _result.setTransactionDate(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionDate));
                _result.setTransactionNumber(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionNumber));
                _result.setNotes(RoomQueries.columnString(_cursor, _cursorIndexOfNotes));
                _result.setRoundedAmount(RoomQueries.columnDouble(_cursor, _cursorIndexOfRoundedAmount));
                _result.setStatus(RoomQueries.columnInteger(_cursor, _cursorIndexOfStatus));
                _result.setTransactionListId(RoomQueries.columnInteger(_cursor, _cursorIndexOfTransactionListId));
                _result.setTransactionTypeFormName(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionTypeFormName));
                _result.setInvoiceTitle(RoomQueries.columnString(_cursor, _cursorIndexOfInvoiceTitle));
                _result.setTemplateId(RoomQueries.columnString(_cursor, _cursorIndexOfTemplateId));
            } else {
                _result = null;
            }
            return _result;
        }, transactionId);
    }

    @Override
    public ArrayList getTransactionProductAddOnsGroups(final String transactionId) {
        final String _sql = "select tpa.*, a.name, a.nature, a.mode, a.saleAccountItemId, a.purchaseAccountItemId from transactionProductsAddOns tpa left join addOns a on tpa.addOnsId = a.addOnsId where tpa.transactionId = ? order by tpa.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<TransactionProductSaleAddOnsItem> _result = new ArrayList<TransactionProductSaleAddOnsItem>(_cursor.getCount());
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
                final TransactionProductSaleAddOnsItem _item = new TransactionProductSaleAddOnsItem();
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

    /**
     * The whole transaction is written in one database transaction; a failure rolls every row
     * back.
     */
    @Override
    public NegativeProductList saveTransaction(final LogEntry logEntry, final TransactionModel transactionModel, final List<TransactionProduct> postTransactionProducts, final List<LedgerAccountItemModel> ledgerTransactionList, final List<TransactionAddOnsSaleItem> transactionDetailList, final List<TransactionTdsModel> productGroupList, final List<TransactionSectionItemModel> log_fields, final List<TransactionFieldSaleItem> log_add_ons, final List<ProductBatchDetail> mInventoryProductList, final List<TransactionLedgerModel> mLedgersList) throws Exception {
        db.beginTransaction();
        try {
            final NegativeProductList _result = super.saveTransaction(logEntry, transactionModel, postTransactionProducts, ledgerTransactionList, transactionDetailList, productGroupList, log_fields, log_add_ons, mInventoryProductList, mLedgersList);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }
}
