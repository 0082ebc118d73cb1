package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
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
        this._preparedStmtOfDeleteTransactionFields = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from transactionFields where transactionFields.transactionId = ?";
            }
        };
        this._preparedStmtOfDeleteDocuments = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from document where document.transactionId = ?";
            }
        };
        this._preparedStmtOfSaveLastNumber = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "update transactionNumber set lastTransactionNumber = ? where transactionNumberId = ?";
            }
        };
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
                final String _tmpBankName;
                if (_cursor.isNull(_cursorIndexOfBankName)) {
                    _tmpBankName = null;
                } else {
                    _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
                }
                _result.setBankName(_tmpBankName);
                final String _tmpTransType;
                if (_cursor.isNull(_cursorIndexOfTransType)) {
                    _tmpTransType = null;
                } else {
                    _tmpTransType = _cursor.getString(_cursorIndexOfTransType);
                }
                _result.setTransType(_tmpTransType);
                final String _tmpRefNumber;
                if (_cursor.isNull(_cursorIndexOfRefNumber)) {
                    _tmpRefNumber = null;
                } else {
                    _tmpRefNumber = _cursor.getString(_cursorIndexOfRefNumber);
                }
                _result.setRefNumber(_tmpRefNumber);
                final String _tmpRefDate;
                if (_cursor.isNull(_cursorIndexOfRefDate)) {
                    _tmpRefDate = null;
                } else {
                    _tmpRefDate = _cursor.getString(_cursorIndexOfRefDate);
                }
                _result.setRefDate(_tmpRefDate);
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
                final String _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                }
                _result.setFieldId(_tmpFieldId);
                final Boolean _tmpStatus;
                final String _tmpStatus_1;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus_1 = null;
                } else {
                    _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
                }
                _tmpStatus = PlaceholderUtil.toBoolean(_tmpStatus_1);
                _result.setStatus(_tmpStatus);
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
                final String _tmpAddressId;
                if (_cursor.isNull(_cursorIndexOfAddressId)) {
                    _tmpAddressId = null;
                } else {
                    _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
                }
                _item.setAddressId(_tmpAddressId);
                final String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                }
                _item.setCountry(_tmpCountry);
                final String _tmpAddressLine;
                if (_cursor.isNull(_cursorIndexOfAddressLine)) {
                    _tmpAddressLine = null;
                } else {
                    _tmpAddressLine = _cursor.getString(_cursorIndexOfAddressLine);
                }
                _item.setAddressLine(_tmpAddressLine);
                final String _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmpState = null;
                } else {
                    _tmpState = _cursor.getString(_cursorIndexOfState);
                }
                _item.setState(_tmpState);
                final String _tmpStateId;
                if (_cursor.isNull(_cursorIndexOfStateId)) {
                    _tmpStateId = null;
                } else {
                    _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
                }
                _item.setStateId(_tmpStateId);
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                _item.setCity(_tmpCity);
                final Integer _tmpGroupTypeId;
                if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
                    _tmpGroupTypeId = null;
                } else {
                    _tmpGroupTypeId = _cursor.getInt(_cursorIndexOfGroupTypeId);
                }
                _item.setGroupTypeId(_tmpGroupTypeId);
                final String _tmpPincode;
                if (_cursor.isNull(_cursorIndexOfPincode)) {
                    _tmpPincode = null;
                } else {
                    _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
                }
                _item.setPincode(_tmpPincode);
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                _item.setPhone(_tmpPhone);
                final String _tmpBaseAccountId;
                if (_cursor.isNull(_cursorIndexOfBaseAccountId)) {
                    _tmpBaseAccountId = null;
                } else {
                    _tmpBaseAccountId = _cursor.getString(_cursorIndexOfBaseAccountId);
                }
                _item.setBaseAccountId(_tmpBaseAccountId);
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
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _result.setTransactionId(_tmpTransactionId);
                final String _tmpPrefix;
                if (_cursor.isNull(_cursorIndexOfPrefix)) {
                    _tmpPrefix = null;
                } else {
                    _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
                }
                _result.setPrefix(_tmpPrefix);
                final Integer _tmpTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
                    _tmpTransactionNumber = null;
                } else {
                    _tmpTransactionNumber = _cursor.getInt(_cursorIndexOfTransactionNumber);
                }
                _result.setTransactionNumber(_tmpTransactionNumber);
                final String _tmpSuffix;
                if (_cursor.isNull(_cursorIndexOfSuffix)) {
                    _tmpSuffix = null;
                } else {
                    _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
                }
                _result.setSuffix(_tmpSuffix);
                final String _tmpTransactionDate;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _tmpTransactionDate = null;
                } else {
                    _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
                }
                _result.setTransactionDate(_tmpTransactionDate);
                final String _tmpSortDate;
                if (_cursor.isNull(_cursorIndexOfSortDate)) {
                    _tmpSortDate = null;
                } else {
                    _tmpSortDate = _cursor.getString(_cursorIndexOfSortDate);
                }
                _result.setSortDate(_tmpSortDate);
                final Integer _tmpTransactionListId;
                if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                    _tmpTransactionListId = null;
                } else {
                    _tmpTransactionListId = _cursor.getInt(_cursorIndexOfTransactionListId);
                }
                _result.setTransactionListId(_tmpTransactionListId);
                final String _tmpTransactionTypeFormId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeFormId)) {
                    _tmpTransactionTypeFormId = null;
                } else {
                    _tmpTransactionTypeFormId = _cursor.getString(_cursorIndexOfTransactionTypeFormId);
                }
                _result.setTransactionTypeFormId(_tmpTransactionTypeFormId);
                final String _tmpRefNumber;
                if (_cursor.isNull(_cursorIndexOfRefNumber)) {
                    _tmpRefNumber = null;
                } else {
                    _tmpRefNumber = _cursor.getString(_cursorIndexOfRefNumber);
                }
                _result.setRefNumber(_tmpRefNumber);
                final String _tmpRefDate;
                if (_cursor.isNull(_cursorIndexOfRefDate)) {
                    _tmpRefDate = null;
                } else {
                    _tmpRefDate = _cursor.getString(_cursorIndexOfRefDate);
                }
                _result.setRefDate(_tmpRefDate);
                final String _tmpPartyId;
                if (_cursor.isNull(_cursorIndexOfPartyId)) {
                    _tmpPartyId = null;
                } else {
                    _tmpPartyId = _cursor.getString(_cursorIndexOfPartyId);
                }
                _result.setPartyId(_tmpPartyId);
                final String _tmpSalesmanId;
                if (_cursor.isNull(_cursorIndexOfSalesmanId)) {
                    _tmpSalesmanId = null;
                } else {
                    _tmpSalesmanId = _cursor.getString(_cursorIndexOfSalesmanId);
                }
                _result.setSalesmanId(_tmpSalesmanId);
                final String _tmpCurrencyId;
                if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                    _tmpCurrencyId = null;
                } else {
                    _tmpCurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
                }
                _result.setCurrencyId(_tmpCurrencyId);
                final Double _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                _result.setAmount(_tmpAmount);
                final Double _tmpRoundedAmount;
                if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
                    _tmpRoundedAmount = null;
                } else {
                    _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
                }
                _result.setRoundedAmount(_tmpRoundedAmount);
                final Double _tmpTaxableValue;
                if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
                }
                _result.setTaxableValue(_tmpTaxableValue);
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                _result.setStatus(_tmpStatus);
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                _result.setNotes(_tmpNotes);
                final Integer _tmpDueType;
                if (_cursor.isNull(_cursorIndexOfDueType)) {
                    _tmpDueType = null;
                } else {
                    _tmpDueType = _cursor.getInt(_cursorIndexOfDueType);
                }
                _result.setDueType(_tmpDueType);
                final Integer _tmpTaxMode;
                if (_cursor.isNull(_cursorIndexOfTaxMode)) {
                    _tmpTaxMode = null;
                } else {
                    _tmpTaxMode = _cursor.getInt(_cursorIndexOfTaxMode);
                }
                _result.setTaxMode(_tmpTaxMode);
                final String _tmpDueDate;
                if (_cursor.isNull(_cursorIndexOfDueDate)) {
                    _tmpDueDate = null;
                } else {
                    _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
                }
                _result.setDueDate(_tmpDueDate);
                final Integer _tmpPaymentMode;
                if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
                    _tmpPaymentMode = null;
                } else {
                    _tmpPaymentMode = _cursor.getInt(_cursorIndexOfPaymentMode);
                }
                _result.setPaymentMode(_tmpPaymentMode);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _result.setAdditionalData(_tmpAdditionalData);
                final String _tmpCreatedDate;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmpCreatedDate = null;
                } else {
                    _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                _result.setCreatedDate(_tmpCreatedDate);
                final String _tmpCreatedBy;
                if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                    _tmpCreatedBy = null;
                } else {
                    _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
                }
                _result.setCreatedBy(_tmpCreatedBy);
                final String _tmpModifiedDate;
                if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
                    _tmpModifiedDate = null;
                } else {
                    _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
                }
                _result.setModifiedDate(_tmpModifiedDate);
                final String _tmpModifiedBy;
                if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
                    _tmpModifiedBy = null;
                } else {
                    _tmpModifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
                }
                _result.setModifiedBy(_tmpModifiedBy);
                final Double _tmpTax;
                if (_cursor.isNull(_cursorIndexOfTax)) {
                    _tmpTax = null;
                } else {
                    _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
                }
                _result.setTax(_tmpTax);
                final Double _tmpGrossAmount;
                if (_cursor.isNull(_cursorIndexOfGrossAmount)) {
                    _tmpGrossAmount = null;
                } else {
                    _tmpGrossAmount = _cursor.getDouble(_cursorIndexOfGrossAmount);
                }
                _result.setGrossAmount(_tmpGrossAmount);
                final Double _tmpOtherCharges;
                if (_cursor.isNull(_cursorIndexOfOtherCharges)) {
                    _tmpOtherCharges = null;
                } else {
                    _tmpOtherCharges = _cursor.getDouble(_cursorIndexOfOtherCharges);
                }
                _result.setOtherCharges(_tmpOtherCharges);
                final String _tmpFiscalYear;
                if (_cursor.isNull(_cursorIndexOfFiscalYear)) {
                    _tmpFiscalYear = null;
                } else {
                    _tmpFiscalYear = _cursor.getString(_cursorIndexOfFiscalYear);
                }
                _result.setFiscalYear(_tmpFiscalYear);
                final Double _tmpDiscount;
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                    _tmpDiscount = null;
                } else {
                    _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
                }
                _result.setDiscount(_tmpDiscount);
                final String _tmpRouteId;
                if (_cursor.isNull(_cursorIndexOfRouteId)) {
                    _tmpRouteId = null;
                } else {
                    _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
                }
                _result.setRouteId(_tmpRouteId);
                final String _tmpParentTransactionId;
                if (_cursor.isNull(_cursorIndexOfParentTransactionId)) {
                    _tmpParentTransactionId = null;
                } else {
                    _tmpParentTransactionId = _cursor.getString(_cursorIndexOfParentTransactionId);
                }
                _result.setParentTransactionId(_tmpParentTransactionId);
                final String _tmpInvoiceGroupType;
                if (_cursor.isNull(_cursorIndexOfInvoiceGroupType)) {
                    _tmpInvoiceGroupType = null;
                } else {
                    _tmpInvoiceGroupType = _cursor.getString(_cursorIndexOfInvoiceGroupType);
                }
                _result.setInvoiceGroupType(_tmpInvoiceGroupType);
                final String _tmpMergeTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
                    _tmpMergeTransactionNumber = null;
                } else {
                    _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
                }
                _result.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                final String _tmpExportType;
                if (_cursor.isNull(_cursorIndexOfExportType)) {
                    _tmpExportType = null;
                } else {
                    _tmpExportType = _cursor.getString(_cursorIndexOfExportType);
                }
                _result.setExportType(_tmpExportType);
                final Integer _tmpInvoiceType;
                if (_cursor.isNull(_cursorIndexOfInvoiceType)) {
                    _tmpInvoiceType = null;
                } else {
                    _tmpInvoiceType = _cursor.getInt(_cursorIndexOfInvoiceType);
                }
                _result.setInvoiceType(_tmpInvoiceType);
                final Double _tmpNetAmount;
                if (_cursor.isNull(_cursorIndexOfNetAmount)) {
                    _tmpNetAmount = null;
                } else {
                    _tmpNetAmount = _cursor.getDouble(_cursorIndexOfNetAmount);
                }
                _result.setNetAmount(_tmpNetAmount);
                final String _tmpParty;
                if (_cursor.isNull(_cursorIndexOfParty)) {
                    _tmpParty = null;
                } else {
                    _tmpParty = _cursor.getString(_cursorIndexOfParty);
                }
                _result.setParty(_tmpParty);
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
                final String _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _tmpAccountId = null;
                } else {
                    _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                }
                _result.setAccountId(_tmpAccountId);
                final String _tmpPartyId;
                if (_cursor.isNull(_cursorIndexOfPartyId)) {
                    _tmpPartyId = null;
                } else {
                    _tmpPartyId = _cursor.getString(_cursorIndexOfPartyId);
                }
                _result.setPartyId(_tmpPartyId);
                final String _tmpPartyName;
                if (_cursor.isNull(_cursorIndexOfPartyName)) {
                    _tmpPartyName = null;
                } else {
                    _tmpPartyName = _cursor.getString(_cursorIndexOfPartyName);
                }
                _result.setPartyName(_tmpPartyName);
                final String _tmpPrimaryMobileNumber;
                if (_cursor.isNull(_cursorIndexOfPrimaryMobileNumber)) {
                    _tmpPrimaryMobileNumber = null;
                } else {
                    _tmpPrimaryMobileNumber = _cursor.getString(_cursorIndexOfPrimaryMobileNumber);
                }
                _result.setPrimaryMobileNumber(_tmpPrimaryMobileNumber);
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                _result.setEmail(_tmpEmail);
                final String _tmpGstNumber;
                if (_cursor.isNull(_cursorIndexOfGstNumber)) {
                    _tmpGstNumber = null;
                } else {
                    _tmpGstNumber = _cursor.getString(_cursorIndexOfGstNumber);
                }
                _result.setGstNumber(_tmpGstNumber);
                final String _tmpMsmeUdyamNumber;
                if (_cursor.isNull(_cursorIndexOfMsmeUdyamNumber)) {
                    _tmpMsmeUdyamNumber = null;
                } else {
                    _tmpMsmeUdyamNumber = _cursor.getString(_cursorIndexOfMsmeUdyamNumber);
                }
                _result.setMsmeUdyamNumber(_tmpMsmeUdyamNumber);
                final String _tmpPanNumber;
                if (_cursor.isNull(_cursorIndexOfPanNumber)) {
                    _tmpPanNumber = null;
                } else {
                    _tmpPanNumber = _cursor.getString(_cursorIndexOfPanNumber);
                }
                _result.setPanNumber(_tmpPanNumber);
                final String _tmpPrintDetails;
                if (_cursor.isNull(_cursorIndexOfPrintDetails)) {
                    _tmpPrintDetails = null;
                } else {
                    _tmpPrintDetails = _cursor.getString(_cursorIndexOfPrintDetails);
                }
                _result.setPrintDetails(_tmpPrintDetails);
                final String _tmpPlaceOfSupply;
                if (_cursor.isNull(_cursorIndexOfPlaceOfSupply)) {
                    _tmpPlaceOfSupply = null;
                } else {
                    _tmpPlaceOfSupply = _cursor.getString(_cursorIndexOfPlaceOfSupply);
                }
                _result.setPlaceOfSupply(_tmpPlaceOfSupply);
                final String _tmpStateCode;
                if (_cursor.isNull(_cursorIndexOfStateCode)) {
                    _tmpStateCode = null;
                } else {
                    _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
                }
                _result.setStateCode(_tmpStateCode);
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
                final String _tmpAddOnsId;
                if (_cursor.isNull(_cursorIndexOfAddOnsId)) {
                    _tmpAddOnsId = null;
                } else {
                    _tmpAddOnsId = _cursor.getString(_cursorIndexOfAddOnsId);
                }
                _item.setAddOnsId(_tmpAddOnsId);
                final String _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                _item.setGroupId(_tmpGroupId);
                final boolean _tmpGst;
                _tmpGst = _cursor.getInt(_cursorIndexOfGst) != 0;
                _item.setGst(_tmpGst);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final Double _tmpPercentage;
                if (_cursor.isNull(_cursorIndexOfPercentage)) {
                    _tmpPercentage = null;
                } else {
                    _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
                }
                _item.setPercentage(_tmpPercentage);
                final Double _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                }
                _item.setValue(_tmpValue);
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
        return RoomQueries.read(db, _sql, _cursor -> {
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
                final String _tmpBatchId;
                if (_cursor.isNull(_cursorIndexOfBatchId)) {
                    _tmpBatchId = null;
                } else {
                    _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
                }
                _item.setBatchId(_tmpBatchId);
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                final String _tmpBatchNumber;
                if (_cursor.isNull(_cursorIndexOfBatchNumber)) {
                    _tmpBatchNumber = null;
                } else {
                    _tmpBatchNumber = _cursor.getString(_cursorIndexOfBatchNumber);
                }
                _item.setBatchNumber(_tmpBatchNumber);
                final String _tmpBatchSize;
                if (_cursor.isNull(_cursorIndexOfBatchSize)) {
                    _tmpBatchSize = null;
                } else {
                    _tmpBatchSize = _cursor.getString(_cursorIndexOfBatchSize);
                }
                _item.setBatchSize(_tmpBatchSize);
                final Double _tmpBatchMRP;
                if (_cursor.isNull(_cursorIndexOfBatchMRP)) {
                    _tmpBatchMRP = null;
                } else {
                    _tmpBatchMRP = _cursor.getDouble(_cursorIndexOfBatchMRP);
                }
                _item.setBatchMRP(_tmpBatchMRP);
                final String _tmpMfgDate;
                if (_cursor.isNull(_cursorIndexOfMfgDate)) {
                    _tmpMfgDate = null;
                } else {
                    _tmpMfgDate = _cursor.getString(_cursorIndexOfMfgDate);
                }
                _item.setMfgDate(_tmpMfgDate);
                final String _tmpExpDate;
                if (_cursor.isNull(_cursorIndexOfExpDate)) {
                    _tmpExpDate = null;
                } else {
                    _tmpExpDate = _cursor.getString(_cursorIndexOfExpDate);
                }
                _item.setExpDate(_tmpExpDate);
                final Double _tmpOpening;
                if (_cursor.isNull(_cursorIndexOfOpening)) {
                    _tmpOpening = null;
                } else {
                    _tmpOpening = _cursor.getDouble(_cursorIndexOfOpening);
                }
                _item.setOpening(_tmpOpening);
                final String _tmpField1;
                if (_cursor.isNull(_cursorIndexOfField1)) {
                    _tmpField1 = null;
                } else {
                    _tmpField1 = _cursor.getString(_cursorIndexOfField1);
                }
                _item.setField1(_tmpField1);
                final String _tmpField2;
                if (_cursor.isNull(_cursorIndexOfField2)) {
                    _tmpField2 = null;
                } else {
                    _tmpField2 = _cursor.getString(_cursorIndexOfField2);
                }
                _item.setField2(_tmpField2);
                final String _tmpField3;
                if (_cursor.isNull(_cursorIndexOfField3)) {
                    _tmpField3 = null;
                } else {
                    _tmpField3 = _cursor.getString(_cursorIndexOfField3);
                }
                _item.setField3(_tmpField3);
                final String _tmpField4;
                if (_cursor.isNull(_cursorIndexOfField4)) {
                    _tmpField4 = null;
                } else {
                    _tmpField4 = _cursor.getString(_cursorIndexOfField4);
                }
                _item.setField4(_tmpField4);
                final Integer _tmpOrderNumber;
                if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                    _tmpOrderNumber = null;
                } else {
                    _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                }
                _item.setOrderNumber(_tmpOrderNumber);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _item.setAdditionalData(_tmpAdditionalData);
                final Double _tmpPurchaseRate;
                if (_cursor.isNull(_cursorIndexOfPurchaseRate)) {
                    _tmpPurchaseRate = null;
                } else {
                    _tmpPurchaseRate = _cursor.getDouble(_cursorIndexOfPurchaseRate);
                }
                _item.setPurchaseRate(_tmpPurchaseRate);
                _result.add(_item);
            }
            return _result;
        }, transactionProductId, transactionId);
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
                final String _tmpTransactionDate;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _tmpTransactionDate = null;
                } else {
                    _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
                }
                _result.setTransactionDate(_tmpTransactionDate);
                final String _tmpTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
                    _tmpTransactionNumber = null;
                } else {
                    _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
                }
                _result.setTransactionNumber(_tmpTransactionNumber);
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                _result.setNotes(_tmpNotes);
                final String _tmpInvoiceTitle;
                if (_cursor.isNull(_cursorIndexOfInvoiceTitle)) {
                    _tmpInvoiceTitle = null;
                } else {
                    _tmpInvoiceTitle = _cursor.getString(_cursorIndexOfInvoiceTitle);
                }
                _result.setInvoiceTitle(_tmpInvoiceTitle);
                final String _tmpTemplateId;
                if (_cursor.isNull(_cursorIndexOfTemplateId)) {
                    _tmpTemplateId = null;
                } else {
                    _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
                }
                _result.setTemplateId(_tmpTemplateId);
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
                final String _tmpPrintTemplateId;
                if (_cursor.isNull(_cursorIndexOfPrintTemplateId)) {
                    _tmpPrintTemplateId = null;
                } else {
                    _tmpPrintTemplateId = _cursor.getString(_cursorIndexOfPrintTemplateId);
                }
                _result.setPrintTemplateId(_tmpPrintTemplateId);
                final boolean _tmpBusinessLogo;
                _tmpBusinessLogo = _cursor.getInt(_cursorIndexOfBusinessLogo) != 0;
                _result.setBusinessLogo(_tmpBusinessLogo);
                final String _tmpTheme;
                if (_cursor.isNull(_cursorIndexOfTheme)) {
                    _tmpTheme = null;
                } else {
                    _tmpTheme = _cursor.getString(_cursorIndexOfTheme);
                }
                _result.setTheme(_tmpTheme);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpBillingLabel;
                if (_cursor.isNull(_cursorIndexOfBillingLabel)) {
                    _tmpBillingLabel = null;
                } else {
                    _tmpBillingLabel = _cursor.getString(_cursorIndexOfBillingLabel);
                }
                _result.setBillingLabel(_tmpBillingLabel);
                final String _tmpShippingLabel;
                if (_cursor.isNull(_cursorIndexOfShippingLabel)) {
                    _tmpShippingLabel = null;
                } else {
                    _tmpShippingLabel = _cursor.getString(_cursorIndexOfShippingLabel);
                }
                _result.setShippingLabel(_tmpShippingLabel);
                final int _tmpTemplateType;
                _tmpTemplateType = _cursor.getInt(_cursorIndexOfTemplateType);
                _result.setTemplateType(_tmpTemplateType);
                final boolean _tmpIsHidden;
                _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden) != 0;
                _result.setHidden(_tmpIsHidden);
                final Integer _tmpInvoiceTemplate;
                if (_cursor.isNull(_cursorIndexOfInvoiceTemplate)) {
                    _tmpInvoiceTemplate = null;
                } else {
                    _tmpInvoiceTemplate = _cursor.getInt(_cursorIndexOfInvoiceTemplate);
                }
                _result.setInvoiceTemplate(_tmpInvoiceTemplate);
                final Boolean _tmpTableRowBorder;
                final String _tmpTableRowBorder_1;
                if (_cursor.isNull(_cursorIndexOfTableRowBorder)) {
                    _tmpTableRowBorder_1 = null;
                } else {
                    _tmpTableRowBorder_1 = _cursor.getString(_cursorIndexOfTableRowBorder);
                }
                _tmpTableRowBorder = PlaceholderUtil.toBoolean(_tmpTableRowBorder_1);
                _result.setTableRowBorder(_tmpTableRowBorder);
                final Boolean _tmpAlternateRowColor;
                final String _tmpAlternateRowColor_1;
                if (_cursor.isNull(_cursorIndexOfAlternateRowColor)) {
                    _tmpAlternateRowColor_1 = null;
                } else {
                    _tmpAlternateRowColor_1 = _cursor.getString(_cursorIndexOfAlternateRowColor);
                }
                _tmpAlternateRowColor = PlaceholderUtil.toBoolean(_tmpAlternateRowColor_1);
                _result.setAlternateRowColor(_tmpAlternateRowColor);
                final String _tmpThemeColor;
                if (_cursor.isNull(_cursorIndexOfThemeColor)) {
                    _tmpThemeColor = null;
                } else {
                    _tmpThemeColor = _cursor.getString(_cursorIndexOfThemeColor);
                }
                _result.setThemeColor(_tmpThemeColor);
                final String _tmpTableRowColor;
                if (_cursor.isNull(_cursorIndexOfTableRowColor)) {
                    _tmpTableRowColor = null;
                } else {
                    _tmpTableRowColor = _cursor.getString(_cursorIndexOfTableRowColor);
                }
                _result.setTableRowColor(_tmpTableRowColor);
                final String _tmpVisibilityConfig;
                if (_cursor.isNull(_cursorIndexOfVisibilityConfig)) {
                    _tmpVisibilityConfig = null;
                } else {
                    _tmpVisibilityConfig = _cursor.getString(_cursorIndexOfVisibilityConfig);
                }
                _result.setVisibilityConfig(_tmpVisibilityConfig);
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
                final String _tmpPrintTemplateFieldId;
                if (_cursor.isNull(_cursorIndexOfPrintTemplateFieldId)) {
                    _tmpPrintTemplateFieldId = null;
                } else {
                    _tmpPrintTemplateFieldId = _cursor.getString(_cursorIndexOfPrintTemplateFieldId);
                }
                _item.setPrintTemplateFieldId(_tmpPrintTemplateFieldId);
                final String _tmpPrintTemplateId;
                if (_cursor.isNull(_cursorIndexOfPrintTemplateId)) {
                    _tmpPrintTemplateId = null;
                } else {
                    _tmpPrintTemplateId = _cursor.getString(_cursorIndexOfPrintTemplateId);
                }
                _item.setPrintTemplateId(_tmpPrintTemplateId);
                final String _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                }
                _item.setFieldId(_tmpFieldId);
                final Integer _tmpOrderNumber;
                if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                    _tmpOrderNumber = null;
                } else {
                    _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                }
                _item.setOrderNumber(_tmpOrderNumber);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final Integer _tmpIsSystem;
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _tmpIsSystem = null;
                } else {
                    _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                }
                _item.setIsSystem(_tmpIsSystem);
                final String _tmpFieldType;
                if (_cursor.isNull(_cursorIndexOfFieldType)) {
                    _tmpFieldType = null;
                } else {
                    _tmpFieldType = _cursor.getString(_cursorIndexOfFieldType);
                }
                _item.setFieldType(_tmpFieldType);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _item.setAdditionalData(_tmpAdditionalData);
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
                final String _tmpPrintSectionId;
                if (_cursor.isNull(_cursorIndexOfPrintSectionId)) {
                    _tmpPrintSectionId = null;
                } else {
                    _tmpPrintSectionId = _cursor.getString(_cursorIndexOfPrintSectionId);
                }
                _item.setPrintSectionId(_tmpPrintSectionId);
                final String _tmpSectionName;
                if (_cursor.isNull(_cursorIndexOfSectionName)) {
                    _tmpSectionName = null;
                } else {
                    _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
                }
                _item.setSectionName(_tmpSectionName);
                final String _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                }
                _item.setFieldId(_tmpFieldId);
                final String _tmpPrintTemplateId;
                if (_cursor.isNull(_cursorIndexOfPrintTemplateId)) {
                    _tmpPrintTemplateId = null;
                } else {
                    _tmpPrintTemplateId = _cursor.getString(_cursorIndexOfPrintTemplateId);
                }
                _item.setPrintTemplateId(_tmpPrintTemplateId);
                final String _tmpFieldName;
                if (_cursor.isNull(_cursorIndexOfFieldName)) {
                    _tmpFieldName = null;
                } else {
                    _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
                }
                _item.setFieldName(_tmpFieldName);
                final String _tmpAddData;
                if (_cursor.isNull(_cursorIndexOfAddData)) {
                    _tmpAddData = null;
                } else {
                    _tmpAddData = _cursor.getString(_cursorIndexOfAddData);
                }
                _item.setAddData(_tmpAddData);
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
                final Integer _tmpIsGst;
                if (_cursor.isNull(_cursorIndexOfIsGst)) {
                    _tmpIsGst = null;
                } else {
                    _tmpIsGst = _cursor.getInt(_cursorIndexOfIsGst);
                }
                _item.setIsGst(_tmpIsGst);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final Integer _tmpNature;
                if (_cursor.isNull(_cursorIndexOfNature)) {
                    _tmpNature = null;
                } else {
                    _tmpNature = _cursor.getInt(_cursorIndexOfNature);
                }
                _item.setNature(_tmpNature);
                final Integer _tmpPercentage;
                if (_cursor.isNull(_cursorIndexOfPercentage)) {
                    _tmpPercentage = null;
                } else {
                    _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
                }
                _item.setPercentage(_tmpPercentage);
                final Double _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                }
                _item.setValue(_tmpValue);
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
                final Double _tmpMrp;
                if (_cursor.isNull(_cursorIndexOfMrp)) {
                    _tmpMrp = null;
                } else {
                    _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
                }
                _item.setMrp(_tmpMrp);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final Double _tmpQty;
                if (_cursor.isNull(_cursorIndexOfQty)) {
                    _tmpQty = null;
                } else {
                    _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
                }
                _item.setQty(_tmpQty);
                final Integer _tmpTransactionProductMode;
                if (_cursor.isNull(_cursorIndexOfTransactionProductMode)) {
                    _tmpTransactionProductMode = null;
                } else {
                    _tmpTransactionProductMode = _cursor.getInt(_cursorIndexOfTransactionProductMode);
                }
                _item.setTransactionProductMode(_tmpTransactionProductMode);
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
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _result.setTransactionId(_tmpTransactionId);
                final String _tmpTransactionDate;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _tmpTransactionDate = null;
                } else {
                    _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
                }
                _result.setTransactionDate(_tmpTransactionDate);
                final String _tmpTransactionListId;
                if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                    _tmpTransactionListId = null;
                } else {
                    _tmpTransactionListId = _cursor.getString(_cursorIndexOfTransactionListId);
                }
                _result.setTransactionListId(_tmpTransactionListId);
                final String _tmpTransactionTypeFormId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeFormId)) {
                    _tmpTransactionTypeFormId = null;
                } else {
                    _tmpTransactionTypeFormId = _cursor.getString(_cursorIndexOfTransactionTypeFormId);
                }
                _result.setTransactionTypeFormId(_tmpTransactionTypeFormId);
                final String _tmpTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
                    _tmpTransactionNumber = null;
                } else {
                    _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
                }
                _result.setTransactionNumber(_tmpTransactionNumber);
                final Integer _tmpInvoiceNumber;
                if (_cursor.isNull(_cursorIndexOfInvoiceNumber)) {
                    _tmpInvoiceNumber = null;
                } else {
                    _tmpInvoiceNumber = _cursor.getInt(_cursorIndexOfInvoiceNumber);
                }
                _result.setInvoiceNumber(_tmpInvoiceNumber);
                final String _tmpPartyId;
                if (_cursor.isNull(_cursorIndexOfPartyId)) {
                    _tmpPartyId = null;
                } else {
                    _tmpPartyId = _cursor.getString(_cursorIndexOfPartyId);
                }
                _result.setPartyId(_tmpPartyId);
                final Double _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                _result.setAmount(_tmpAmount);
                final Double _tmpTaxableValue;
                if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
                }
                _result.setTaxableValue(_tmpTaxableValue);
                final Double _tmpRoundedAmount;
                if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
                    _tmpRoundedAmount = null;
                } else {
                    _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
                }
                _result.setRoundedAmount(_tmpRoundedAmount);
                final Double _tmpRoundOffValue;
                if (_cursor.isNull(_cursorIndexOfRoundOffValue)) {
                    _tmpRoundOffValue = null;
                } else {
                    _tmpRoundOffValue = _cursor.getDouble(_cursorIndexOfRoundOffValue);
                }
                _result.setRoundOffValue(_tmpRoundOffValue);
                final Boolean _tmpIsRounded;
                final String _tmpIsRounded_1;
                if (_cursor.isNull(_cursorIndexOfIsRounded)) {
                    _tmpIsRounded_1 = null;
                } else {
                    _tmpIsRounded_1 = _cursor.getString(_cursorIndexOfIsRounded);
                }
                _tmpIsRounded = PlaceholderUtil.toBoolean(_tmpIsRounded_1);
                _result.setRounded(_tmpIsRounded);
                final Double _tmpOnCredit;
                if (_cursor.isNull(_cursorIndexOfOnCredit)) {
                    _tmpOnCredit = null;
                } else {
                    _tmpOnCredit = _cursor.getDouble(_cursorIndexOfOnCredit);
                }
                _result.setOnCredit(_tmpOnCredit);
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                _result.setNotes(_tmpNotes);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.setDescription(_tmpDescription);
                final String _tmpRefNumber;
                if (_cursor.isNull(_cursorIndexOfRefNumber)) {
                    _tmpRefNumber = null;
                } else {
                    _tmpRefNumber = _cursor.getString(_cursorIndexOfRefNumber);
                }
                _result.setRefNumber(_tmpRefNumber);
                final String _tmpRefDate;
                if (_cursor.isNull(_cursorIndexOfRefDate)) {
                    _tmpRefDate = null;
                } else {
                    _tmpRefDate = _cursor.getString(_cursorIndexOfRefDate);
                }
                _result.setRefDate(_tmpRefDate);
                final Integer _tmpPaymentTerm;
                if (_cursor.isNull(_cursorIndexOfPaymentTerm)) {
                    _tmpPaymentTerm = null;
                } else {
                    _tmpPaymentTerm = _cursor.getInt(_cursorIndexOfPaymentTerm);
                }
                _result.setPaymentTerm(_tmpPaymentTerm);
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                _result.setStatus(_tmpStatus);
                final Integer _tmpIsRcmApplicable;
                if (_cursor.isNull(_cursorIndexOfIsRcmApplicable)) {
                    _tmpIsRcmApplicable = null;
                } else {
                    _tmpIsRcmApplicable = _cursor.getInt(_cursorIndexOfIsRcmApplicable);
                }
                _result.setIsRcmApplicable(_tmpIsRcmApplicable);
                final Boolean _tmpIsItcEligible;
                final String _tmpIsItcEligible_1;
                if (_cursor.isNull(_cursorIndexOfIsItcEligible)) {
                    _tmpIsItcEligible_1 = null;
                } else {
                    _tmpIsItcEligible_1 = _cursor.getString(_cursorIndexOfIsItcEligible);
                }
                _tmpIsItcEligible = PlaceholderUtil.toBoolean(_tmpIsItcEligible_1);
                _result.setItcEligible(_tmpIsItcEligible);
                final Boolean _tmpSplitPayment;
                final String _tmpSplitPayment_1;
                if (_cursor.isNull(_cursorIndexOfSplitPayment)) {
                    _tmpSplitPayment_1 = null;
                } else {
                    _tmpSplitPayment_1 = _cursor.getString(_cursorIndexOfSplitPayment);
                }
                _tmpSplitPayment = PlaceholderUtil.toBoolean(_tmpSplitPayment_1);
                _result.setSplitPayment(_tmpSplitPayment);
                final String _tmpExpenseCategoryName;
                if (_cursor.isNull(_cursorIndexOfExpenseCategoryName)) {
                    _tmpExpenseCategoryName = null;
                } else {
                    _tmpExpenseCategoryName = _cursor.getString(_cursorIndexOfExpenseCategoryName);
                }
                _result.setExpenseCategoryName(_tmpExpenseCategoryName);
                final String _tmpTransactionTypeFormName;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeFormName)) {
                    _tmpTransactionTypeFormName = null;
                } else {
                    _tmpTransactionTypeFormName = _cursor.getString(_cursorIndexOfTransactionTypeFormName);
                }
                _result.setTransactionTypeFormName(_tmpTransactionTypeFormName);
                final String _tmpInvoiceTitle;
                if (_cursor.isNull(_cursorIndexOfInvoiceTitle)) {
                    _tmpInvoiceTitle = null;
                } else {
                    _tmpInvoiceTitle = _cursor.getString(_cursorIndexOfInvoiceTitle);
                }
                _result.setInvoiceTitle(_tmpInvoiceTitle);
                final String _tmpPrintTemplateId;
                if (_cursor.isNull(_cursorIndexOfPrintTemplateId)) {
                    _tmpPrintTemplateId = null;
                } else {
                    _tmpPrintTemplateId = _cursor.getString(_cursorIndexOfPrintTemplateId);
                }
                _result.setPrintTemplateId(_tmpPrintTemplateId);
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
            final String _tmpTransactionFieldId;
            if (_cursor.isNull(_cursorIndexOfTransactionFieldId)) {
                _tmpTransactionFieldId = null;
            } else {
                _tmpTransactionFieldId = _cursor.getString(_cursorIndexOfTransactionFieldId);
            }
            _item.setTransactionFieldId(_tmpTransactionFieldId);
            final String _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                _tmpTransactionId = null;
            } else {
                _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            }
            _item.setTransactionId(_tmpTransactionId);
            final String _tmpSectionId;
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
                _tmpSectionId = null;
            } else {
                _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
            }
            _item.setSectionId(_tmpSectionId);
            final String _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                _tmpOrderNumber = null;
            } else {
                _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
            }
            _item.setOrderNumber(_tmpOrderNumber);
            final String _tmpFieldId;
            if (_cursor.isNull(_cursorIndexOfFieldId)) {
                _tmpFieldId = null;
            } else {
                _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
            }
            _item.setFieldId(_tmpFieldId);
            final String _tmpFieldName;
            if (_cursor.isNull(_cursorIndexOfFieldName)) {
                _tmpFieldName = null;
            } else {
                _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
            }
            _item.setFieldName(_tmpFieldName);
            final String _tmpFieldDataType;
            if (_cursor.isNull(_cursorIndexOfFieldDataType)) {
                _tmpFieldDataType = null;
            } else {
                _tmpFieldDataType = _cursor.getString(_cursorIndexOfFieldDataType);
            }
            _item.setFieldDataType(_tmpFieldDataType);
            final String _tmpFieldValue;
            if (_cursor.isNull(_cursorIndexOfFieldValue)) {
                _tmpFieldValue = null;
            } else {
                _tmpFieldValue = _cursor.getString(_cursorIndexOfFieldValue);
            }
            _item.setFieldValue(_tmpFieldValue);
            final String _tmpTransactionTypeFieldId;
            if (_cursor.isNull(_cursorIndexOfTransactionTypeFieldId)) {
                _tmpTransactionTypeFieldId = null;
            } else {
                _tmpTransactionTypeFieldId = _cursor.getString(_cursorIndexOfTransactionTypeFieldId);
            }
            _item.setTransactionTypeFieldId(_tmpTransactionTypeFieldId);
            final String _tmpListItemId;
            if (_cursor.isNull(_cursorIndexOfListItemId)) {
                _tmpListItemId = null;
            } else {
                _tmpListItemId = _cursor.getString(_cursorIndexOfListItemId);
            }
            _item.setListItemId(_tmpListItemId);
            final String _tmpAccountLedgerId;
            if (_cursor.isNull(_cursorIndexOfAccountLedgerId)) {
                _tmpAccountLedgerId = null;
            } else {
                _tmpAccountLedgerId = _cursor.getString(_cursorIndexOfAccountLedgerId);
            }
            _item.setAccountLedgerId(_tmpAccountLedgerId);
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
                final String _tmpTransactionAddOnsId;
                if (_cursor.isNull(_cursorIndexOfTransactionAddOnsId)) {
                    _tmpTransactionAddOnsId = null;
                } else {
                    _tmpTransactionAddOnsId = _cursor.getString(_cursorIndexOfTransactionAddOnsId);
                }
                _item.setTransactionAddOnsId(_tmpTransactionAddOnsId);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final String _tmpOrderNumber;
                if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                    _tmpOrderNumber = null;
                } else {
                    _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
                }
                _item.setOrderNumber(_tmpOrderNumber);
                final String _tmpAddOnsId;
                if (_cursor.isNull(_cursorIndexOfAddOnsId)) {
                    _tmpAddOnsId = null;
                } else {
                    _tmpAddOnsId = _cursor.getString(_cursorIndexOfAddOnsId);
                }
                _item.setAddOnsId(_tmpAddOnsId);
                final Integer _tmpAddOnsNature;
                if (_cursor.isNull(_cursorIndexOfAddOnsNature)) {
                    _tmpAddOnsNature = null;
                } else {
                    _tmpAddOnsNature = _cursor.getInt(_cursorIndexOfAddOnsNature);
                }
                _item.setAddOnsNature(_tmpAddOnsNature);
                final Integer _tmpAddOnsMode;
                if (_cursor.isNull(_cursorIndexOfAddOnsMode)) {
                    _tmpAddOnsMode = null;
                } else {
                    _tmpAddOnsMode = _cursor.getInt(_cursorIndexOfAddOnsMode);
                }
                _item.setAddOnsMode(_tmpAddOnsMode);
                final Integer _tmpAddOnsType;
                if (_cursor.isNull(_cursorIndexOfAddOnsType)) {
                    _tmpAddOnsType = null;
                } else {
                    _tmpAddOnsType = _cursor.getInt(_cursorIndexOfAddOnsType);
                }
                _item.setAddOnsType(_tmpAddOnsType);
                final String _tmpAddOnsName;
                if (_cursor.isNull(_cursorIndexOfAddOnsName)) {
                    _tmpAddOnsName = null;
                } else {
                    _tmpAddOnsName = _cursor.getString(_cursorIndexOfAddOnsName);
                }
                _item.setAddOnsName(_tmpAddOnsName);
                final Double _tmpPercentage;
                if (_cursor.isNull(_cursorIndexOfPercentage)) {
                    _tmpPercentage = null;
                } else {
                    _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
                }
                _item.setPercentage(_tmpPercentage);
                final Double _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                }
                _item.setValue(_tmpValue);
                final Double _tmpFullTaxableValue;
                if (_cursor.isNull(_cursorIndexOfFullTaxableValue)) {
                    _tmpFullTaxableValue = null;
                } else {
                    _tmpFullTaxableValue = _cursor.getDouble(_cursorIndexOfFullTaxableValue);
                }
                _item.setFullTaxableValue(_tmpFullTaxableValue);
                final Double _tmpAddOnTaxableValue;
                if (_cursor.isNull(_cursorIndexOfAddOnTaxableValue)) {
                    _tmpAddOnTaxableValue = null;
                } else {
                    _tmpAddOnTaxableValue = _cursor.getDouble(_cursorIndexOfAddOnTaxableValue);
                }
                _item.setAddOnTaxableValue(_tmpAddOnTaxableValue);
                final Integer _tmpIsGst;
                if (_cursor.isNull(_cursorIndexOfIsGst)) {
                    _tmpIsGst = null;
                } else {
                    _tmpIsGst = _cursor.getInt(_cursorIndexOfIsGst);
                }
                _item.setIsGst(_tmpIsGst);
                final Integer _tmpAppliedOn;
                if (_cursor.isNull(_cursorIndexOfAppliedOn)) {
                    _tmpAppliedOn = null;
                } else {
                    _tmpAppliedOn = _cursor.getInt(_cursorIndexOfAppliedOn);
                }
                _item.setAppliedOn(_tmpAppliedOn);
                final boolean _tmpAdjustInTotal;
                _tmpAdjustInTotal = _cursor.getInt(_cursorIndexOfAdjustInTotal) != 0;
                _item.setAdjustInTotal(_tmpAdjustInTotal);
                final boolean _tmpIsDefault;
                _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault) != 0;
                _item.setDefault(_tmpIsDefault);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final Integer _tmpNature;
                if (_cursor.isNull(_cursorIndexOfNature)) {
                    _tmpNature = null;
                } else {
                    _tmpNature = _cursor.getInt(_cursorIndexOfNature);
                }
                _item.setNature(_tmpNature);
                final Integer _tmpMode;
                if (_cursor.isNull(_cursorIndexOfMode)) {
                    _tmpMode = null;
                } else {
                    _tmpMode = _cursor.getInt(_cursorIndexOfMode);
                }
                _item.setMode(_tmpMode);
                final String _tmpSaleAccountItemId;
                if (_cursor.isNull(_cursorIndexOfSaleAccountItemId)) {
                    _tmpSaleAccountItemId = null;
                } else {
                    _tmpSaleAccountItemId = _cursor.getString(_cursorIndexOfSaleAccountItemId);
                }
                _item.setSaleAccountItemId(_tmpSaleAccountItemId);
                final String _tmpPurchaseAccountItemId;
                if (_cursor.isNull(_cursorIndexOfPurchaseAccountItemId)) {
                    _tmpPurchaseAccountItemId = null;
                } else {
                    _tmpPurchaseAccountItemId = _cursor.getString(_cursorIndexOfPurchaseAccountItemId);
                }
                _item.setPurchaseAccountItemId(_tmpPurchaseAccountItemId);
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
                final String _tmpTransactionProductId;
                if (_cursor.isNull(_cursorIndexOfTransactionProductId)) {
                    _tmpTransactionProductId = null;
                } else {
                    _tmpTransactionProductId = _cursor.getString(_cursorIndexOfTransactionProductId);
                }
                _item.setTransactionProductId(_tmpTransactionProductId);
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                final String _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                _item.setGroupId(_tmpGroupId);
                final String _tmpItemName;
                if (_cursor.isNull(_cursorIndexOfItemName)) {
                    _tmpItemName = null;
                } else {
                    _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                }
                _item.setItemName(_tmpItemName);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final String _tmpItemDescription;
                if (_cursor.isNull(_cursorIndexOfItemDescription)) {
                    _tmpItemDescription = null;
                } else {
                    _tmpItemDescription = _cursor.getString(_cursorIndexOfItemDescription);
                }
                _item.setItemDescription(_tmpItemDescription);
                final String _tmpHsn;
                if (_cursor.isNull(_cursorIndexOfHsn)) {
                    _tmpHsn = null;
                } else {
                    _tmpHsn = _cursor.getString(_cursorIndexOfHsn);
                }
                _item.setHsn(_tmpHsn);
                final Double _tmpQty;
                if (_cursor.isNull(_cursorIndexOfQty)) {
                    _tmpQty = null;
                } else {
                    _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
                }
                _item.setQty(_tmpQty);
                final String _tmpUnitName;
                if (_cursor.isNull(_cursorIndexOfUnitName)) {
                    _tmpUnitName = null;
                } else {
                    _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
                }
                _item.setUnitName(_tmpUnitName);
                final String _tmpUnitId;
                if (_cursor.isNull(_cursorIndexOfUnitId)) {
                    _tmpUnitId = null;
                } else {
                    _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
                }
                _item.setUnitId(_tmpUnitId);
                final Double _tmpMrp;
                if (_cursor.isNull(_cursorIndexOfMrp)) {
                    _tmpMrp = null;
                } else {
                    _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
                }
                _item.setMrp(_tmpMrp);
                final Double _tmpRate;
                if (_cursor.isNull(_cursorIndexOfRate)) {
                    _tmpRate = null;
                } else {
                    _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
                }
                _item.setRate(_tmpRate);
                final Double _tmpTaxableValue;
                if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
                }
                _item.setTaxableValue(_tmpTaxableValue);
                final Double _tmpNetAmount;
                if (_cursor.isNull(_cursorIndexOfNetAmount)) {
                    _tmpNetAmount = null;
                } else {
                    _tmpNetAmount = _cursor.getDouble(_cursorIndexOfNetAmount);
                }
                _item.setNetAmount(_tmpNetAmount);
                final Integer _tmpOrderNumber;
                if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                    _tmpOrderNumber = null;
                } else {
                    _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                }
                _item.setOrderNumber(_tmpOrderNumber);
                final String _tmpProductCode;
                if (_cursor.isNull(_cursorIndexOfProductCode)) {
                    _tmpProductCode = null;
                } else {
                    _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                }
                _item.setProductCode(_tmpProductCode);
                final String _tmpBrandName;
                if (_cursor.isNull(_cursorIndexOfBrandName)) {
                    _tmpBrandName = null;
                } else {
                    _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                }
                _item.setBrandName(_tmpBrandName);
                final String _tmpCompanyName;
                if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                    _tmpCompanyName = null;
                } else {
                    _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                }
                _item.setCompanyName(_tmpCompanyName);
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                _item.setCategoryName(_tmpCategoryName);
                final String _tmpBaseTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfBaseTransactionNumber)) {
                    _tmpBaseTransactionNumber = null;
                } else {
                    _tmpBaseTransactionNumber = _cursor.getString(_cursorIndexOfBaseTransactionNumber);
                }
                _item.setBaseTransactionNumber(_tmpBaseTransactionNumber);
                final String _tmpBaseTransactionListId;
                if (_cursor.isNull(_cursorIndexOfBaseTransactionListId)) {
                    _tmpBaseTransactionListId = null;
                } else {
                    _tmpBaseTransactionListId = _cursor.getString(_cursorIndexOfBaseTransactionListId);
                }
                _item.setBaseTransactionListId(_tmpBaseTransactionListId);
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
            final String _tmpTransactionSectionId;
            if (_cursor.isNull(_cursorIndexOfTransactionSectionId)) {
                _tmpTransactionSectionId = null;
            } else {
                _tmpTransactionSectionId = _cursor.getString(_cursorIndexOfTransactionSectionId);
            }
            _item.setTransactionSectionId(_tmpTransactionSectionId);
            final String _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                _tmpTransactionId = null;
            } else {
                _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            }
            _item.setTransactionId(_tmpTransactionId);
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
                _tmpSectionName = null;
            } else {
                _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            _item.setSectionName(_tmpSectionName);
            final String _tmpSectionId;
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
                _tmpSectionId = null;
            } else {
                _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
            }
            _item.setSectionId(_tmpSectionId);
            final Integer _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                _tmpOrderNumber = null;
            } else {
                _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            }
            _item.setOrderNumber(_tmpOrderNumber);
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
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select min(transactionDate) from transactions where transactionListId in (");
        final int _inputSizeDate = date == null ? 1 : date.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeDate);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = _inputSizeDate;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (date == null) {
            _statement.bindNull(_argIndex);
            _argIndex++;
        } else {
            for (int _item : date) {
                _statement.bindLong(_argIndex, _item);
                _argIndex++;
            }
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final Date _result;
            if (_cursor.moveToFirst()) {
                final Date _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = DateConverter.parseIsoDate(_cursor.getString(0));
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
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
            final String _tmpDocumentId;
            if (_cursor.isNull(_cursorIndexOfDocumentId)) {
                _tmpDocumentId = null;
            } else {
                _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
            }
            _item.setDocumentId(_tmpDocumentId);
            final String _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                _tmpTransactionId = null;
            } else {
                _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            }
            _item.setTransactionId(_tmpTransactionId);
            final String _tmpBackupChunkId;
            if (_cursor.isNull(_cursorIndexOfBackupChunkId)) {
                _tmpBackupChunkId = null;
            } else {
                _tmpBackupChunkId = _cursor.getString(_cursorIndexOfBackupChunkId);
            }
            _item.setBackupChunkId(_tmpBackupChunkId);
            final String _tmpDriveFileId;
            if (_cursor.isNull(_cursorIndexOfDriveFileId)) {
                _tmpDriveFileId = null;
            } else {
                _tmpDriveFileId = _cursor.getString(_cursorIndexOfDriveFileId);
            }
            _item.setDriveFileId(_tmpDriveFileId);
            final String _tmpDriveFileName;
            if (_cursor.isNull(_cursorIndexOfDriveFileName)) {
                _tmpDriveFileName = null;
            } else {
                _tmpDriveFileName = _cursor.getString(_cursorIndexOfDriveFileName);
            }
            _item.setDriveFileName(_tmpDriveFileName);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
                _tmpFilePath = null;
            } else {
                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _item.setFilePath(_tmpFilePath);
            final String _tmpFileUri;
            if (_cursor.isNull(_cursorIndexOfFileUri)) {
                _tmpFileUri = null;
            } else {
                _tmpFileUri = _cursor.getString(_cursorIndexOfFileUri);
            }
            _item.setFileUri(_tmpFileUri);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
                _tmpFileName = null;
            } else {
                _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            _item.setFileName(_tmpFileName);
            final String _tmpFileExtension;
            if (_cursor.isNull(_cursorIndexOfFileExtension)) {
                _tmpFileExtension = null;
            } else {
                _tmpFileExtension = _cursor.getString(_cursorIndexOfFileExtension);
            }
            _item.setFileExtension(_tmpFileExtension);
            final Integer _tmpUploadStatus;
            if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
                _tmpUploadStatus = null;
            } else {
                _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
            }
            _item.setUploadStatus(_tmpUploadStatus);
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
                final String _tmpTransactionFieldId;
                if (_cursor.isNull(_cursorIndexOfTransactionFieldId)) {
                    _tmpTransactionFieldId = null;
                } else {
                    _tmpTransactionFieldId = _cursor.getString(_cursorIndexOfTransactionFieldId);
                }
                _item.setTransactionFieldId(_tmpTransactionFieldId);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final String _tmpSectionId;
                if (_cursor.isNull(_cursorIndexOfSectionId)) {
                    _tmpSectionId = null;
                } else {
                    _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
                }
                _item.setSectionId(_tmpSectionId);
                final String _tmpOrderNumber;
                if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                    _tmpOrderNumber = null;
                } else {
                    _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
                }
                _item.setOrderNumber(_tmpOrderNumber);
                final String _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                }
                _item.setFieldId(_tmpFieldId);
                final String _tmpFieldName;
                if (_cursor.isNull(_cursorIndexOfFieldName)) {
                    _tmpFieldName = null;
                } else {
                    _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
                }
                _item.setFieldName(_tmpFieldName);
                final String _tmpFieldDataType;
                if (_cursor.isNull(_cursorIndexOfFieldDataType)) {
                    _tmpFieldDataType = null;
                } else {
                    _tmpFieldDataType = _cursor.getString(_cursorIndexOfFieldDataType);
                }
                _item.setFieldDataType(_tmpFieldDataType);
                final String _tmpFieldValue;
                if (_cursor.isNull(_cursorIndexOfFieldValue)) {
                    _tmpFieldValue = null;
                } else {
                    _tmpFieldValue = _cursor.getString(_cursorIndexOfFieldValue);
                }
                _item.setFieldValue(_tmpFieldValue);
                final String _tmpTransactionTypeFieldId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeFieldId)) {
                    _tmpTransactionTypeFieldId = null;
                } else {
                    _tmpTransactionTypeFieldId = _cursor.getString(_cursorIndexOfTransactionTypeFieldId);
                }
                _item.setTransactionTypeFieldId(_tmpTransactionTypeFieldId);
                final String _tmpListItemId;
                if (_cursor.isNull(_cursorIndexOfListItemId)) {
                    _tmpListItemId = null;
                } else {
                    _tmpListItemId = _cursor.getString(_cursorIndexOfListItemId);
                }
                _item.setListItemId(_tmpListItemId);
                final String _tmpAccountLedgerId;
                if (_cursor.isNull(_cursorIndexOfAccountLedgerId)) {
                    _tmpAccountLedgerId = null;
                } else {
                    _tmpAccountLedgerId = _cursor.getString(_cursorIndexOfAccountLedgerId);
                }
                _item.setAccountLedgerId(_tmpAccountLedgerId);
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
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        if (productId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, productId);
        }
        if (transactionId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, transactionId);
        }
        if (mrp == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindDouble(3, mrp);
        }
        if (batchId == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, batchId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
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
            final String _tmpTransactionNumberId;
            if (_cursor.isNull(_cursorIndexOfTransactionNumberId)) {
                _tmpTransactionNumberId = null;
            } else {
                _tmpTransactionNumberId = _cursor.getString(_cursorIndexOfTransactionNumberId);
            }
            _result.transactionNumberId = _tmpTransactionNumberId;
            final String _tmpNumberSeriesId;
            if (_cursor.isNull(_cursorIndexOfNumberSeriesId)) {
                _tmpNumberSeriesId = null;
            } else {
                _tmpNumberSeriesId = _cursor.getString(_cursorIndexOfNumberSeriesId);
            }
            _result.numberSeriesId = _tmpNumberSeriesId;
            final String _tmpLastTransactionNumber;
            if (_cursor.isNull(_cursorIndexOfLastTransactionNumber)) {
                _tmpLastTransactionNumber = null;
            } else {
                _tmpLastTransactionNumber = _cursor.getString(_cursorIndexOfLastTransactionNumber);
            }
            _result.lastTransactionNumber = _tmpLastTransactionNumber;
            final String _tmpPrefix;
            if (_cursor.isNull(_cursorIndexOfPrefix)) {
                _tmpPrefix = null;
            } else {
                _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            }
            _result.prefix = _tmpPrefix;
            final String _tmpOtherPrefix;
            if (_cursor.isNull(_cursorIndexOfOtherPrefix)) {
                _tmpOtherPrefix = null;
            } else {
                _tmpOtherPrefix = _cursor.getString(_cursorIndexOfOtherPrefix);
            }
            _result.otherPrefix = _tmpOtherPrefix;
            final String _tmpSuffix;
            if (_cursor.isNull(_cursorIndexOfSuffix)) {
                _tmpSuffix = null;
            } else {
                _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
            }
            _result.suffix = _tmpSuffix;
            final String _tmpNextNumber;
            if (_cursor.isNull(_cursorIndexOfNextNumber)) {
                _tmpNextNumber = null;
            } else {
                _tmpNextNumber = _cursor.getString(_cursorIndexOfNextNumber);
            }
            _result.nextNumber = _tmpNextNumber;
            final String _tmpFiscalYear;
            if (_cursor.isNull(_cursorIndexOfFiscalYear)) {
                _tmpFiscalYear = null;
            } else {
                _tmpFiscalYear = _cursor.getString(_cursorIndexOfFiscalYear);
            }
            _result.fiscalYear = _tmpFiscalYear;
            final Integer _tmpIsSystem;
            if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                _tmpIsSystem = null;
            } else {
                _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
            }
            _result.isSystem = _tmpIsSystem;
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
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (productId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, productId);
        }
        if (transactionId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, transactionId);
        }
        if (mrp == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindDouble(3, mrp);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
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
            final String _tmpBatchId;
            if (_cursor.isNull(_cursorIndexOfBatchId)) {
                _tmpBatchId = null;
            } else {
                _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
            }
            _item.setBatchId(_tmpBatchId);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
            } else {
                _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final String _tmpBatchNumber;
            if (_cursor.isNull(_cursorIndexOfBatchNumber)) {
                _tmpBatchNumber = null;
            } else {
                _tmpBatchNumber = _cursor.getString(_cursorIndexOfBatchNumber);
            }
            _item.setBatchNumber(_tmpBatchNumber);
            final String _tmpBatchSize;
            if (_cursor.isNull(_cursorIndexOfBatchSize)) {
                _tmpBatchSize = null;
            } else {
                _tmpBatchSize = _cursor.getString(_cursorIndexOfBatchSize);
            }
            _item.setBatchSize(_tmpBatchSize);
            final Double _tmpBatchMRP;
            if (_cursor.isNull(_cursorIndexOfBatchMRP)) {
                _tmpBatchMRP = null;
            } else {
                _tmpBatchMRP = _cursor.getDouble(_cursorIndexOfBatchMRP);
            }
            _item.setBatchMRP(_tmpBatchMRP);
            final String _tmpExpDate;
            if (_cursor.isNull(_cursorIndexOfExpDate)) {
                _tmpExpDate = null;
            } else {
                _tmpExpDate = _cursor.getString(_cursorIndexOfExpDate);
            }
            _item.setExpDate(_tmpExpDate);
            final String _tmpMfgDate;
            if (_cursor.isNull(_cursorIndexOfMfgDate)) {
                _tmpMfgDate = null;
            } else {
                _tmpMfgDate = _cursor.getString(_cursorIndexOfMfgDate);
            }
            _item.setMfgDate(_tmpMfgDate);
            final String _tmpField1;
            if (_cursor.isNull(_cursorIndexOfField1)) {
                _tmpField1 = null;
            } else {
                _tmpField1 = _cursor.getString(_cursorIndexOfField1);
            }
            _item.setField1(_tmpField1);
            final String _tmpField2;
            if (_cursor.isNull(_cursorIndexOfField2)) {
                _tmpField2 = null;
            } else {
                _tmpField2 = _cursor.getString(_cursorIndexOfField2);
            }
            _item.setField2(_tmpField2);
            final String _tmpField3;
            if (_cursor.isNull(_cursorIndexOfField3)) {
                _tmpField3 = null;
            } else {
                _tmpField3 = _cursor.getString(_cursorIndexOfField3);
            }
            _item.setField3(_tmpField3);
            final String _tmpField4;
            if (_cursor.isNull(_cursorIndexOfField4)) {
                _tmpField4 = null;
            } else {
                _tmpField4 = _cursor.getString(_cursorIndexOfField4);
            }
            _item.setField4(_tmpField4);
            final Double _tmpOpening;
            if (_cursor.isNull(_cursorIndexOfOpening)) {
                _tmpOpening = null;
            } else {
                _tmpOpening = _cursor.getDouble(_cursorIndexOfOpening);
            }
            _item.setOpening(_tmpOpening);
            final Integer _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                _tmpOrderNumber = null;
            } else {
                _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            }
            _item.setOrderNumber(_tmpOrderNumber);
            final Double _tmpPurchaseRate;
            if (_cursor.isNull(_cursorIndexOfPurchaseRate)) {
                _tmpPurchaseRate = null;
            } else {
                _tmpPurchaseRate = _cursor.getDouble(_cursorIndexOfPurchaseRate);
            }
            _item.setPurchaseRate(_tmpPurchaseRate);
            final String _tmpAdditionalData;
            if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                _tmpAdditionalData = null;
            } else {
                _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
            }
            _item.setAdditionalData(_tmpAdditionalData);
            final Double _tmpQty;
            if (_cursor.isNull(_cursorIndexOfQty)) {
                _tmpQty = null;
            } else {
                _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
            }
            _item.setQty(_tmpQty);
            final String _tmpTransactionProductId;
            if (_cursor.isNull(_cursorIndexOfTransactionProductId)) {
                _tmpTransactionProductId = null;
            } else {
                _tmpTransactionProductId = _cursor.getString(_cursorIndexOfTransactionProductId);
            }
            _item.setTransactionProductId(_tmpTransactionProductId);
            final String _tmpRefTId;
            if (_cursor.isNull(_cursorIndexOfRefTId)) {
                _tmpRefTId = null;
            } else {
                _tmpRefTId = _cursor.getString(_cursorIndexOfRefTId);
            }
            _item.setRefTId(_tmpRefTId);
            final String _tmpRefTpBatchId;
            if (_cursor.isNull(_cursorIndexOfRefTpBatchId)) {
                _tmpRefTpBatchId = null;
            } else {
                _tmpRefTpBatchId = _cursor.getString(_cursorIndexOfRefTpBatchId);
            }
            _item.setRefTpBatchId(_tmpRefTpBatchId);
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
                final String _tmpTransactionProductId;
                if (_cursor.isNull(_cursorIndexOfTransactionProductId)) {
                    _tmpTransactionProductId = null;
                } else {
                    _tmpTransactionProductId = _cursor.getString(_cursorIndexOfTransactionProductId);
                }
                _item.setTransactionProductId(_tmpTransactionProductId);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                final String _tmpProductVariantId;
                if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
                    _tmpProductVariantId = null;
                } else {
                    _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
                }
                _item.setProductVariantId(_tmpProductVariantId);
                final Double _tmpMrp;
                if (_cursor.isNull(_cursorIndexOfMrp)) {
                    _tmpMrp = null;
                } else {
                    _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
                }
                _item.setMrp(_tmpMrp);
                final Double _tmpRate;
                if (_cursor.isNull(_cursorIndexOfRate)) {
                    _tmpRate = null;
                } else {
                    _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
                }
                _item.setRate(_tmpRate);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _item.setAdditionalData(_tmpAdditionalData);
                final String _tmpHsnCode;
                if (_cursor.isNull(_cursorIndexOfHsnCode)) {
                    _tmpHsnCode = null;
                } else {
                    _tmpHsnCode = _cursor.getString(_cursorIndexOfHsnCode);
                }
                _item.setHsnCode(_tmpHsnCode);
                final Double _tmpQty;
                if (_cursor.isNull(_cursorIndexOfQty)) {
                    _tmpQty = null;
                } else {
                    _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
                }
                _item.setQty(_tmpQty);
                final String _tmpUnitId;
                if (_cursor.isNull(_cursorIndexOfUnitId)) {
                    _tmpUnitId = null;
                } else {
                    _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
                }
                _item.setUnitId(_tmpUnitId);
                final Double _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                _item.setAmount(_tmpAmount);
                final String _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                _item.setGroupId(_tmpGroupId);
                final Integer _tmpTransactionProductMode;
                if (_cursor.isNull(_cursorIndexOfTransactionProductMode)) {
                    _tmpTransactionProductMode = null;
                } else {
                    _tmpTransactionProductMode = _cursor.getInt(_cursorIndexOfTransactionProductMode);
                }
                _item.setTransactionProductMode(_tmpTransactionProductMode);
                final Double _tmpNetAmount;
                if (_cursor.isNull(_cursorIndexOfNetAmount)) {
                    _tmpNetAmount = null;
                } else {
                    _tmpNetAmount = _cursor.getDouble(_cursorIndexOfNetAmount);
                }
                _item.setNetAmount(_tmpNetAmount);
                final String _tmpRefTId;
                if (_cursor.isNull(_cursorIndexOfRefTId)) {
                    _tmpRefTId = null;
                } else {
                    _tmpRefTId = _cursor.getString(_cursorIndexOfRefTId);
                }
                _item.setRefTId(_tmpRefTId);
                final String _tmpRefTpId;
                if (_cursor.isNull(_cursorIndexOfRefTpId)) {
                    _tmpRefTpId = null;
                } else {
                    _tmpRefTpId = _cursor.getString(_cursorIndexOfRefTpId);
                }
                _item.setRefTpId(_tmpRefTpId);
                final String _tmpTaxCategoryId;
                if (_cursor.isNull(_cursorIndexOfTaxCategoryId)) {
                    _tmpTaxCategoryId = null;
                } else {
                    _tmpTaxCategoryId = _cursor.getString(_cursorIndexOfTaxCategoryId);
                }
                _item.setTaxCategoryId(_tmpTaxCategoryId);
                final Integer _tmpSelectedBatchType;
                if (_cursor.isNull(_cursorIndexOfSelectedBatchType)) {
                    _tmpSelectedBatchType = null;
                } else {
                    _tmpSelectedBatchType = _cursor.getInt(_cursorIndexOfSelectedBatchType);
                }
                _item.setSelectedBatchType(_tmpSelectedBatchType);
                final Integer _tmpPackQuantity;
                if (_cursor.isNull(_cursorIndexOfPackQuantity)) {
                    _tmpPackQuantity = null;
                } else {
                    _tmpPackQuantity = _cursor.getInt(_cursorIndexOfPackQuantity);
                }
                _item.setPackQuantity(_tmpPackQuantity);
                final String _tmpPrimaryUnitId;
                if (_cursor.isNull(_cursorIndexOfPrimaryUnitId)) {
                    _tmpPrimaryUnitId = null;
                } else {
                    _tmpPrimaryUnitId = _cursor.getString(_cursorIndexOfPrimaryUnitId);
                }
                _item.setPrimaryUnitId(_tmpPrimaryUnitId);
                final Integer _tmpTransactionListId;
                if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                    _tmpTransactionListId = null;
                } else {
                    _tmpTransactionListId = _cursor.getInt(_cursorIndexOfTransactionListId);
                }
                _item.setTransactionListId(_tmpTransactionListId);
                final String _tmpModifiedDate;
                if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
                    _tmpModifiedDate = null;
                } else {
                    _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
                }
                _item.setModifiedDate(_tmpModifiedDate);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final Integer _tmpOrderNumber;
                if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                    _tmpOrderNumber = null;
                } else {
                    _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                }
                _item.setOrderNumber(_tmpOrderNumber);
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                _item.setProductName(_tmpProductName);
                final String _tmpUnitName;
                if (_cursor.isNull(_cursorIndexOfUnitName)) {
                    _tmpUnitName = null;
                } else {
                    _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
                }
                _item.setUnitName(_tmpUnitName);
                final String _tmpTaxCategoryName;
                if (_cursor.isNull(_cursorIndexOfTaxCategoryName)) {
                    _tmpTaxCategoryName = null;
                } else {
                    _tmpTaxCategoryName = _cursor.getString(_cursorIndexOfTaxCategoryName);
                }
                _item.setTaxCategoryName(_tmpTaxCategoryName);
                final String _tmpDefaultHsnCode;
                if (_cursor.isNull(_cursorIndexOfDefaultHsnCode)) {
                    _tmpDefaultHsnCode = null;
                } else {
                    _tmpDefaultHsnCode = _cursor.getString(_cursorIndexOfDefaultHsnCode);
                }
                _item.setDefaultHsnCode(_tmpDefaultHsnCode);
                final String _tmpDefaultTaxCategoryId;
                if (_cursor.isNull(_cursorIndexOfDefaultTaxCategoryId)) {
                    _tmpDefaultTaxCategoryId = null;
                } else {
                    _tmpDefaultTaxCategoryId = _cursor.getString(_cursorIndexOfDefaultTaxCategoryId);
                }
                _item.setDefaultTaxCategoryId(_tmpDefaultTaxCategoryId);
                final String _tmpDefaultTaxCategoryName;
                if (_cursor.isNull(_cursorIndexOfDefaultTaxCategoryName)) {
                    _tmpDefaultTaxCategoryName = null;
                } else {
                    _tmpDefaultTaxCategoryName = _cursor.getString(_cursorIndexOfDefaultTaxCategoryName);
                }
                _item.setDefaultTaxCategoryName(_tmpDefaultTaxCategoryName);
                final Double _tmpDefaultTaxValue;
                if (_cursor.isNull(_cursorIndexOfDefaultTaxValue)) {
                    _tmpDefaultTaxValue = null;
                } else {
                    _tmpDefaultTaxValue = _cursor.getDouble(_cursorIndexOfDefaultTaxValue);
                }
                _item.setDefaultTaxValue(_tmpDefaultTaxValue);
                final Double _tmpDefaultCessValue;
                if (_cursor.isNull(_cursorIndexOfDefaultCessValue)) {
                    _tmpDefaultCessValue = null;
                } else {
                    _tmpDefaultCessValue = _cursor.getDouble(_cursorIndexOfDefaultCessValue);
                }
                _item.setDefaultCessValue(_tmpDefaultCessValue);
                final Boolean _tmpIsCessApplicable;
                final String _tmpIsCessApplicable_1;
                if (_cursor.isNull(_cursorIndexOfIsCessApplicable)) {
                    _tmpIsCessApplicable_1 = null;
                } else {
                    _tmpIsCessApplicable_1 = _cursor.getString(_cursorIndexOfIsCessApplicable);
                }
                _tmpIsCessApplicable = PlaceholderUtil.toBoolean(_tmpIsCessApplicable_1);
                _item.setCessApplicable(_tmpIsCessApplicable);
                final Integer _tmpGroupTypeId;
                if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
                    _tmpGroupTypeId = null;
                } else {
                    _tmpGroupTypeId = _cursor.getInt(_cursorIndexOfGroupTypeId);
                }
                _item.setGroupTypeId(_tmpGroupTypeId);
                final Double _tmpDefaultSellingPrice;
                if (_cursor.isNull(_cursorIndexOfDefaultSellingPrice)) {
                    _tmpDefaultSellingPrice = null;
                } else {
                    _tmpDefaultSellingPrice = _cursor.getDouble(_cursorIndexOfDefaultSellingPrice);
                }
                _item.setDefaultSellingPrice(_tmpDefaultSellingPrice);
                final Double _tmpDefaultWholeSalePrice;
                if (_cursor.isNull(_cursorIndexOfDefaultWholeSalePrice)) {
                    _tmpDefaultWholeSalePrice = null;
                } else {
                    _tmpDefaultWholeSalePrice = _cursor.getDouble(_cursorIndexOfDefaultWholeSalePrice);
                }
                _item.setDefaultWholeSalePrice(_tmpDefaultWholeSalePrice);
                final String _tmpMergeTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
                    _tmpMergeTransactionNumber = null;
                } else {
                    _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
                }
                _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                final String _tmpBaseTransactionId;
                if (_cursor.isNull(_cursorIndexOfBaseTransactionId)) {
                    _tmpBaseTransactionId = null;
                } else {
                    _tmpBaseTransactionId = _cursor.getString(_cursorIndexOfBaseTransactionId);
                }
                _item.setBaseTransactionId(_tmpBaseTransactionId);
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
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _result.setTransactionId(_tmpTransactionId);
                final String _tmpBusinessId;
                if (_cursor.isNull(_cursorIndexOfBusinessId)) {
                    _tmpBusinessId = null;
                } else {
                    _tmpBusinessId = _cursor.getString(_cursorIndexOfBusinessId);
                }
                _result.setBusinessId(_tmpBusinessId);
                final String _tmpPrefix;
                if (_cursor.isNull(_cursorIndexOfPrefix)) {
                    _tmpPrefix = null;
                } else {
                    _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
                }
                _result.setPrefix(_tmpPrefix);
                final Integer _tmpTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
                    _tmpTransactionNumber = null;
                } else {
                    _tmpTransactionNumber = _cursor.getInt(_cursorIndexOfTransactionNumber);
                }
                _result.setTransactionNumber(_tmpTransactionNumber);
                final String _tmpSuffix;
                if (_cursor.isNull(_cursorIndexOfSuffix)) {
                    _tmpSuffix = null;
                } else {
                    _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
                }
                _result.setSuffix(_tmpSuffix);
                final String _tmpTransactionDate;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _tmpTransactionDate = null;
                } else {
                    _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
                }
                _result.setTransactionDate(_tmpTransactionDate);
                final Integer _tmpTransactionListId;
                if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                    _tmpTransactionListId = null;
                } else {
                    _tmpTransactionListId = _cursor.getInt(_cursorIndexOfTransactionListId);
                }
                _result.setTransactionListId(_tmpTransactionListId);
                final String _tmpTransactionTypeFormId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeFormId)) {
                    _tmpTransactionTypeFormId = null;
                } else {
                    _tmpTransactionTypeFormId = _cursor.getString(_cursorIndexOfTransactionTypeFormId);
                }
                _result.setTransactionTypeFormId(_tmpTransactionTypeFormId);
                final String _tmpRefNumber;
                if (_cursor.isNull(_cursorIndexOfRefNumber)) {
                    _tmpRefNumber = null;
                } else {
                    _tmpRefNumber = _cursor.getString(_cursorIndexOfRefNumber);
                }
                _result.setRefNumber(_tmpRefNumber);
                final String _tmpRefDate;
                if (_cursor.isNull(_cursorIndexOfRefDate)) {
                    _tmpRefDate = null;
                } else {
                    _tmpRefDate = _cursor.getString(_cursorIndexOfRefDate);
                }
                _result.setRefDate(_tmpRefDate);
                final String _tmpPartyId;
                if (_cursor.isNull(_cursorIndexOfPartyId)) {
                    _tmpPartyId = null;
                } else {
                    _tmpPartyId = _cursor.getString(_cursorIndexOfPartyId);
                }
                _result.setPartyId(_tmpPartyId);
                final String _tmpSalesmanId;
                if (_cursor.isNull(_cursorIndexOfSalesmanId)) {
                    _tmpSalesmanId = null;
                } else {
                    _tmpSalesmanId = _cursor.getString(_cursorIndexOfSalesmanId);
                }
                _result.setSalesmanId(_tmpSalesmanId);
                final String _tmpCurrencyId;
                if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                    _tmpCurrencyId = null;
                } else {
                    _tmpCurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
                }
                _result.setCurrencyId(_tmpCurrencyId);
                final Double _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                _result.setAmount(_tmpAmount);
                final Double _tmpRoundedAmount;
                if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
                    _tmpRoundedAmount = null;
                } else {
                    _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
                }
                _result.setRoundedAmount(_tmpRoundedAmount);
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                _result.setStatus(_tmpStatus);
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                _result.setNotes(_tmpNotes);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.setDescription(_tmpDescription);
                final Integer _tmpDueType;
                if (_cursor.isNull(_cursorIndexOfDueType)) {
                    _tmpDueType = null;
                } else {
                    _tmpDueType = _cursor.getInt(_cursorIndexOfDueType);
                }
                _result.setDueType(_tmpDueType);
                final Integer _tmpPaymentTerm;
                if (_cursor.isNull(_cursorIndexOfPaymentTerm)) {
                    _tmpPaymentTerm = null;
                } else {
                    _tmpPaymentTerm = _cursor.getInt(_cursorIndexOfPaymentTerm);
                }
                _result.setPaymentTerm(_tmpPaymentTerm);
                final Integer _tmpTaxMode;
                if (_cursor.isNull(_cursorIndexOfTaxMode)) {
                    _tmpTaxMode = null;
                } else {
                    _tmpTaxMode = _cursor.getInt(_cursorIndexOfTaxMode);
                }
                _result.setTaxMode(_tmpTaxMode);
                final String _tmpDueDate;
                if (_cursor.isNull(_cursorIndexOfDueDate)) {
                    _tmpDueDate = null;
                } else {
                    _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
                }
                _result.setDueDate(_tmpDueDate);
                final Integer _tmpPaymentMode;
                if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
                    _tmpPaymentMode = null;
                } else {
                    _tmpPaymentMode = _cursor.getInt(_cursorIndexOfPaymentMode);
                }
                _result.setPaymentMode(_tmpPaymentMode);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _result.setAdditionalData(_tmpAdditionalData);
                final String _tmpPlaceOfSupplyId;
                if (_cursor.isNull(_cursorIndexOfPlaceOfSupplyId)) {
                    _tmpPlaceOfSupplyId = null;
                } else {
                    _tmpPlaceOfSupplyId = _cursor.getString(_cursorIndexOfPlaceOfSupplyId);
                }
                _result.setPlaceOfSupplyId(_tmpPlaceOfSupplyId);
                final String _tmpPlaceOfSupplyCountryId;
                if (_cursor.isNull(_cursorIndexOfPlaceOfSupplyCountryId)) {
                    _tmpPlaceOfSupplyCountryId = null;
                } else {
                    _tmpPlaceOfSupplyCountryId = _cursor.getString(_cursorIndexOfPlaceOfSupplyCountryId);
                }
                _result.setPlaceOfSupplyCountryId(_tmpPlaceOfSupplyCountryId);
                final String _tmpCreatedDate;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmpCreatedDate = null;
                } else {
                    _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                _result.setCreatedDate(_tmpCreatedDate);
                final String _tmpCreatedBy;
                if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                    _tmpCreatedBy = null;
                } else {
                    _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
                }
                _result.setCreatedBy(_tmpCreatedBy);
                final String _tmpModifiedDate;
                if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
                    _tmpModifiedDate = null;
                } else {
                    _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
                }
                _result.setModifiedDate(_tmpModifiedDate);
                final String _tmpModifiedBy;
                if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
                    _tmpModifiedBy = null;
                } else {
                    _tmpModifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
                }
                _result.setModifiedBy(_tmpModifiedBy);
                final Double _tmpTax;
                if (_cursor.isNull(_cursorIndexOfTax)) {
                    _tmpTax = null;
                } else {
                    _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
                }
                _result.setTax(_tmpTax);
                final Double _tmpGrossAmount;
                if (_cursor.isNull(_cursorIndexOfGrossAmount)) {
                    _tmpGrossAmount = null;
                } else {
                    _tmpGrossAmount = _cursor.getDouble(_cursorIndexOfGrossAmount);
                }
                _result.setGrossAmount(_tmpGrossAmount);
                final Double _tmpOtherCharges;
                if (_cursor.isNull(_cursorIndexOfOtherCharges)) {
                    _tmpOtherCharges = null;
                } else {
                    _tmpOtherCharges = _cursor.getDouble(_cursorIndexOfOtherCharges);
                }
                _result.setOtherCharges(_tmpOtherCharges);
                final Double _tmpDiscount;
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                    _tmpDiscount = null;
                } else {
                    _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
                }
                _result.setDiscount(_tmpDiscount);
                final String _tmpRouteId;
                if (_cursor.isNull(_cursorIndexOfRouteId)) {
                    _tmpRouteId = null;
                } else {
                    _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
                }
                _result.setRouteId(_tmpRouteId);
                final String _tmpInvoiceGroupType;
                if (_cursor.isNull(_cursorIndexOfInvoiceGroupType)) {
                    _tmpInvoiceGroupType = null;
                } else {
                    _tmpInvoiceGroupType = _cursor.getString(_cursorIndexOfInvoiceGroupType);
                }
                _result.setInvoiceGroupType(_tmpInvoiceGroupType);
                final String _tmpMergeTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
                    _tmpMergeTransactionNumber = null;
                } else {
                    _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
                }
                _result.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                final String _tmpExportType;
                if (_cursor.isNull(_cursorIndexOfExportType)) {
                    _tmpExportType = null;
                } else {
                    _tmpExportType = _cursor.getString(_cursorIndexOfExportType);
                }
                _result.setExportType(_tmpExportType);
                final Integer _tmpInvoiceType;
                if (_cursor.isNull(_cursorIndexOfInvoiceType)) {
                    _tmpInvoiceType = null;
                } else {
                    _tmpInvoiceType = _cursor.getInt(_cursorIndexOfInvoiceType);
                }
                _result.setInvoiceType(_tmpInvoiceType);
                final Integer _tmpItemType;
                if (_cursor.isNull(_cursorIndexOfItemType)) {
                    _tmpItemType = null;
                } else {
                    _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
                }
                _result.setItemType(_tmpItemType);
                final Double _tmpRoundOffValue;
                if (_cursor.isNull(_cursorIndexOfRoundOffValue)) {
                    _tmpRoundOffValue = null;
                } else {
                    _tmpRoundOffValue = _cursor.getDouble(_cursorIndexOfRoundOffValue);
                }
                _result.setRoundOffValue(_tmpRoundOffValue);
                final Double _tmpNetAmount;
                if (_cursor.isNull(_cursorIndexOfNetAmount)) {
                    _tmpNetAmount = null;
                } else {
                    _tmpNetAmount = _cursor.getDouble(_cursorIndexOfNetAmount);
                }
                _result.setNetAmount(_tmpNetAmount);
                final Double _tmpCreditAmount;
                if (_cursor.isNull(_cursorIndexOfCreditAmount)) {
                    _tmpCreditAmount = null;
                } else {
                    _tmpCreditAmount = _cursor.getDouble(_cursorIndexOfCreditAmount);
                }
                _result.setCreditAmount(_tmpCreditAmount);
                final Boolean _tmpSplitPayment;
                final String _tmpSplitPayment_1;
                if (_cursor.isNull(_cursorIndexOfSplitPayment)) {
                    _tmpSplitPayment_1 = null;
                } else {
                    _tmpSplitPayment_1 = _cursor.getString(_cursorIndexOfSplitPayment);
                }
                _tmpSplitPayment = PlaceholderUtil.toBoolean(_tmpSplitPayment_1);
                _result.setSplitPayment(_tmpSplitPayment);
                final Boolean _tmpIsRounded;
                final String _tmpIsRounded_1;
                if (_cursor.isNull(_cursorIndexOfIsRounded)) {
                    _tmpIsRounded_1 = null;
                } else {
                    _tmpIsRounded_1 = _cursor.getString(_cursorIndexOfIsRounded);
                }
                _tmpIsRounded = PlaceholderUtil.toBoolean(_tmpIsRounded_1);
                _result.setRounded(_tmpIsRounded);
                final String _tmpPartyName;
                if (_cursor.isNull(_cursorIndexOfPartyName)) {
                    _tmpPartyName = null;
                } else {
                    _tmpPartyName = _cursor.getString(_cursorIndexOfPartyName);
                }
                _result.setPartyName(_tmpPartyName);
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                _result.setEmail(_tmpEmail);
                final String _tmpPrimaryMobileNumber;
                if (_cursor.isNull(_cursorIndexOfPrimaryMobileNumber)) {
                    _tmpPrimaryMobileNumber = null;
                } else {
                    _tmpPrimaryMobileNumber = _cursor.getString(_cursorIndexOfPrimaryMobileNumber);
                }
                _result.setPrimaryMobileNumber(_tmpPrimaryMobileNumber);
                final String _tmpPlaceOfSupplyName;
                if (_cursor.isNull(_cursorIndexOfPlaceOfSupplyName)) {
                    _tmpPlaceOfSupplyName = null;
                } else {
                    _tmpPlaceOfSupplyName = _cursor.getString(_cursorIndexOfPlaceOfSupplyName);
                }
                _result.setPlaceOfSupplyName(_tmpPlaceOfSupplyName);
                final String _tmpPlaceOfSupplyCountryName;
                if (_cursor.isNull(_cursorIndexOfPlaceOfSupplyCountryName)) {
                    _tmpPlaceOfSupplyCountryName = null;
                } else {
                    _tmpPlaceOfSupplyCountryName = _cursor.getString(_cursorIndexOfPlaceOfSupplyCountryName);
                }
                _result.setPlaceOfSupplyCountryName(_tmpPlaceOfSupplyCountryName);
                final String _tmpRouteName;
                if (_cursor.isNull(_cursorIndexOfRouteName)) {
                    _tmpRouteName = null;
                } else {
                    _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
                }
                _result.setRouteName(_tmpRouteName);
                final String _tmpTransactionTypeFormName;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeFormName)) {
                    _tmpTransactionTypeFormName = null;
                } else {
                    _tmpTransactionTypeFormName = _cursor.getString(_cursorIndexOfTransactionTypeFormName);
                }
                _result.setTransactionTypeFormName(_tmpTransactionTypeFormName);
                final String _tmpNumberSeriesId;
                if (_cursor.isNull(_cursorIndexOfNumberSeriesId)) {
                    _tmpNumberSeriesId = null;
                } else {
                    _tmpNumberSeriesId = _cursor.getString(_cursorIndexOfNumberSeriesId);
                }
                _result.setNumberSeriesId(_tmpNumberSeriesId);
                final Integer _tmpInvoiceTemplate;
                if (_cursor.isNull(_cursorIndexOfInvoiceTemplate)) {
                    _tmpInvoiceTemplate = null;
                } else {
                    _tmpInvoiceTemplate = _cursor.getInt(_cursorIndexOfInvoiceTemplate);
                }
                _result.setInvoiceTemplate(_tmpInvoiceTemplate);
                final String _tmpTransactionNumberId;
                if (_cursor.isNull(_cursorIndexOfTransactionNumberId)) {
                    _tmpTransactionNumberId = null;
                } else {
                    _tmpTransactionNumberId = _cursor.getString(_cursorIndexOfTransactionNumberId);
                }
                _result.setTransactionNumberId(_tmpTransactionNumberId);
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
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select max(transactionDate) from transactions where transactionListId in (");
        final int _inputSizeDate = date == null ? 1 : date.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeDate);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = _inputSizeDate;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (date == null) {
            _statement.bindNull(_argIndex);
            _argIndex++;
        } else {
            for (int _item : date) {
                _statement.bindLong(_argIndex, _item);
                _argIndex++;
            }
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final Date _result;
            if (_cursor.moveToFirst()) {
                final Date _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = DateConverter.parseIsoDate(_cursor.getString(0));
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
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
                final String _tmpTransactionSectionId;
                if (_cursor.isNull(_cursorIndexOfTransactionSectionId)) {
                    _tmpTransactionSectionId = null;
                } else {
                    _tmpTransactionSectionId = _cursor.getString(_cursorIndexOfTransactionSectionId);
                }
                _item.setTransactionSectionId(_tmpTransactionSectionId);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final String _tmpSectionName;
                if (_cursor.isNull(_cursorIndexOfSectionName)) {
                    _tmpSectionName = null;
                } else {
                    _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
                }
                _item.setSectionName(_tmpSectionName);
                final String _tmpSectionId;
                if (_cursor.isNull(_cursorIndexOfSectionId)) {
                    _tmpSectionId = null;
                } else {
                    _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
                }
                _item.setSectionId(_tmpSectionId);
                final Integer _tmpOrderNumber;
                if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                    _tmpOrderNumber = null;
                } else {
                    _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                }
                _item.setOrderNumber(_tmpOrderNumber);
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
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select max(modifiedDate) from transactions where transactionListId in (");
        final int _inputSizeDate = date == null ? 1 : date.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeDate);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = _inputSizeDate;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (date == null) {
            _statement.bindNull(_argIndex);
            _argIndex++;
        } else {
            for (int _item : date) {
                _statement.bindLong(_argIndex, _item);
                _argIndex++;
            }
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final Date _result;
            if (_cursor.moveToFirst()) {
                final Date _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = DateConverter.parseIsoDate(_cursor.getString(0));
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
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
            final String _tmpTransactionTdsId;
            if (_cursor.isNull(_cursorIndexOfTransactionTdsId)) {
                _tmpTransactionTdsId = null;
            } else {
                _tmpTransactionTdsId = _cursor.getString(_cursorIndexOfTransactionTdsId);
            }
            _item.setTransactionTdsId(_tmpTransactionTdsId);
            final String _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                _tmpTransactionId = null;
            } else {
                _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            }
            _item.setTransactionId(_tmpTransactionId);
            final String _tmpTdsAccountId;
            if (_cursor.isNull(_cursorIndexOfTdsAccountId)) {
                _tmpTdsAccountId = null;
            } else {
                _tmpTdsAccountId = _cursor.getString(_cursorIndexOfTdsAccountId);
            }
            _item.setTdsAccountId(_tmpTdsAccountId);
            final Double _tmpAppliedOnAmount;
            if (_cursor.isNull(_cursorIndexOfAppliedOnAmount)) {
                _tmpAppliedOnAmount = null;
            } else {
                _tmpAppliedOnAmount = _cursor.getDouble(_cursorIndexOfAppliedOnAmount);
            }
            _item.setAppliedOnAmount(_tmpAppliedOnAmount);
            final Double _tmpPercentage;
            if (_cursor.isNull(_cursorIndexOfPercentage)) {
                _tmpPercentage = null;
            } else {
                _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
            }
            _item.setPercentage(_tmpPercentage);
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
            } else {
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            final String _tmpTdsAccountName;
            if (_cursor.isNull(_cursorIndexOfTdsAccountName)) {
                _tmpTdsAccountName = null;
            } else {
                _tmpTdsAccountName = _cursor.getString(_cursorIndexOfTdsAccountName);
            }
            _item.setTdsAccountName(_tmpTdsAccountName);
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
                final Double _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                _item.setAmount(_tmpAmount);
                final Integer _tmpAmountType;
                if (_cursor.isNull(_cursorIndexOfAmountType)) {
                    _tmpAmountType = null;
                } else {
                    _tmpAmountType = _cursor.getInt(_cursorIndexOfAmountType);
                }
                _item.setAmountType(_tmpAmountType);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpReferenceId;
                if (_cursor.isNull(_cursorIndexOfReferenceId)) {
                    _tmpReferenceId = null;
                } else {
                    _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
                }
                _item.setReferenceId(_tmpReferenceId);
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
                final String _tmpTransactionTdsId;
                if (_cursor.isNull(_cursorIndexOfTransactionTdsId)) {
                    _tmpTransactionTdsId = null;
                } else {
                    _tmpTransactionTdsId = _cursor.getString(_cursorIndexOfTransactionTdsId);
                }
                _item.setTransactionTdsId(_tmpTransactionTdsId);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final String _tmpTdsAccountId;
                if (_cursor.isNull(_cursorIndexOfTdsAccountId)) {
                    _tmpTdsAccountId = null;
                } else {
                    _tmpTdsAccountId = _cursor.getString(_cursorIndexOfTdsAccountId);
                }
                _item.setTdsAccountId(_tmpTdsAccountId);
                final Double _tmpAppliedOnAmount;
                if (_cursor.isNull(_cursorIndexOfAppliedOnAmount)) {
                    _tmpAppliedOnAmount = null;
                } else {
                    _tmpAppliedOnAmount = _cursor.getDouble(_cursorIndexOfAppliedOnAmount);
                }
                _item.setAppliedOnAmount(_tmpAppliedOnAmount);
                final Double _tmpPercentage;
                if (_cursor.isNull(_cursorIndexOfPercentage)) {
                    _tmpPercentage = null;
                } else {
                    _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
                }
                _item.setPercentage(_tmpPercentage);
                final Double _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                _item.setAmount(_tmpAmount);
                final String _tmpTdsAccountName;
                if (_cursor.isNull(_cursorIndexOfTdsAccountName)) {
                    _tmpTdsAccountName = null;
                } else {
                    _tmpTdsAccountName = _cursor.getString(_cursorIndexOfTdsAccountName);
                }
                _item.setTdsAccountName(_tmpTdsAccountName);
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
                final String _tmpTransactionDate;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _tmpTransactionDate = null;
                } else {
                    _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
                }
                _item.setTransactionDate(_tmpTransactionDate);
                final Integer _tmpTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
                    _tmpTransactionNumber = null;
                } else {
                    _tmpTransactionNumber = _cursor.getInt(_cursorIndexOfTransactionNumber);
                }
                _item.setTransactionNumber(_tmpTransactionNumber);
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
                final String _tmpTransactionDate;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _tmpTransactionDate = null;
                } else {
                    _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
                }
                _result.setTransactionDate(_tmpTransactionDate);
                final String _tmpTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
                    _tmpTransactionNumber = null;
                } else {
                    _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
                }
                _result.setTransactionNumber(_tmpTransactionNumber);
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                _result.setNotes(_tmpNotes);
                final Double _tmpRoundedAmount;
                if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
                    _tmpRoundedAmount = null;
                } else {
                    _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
                }
                _result.setRoundedAmount(_tmpRoundedAmount);
                final String _tmpInvoiceTitle;
                if (_cursor.isNull(_cursorIndexOfInvoiceTitle)) {
                    _tmpInvoiceTitle = null;
                } else {
                    _tmpInvoiceTitle = _cursor.getString(_cursorIndexOfInvoiceTitle);
                }
                _result.setInvoiceTitle(_tmpInvoiceTitle);
                final String _tmpTemplateId;
                if (_cursor.isNull(_cursorIndexOfTemplateId)) {
                    _tmpTemplateId = null;
                } else {
                    _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
                }
                _result.setTemplateId(_tmpTemplateId);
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
            final Integer _tmpIsSystem;
            if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                _tmpIsSystem = null;
            } else {
                _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
            }
            _result.isSystem = _tmpIsSystem;
            final Integer _tmpDefaultPaymentMode;
            if (_cursor.isNull(_cursorIndexOfDefaultPaymentMode)) {
                _tmpDefaultPaymentMode = null;
            } else {
                _tmpDefaultPaymentMode = _cursor.getInt(_cursorIndexOfDefaultPaymentMode);
            }
            _result.defaultPaymentMode = _tmpDefaultPaymentMode;
            final Integer _tmpEWayBillConfigValue;
            if (_cursor.isNull(_cursorIndexOfEWayBillConfigValue)) {
                _tmpEWayBillConfigValue = null;
            } else {
                _tmpEWayBillConfigValue = _cursor.getInt(_cursorIndexOfEWayBillConfigValue);
            }
            _result.eWayBillConfigValue = _tmpEWayBillConfigValue;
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
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (transactionId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, transactionId);
        }
        if (transactionListId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, transactionListId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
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
                final String _tmpTransactionTypeFieldId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeFieldId)) {
                    _tmpTransactionTypeFieldId = null;
                } else {
                    _tmpTransactionTypeFieldId = _cursor.getString(_cursorIndexOfTransactionTypeFieldId);
                }
                _item.setTransactionTypeFieldId(_tmpTransactionTypeFieldId);
                final String _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                }
                _item.setFieldId(_tmpFieldId);
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                _item.setDisplayName(_tmpDisplayName);
                final boolean _tmpIsRequired;
                _tmpIsRequired = _cursor.getInt(_cursorIndexOfIsRequired) != 0;
                _item.setRequired(_tmpIsRequired);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _item.setAdditionalData(_tmpAdditionalData);
                final String _tmpTransactionTypeId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeId)) {
                    _tmpTransactionTypeId = null;
                } else {
                    _tmpTransactionTypeId = _cursor.getString(_cursorIndexOfTransactionTypeId);
                }
                _item.setTransactionTypeId(_tmpTransactionTypeId);
                final String _tmpTransactionTypeFormId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeFormId)) {
                    _tmpTransactionTypeFormId = null;
                } else {
                    _tmpTransactionTypeFormId = _cursor.getString(_cursorIndexOfTransactionTypeFormId);
                }
                _item.setTransactionTypeFormId(_tmpTransactionTypeFormId);
                final String _tmpSectionId;
                if (_cursor.isNull(_cursorIndexOfSectionId)) {
                    _tmpSectionId = null;
                } else {
                    _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
                }
                _item.setSectionId(_tmpSectionId);
                final String _tmpIsHidden;
                if (_cursor.isNull(_cursorIndexOfIsHidden)) {
                    _tmpIsHidden = null;
                } else {
                    _tmpIsHidden = _cursor.getString(_cursorIndexOfIsHidden);
                }
                _item.setIsHidden(_tmpIsHidden);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpFieldType;
                if (_cursor.isNull(_cursorIndexOfFieldType)) {
                    _tmpFieldType = null;
                } else {
                    _tmpFieldType = _cursor.getString(_cursorIndexOfFieldType);
                }
                _item.setFieldType(_tmpFieldType);
                final String _tmpListId;
                if (_cursor.isNull(_cursorIndexOfListId)) {
                    _tmpListId = null;
                } else {
                    _tmpListId = _cursor.getString(_cursorIndexOfListId);
                }
                _item.setListId(_tmpListId);
                final String _tmpListName;
                if (_cursor.isNull(_cursorIndexOfListName)) {
                    _tmpListName = null;
                } else {
                    _tmpListName = _cursor.getString(_cursorIndexOfListName);
                }
                _item.setListName(_tmpListName);
                final String _tmpAccountGroupId;
                if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
                    _tmpAccountGroupId = null;
                } else {
                    _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
                }
                _item.setAccountGroupId(_tmpAccountGroupId);
                final String _tmpAccountGroupName;
                if (_cursor.isNull(_cursorIndexOfAccountGroupName)) {
                    _tmpAccountGroupName = null;
                } else {
                    _tmpAccountGroupName = _cursor.getString(_cursorIndexOfAccountGroupName);
                }
                _item.setAccountGroupName(_tmpAccountGroupName);
                final String _tmpSectionName;
                if (_cursor.isNull(_cursorIndexOfSectionName)) {
                    _tmpSectionName = null;
                } else {
                    _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
                }
                _item.setSectionName(_tmpSectionName);
                final String _tmpTransactionFieldId;
                if (_cursor.isNull(_cursorIndexOfTransactionFieldId)) {
                    _tmpTransactionFieldId = null;
                } else {
                    _tmpTransactionFieldId = _cursor.getString(_cursorIndexOfTransactionFieldId);
                }
                _item.setTransactionFieldId(_tmpTransactionFieldId);
                final String _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                }
                _item.setValue(_tmpValue);
                final String _tmpListItemId;
                if (_cursor.isNull(_cursorIndexOfListItemId)) {
                    _tmpListItemId = null;
                } else {
                    _tmpListItemId = _cursor.getString(_cursorIndexOfListItemId);
                }
                _item.setListItemId(_tmpListItemId);
                final String _tmpAccountLedgerId;
                if (_cursor.isNull(_cursorIndexOfAccountLedgerId)) {
                    _tmpAccountLedgerId = null;
                } else {
                    _tmpAccountLedgerId = _cursor.getString(_cursorIndexOfAccountLedgerId);
                }
                _item.setAccountLedgerId(_tmpAccountLedgerId);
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
            final String _tmpAccountLedgerId;
            if (_cursor.isNull(_cursorIndexOfAccountLedgerId)) {
                _tmpAccountLedgerId = null;
            } else {
                _tmpAccountLedgerId = _cursor.getString(_cursorIndexOfAccountLedgerId);
            }
            _item.setAccountLedgerId(_tmpAccountLedgerId);
            final String _tmpAccountLedgerName;
            if (_cursor.isNull(_cursorIndexOfAccountLedgerName)) {
                _tmpAccountLedgerName = null;
            } else {
                _tmpAccountLedgerName = _cursor.getString(_cursorIndexOfAccountLedgerName);
            }
            _item.setAccountLedgerName(_tmpAccountLedgerName);
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
            } else {
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            final Integer _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                _tmpOrderNumber = null;
            } else {
                _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            }
            _item.setOrderNumber(_tmpOrderNumber);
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
                final boolean _tmpAgainstRef;
                _tmpAgainstRef = _cursor.getInt(_cursorIndexOfAgainstRef) != 0;
                _item.setAgainstRef(_tmpAgainstRef);
                final Double _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                _item.setAmount(_tmpAmount);
                final boolean _tmpOnAccount;
                _tmpOnAccount = _cursor.getInt(_cursorIndexOfOnAccount) != 0;
                _item.setOnAccount(_tmpOnAccount);
                final String _tmpReferenceNumber;
                if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
                    _tmpReferenceNumber = null;
                } else {
                    _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
                }
                _item.setReferenceNumber(_tmpReferenceNumber);
                final String _tmpTransactionDate;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _tmpTransactionDate = null;
                } else {
                    _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
                }
                _item.setTransactionDate(_tmpTransactionDate);
                final Integer _tmpTransactionListId;
                if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                    _tmpTransactionListId = null;
                } else {
                    _tmpTransactionListId = _cursor.getInt(_cursorIndexOfTransactionListId);
                }
                _item.setTransactionListId(_tmpTransactionListId);
                final String _tmpTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
                    _tmpTransactionNumber = null;
                } else {
                    _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
                }
                _item.setTransactionNumber(_tmpTransactionNumber);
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
                final Integer _tmpIsSystem;
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _tmpIsSystem = null;
                } else {
                    _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                }
                _item.isSystem = _tmpIsSystem;
                final Integer _tmpDefaultPaymentMode;
                if (_cursor.isNull(_cursorIndexOfDefaultPaymentMode)) {
                    _tmpDefaultPaymentMode = null;
                } else {
                    _tmpDefaultPaymentMode = _cursor.getInt(_cursorIndexOfDefaultPaymentMode);
                }
                _item.defaultPaymentMode = _tmpDefaultPaymentMode;
                final Integer _tmpEWayBillConfigValue;
                if (_cursor.isNull(_cursorIndexOfEWayBillConfigValue)) {
                    _tmpEWayBillConfigValue = null;
                } else {
                    _tmpEWayBillConfigValue = _cursor.getInt(_cursorIndexOfEWayBillConfigValue);
                }
                _item.eWayBillConfigValue = _tmpEWayBillConfigValue;
                _result.add(_item);
            }
            return _result;
        });
    }

    @Override
    public void updateBalance(final Double balance, final String accountId) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = accountBalanceStatement.acquire();
        if (balance == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindDouble(1, balance);
        }
        if (accountId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, accountId);
        }
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            accountBalanceStatement.release(_stmt);
        }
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
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                _item.setEmail(_tmpEmail);
                final String _tmpPartyId;
                if (_cursor.isNull(_cursorIndexOfPartyId)) {
                    _tmpPartyId = null;
                } else {
                    _tmpPartyId = _cursor.getString(_cursorIndexOfPartyId);
                }
                _item.setPartyId(_tmpPartyId);
                final String _tmpPartyName;
                if (_cursor.isNull(_cursorIndexOfPartyName)) {
                    _tmpPartyName = null;
                } else {
                    _tmpPartyName = _cursor.getString(_cursorIndexOfPartyName);
                }
                _item.setPartyName(_tmpPartyName);
                final String _tmpPrimaryMobileNumber;
                if (_cursor.isNull(_cursorIndexOfPrimaryMobileNumber)) {
                    _tmpPrimaryMobileNumber = null;
                } else {
                    _tmpPrimaryMobileNumber = _cursor.getString(_cursorIndexOfPrimaryMobileNumber);
                }
                _item.setPrimaryMobileNumber(_tmpPrimaryMobileNumber);
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    @Override
    public ArrayList getPaymentAccounts(final String transactionId) {
        final String _sql = "select a.name as accountLedgerName, tl.amount from transactionLedgers tl left join accounts a on tl.accountLedgerId = a.accountId where tl.transactionId = ? order by tl.orderNumber";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<PaymentAccount> _result = new ArrayList<PaymentAccount>(_cursor.getCount());
            final int _cursorIndexOfAccountLedgerName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLedgerName");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            while (_cursor.moveToNext()) {
                final PaymentAccount _item = new PaymentAccount();
                final String _tmpAccountLedgerName;
                if (_cursor.isNull(_cursorIndexOfAccountLedgerName)) {
                    _tmpAccountLedgerName = null;
                } else {
                    _tmpAccountLedgerName = _cursor.getString(_cursorIndexOfAccountLedgerName);
                }
                _item.setAccountLedgerName(_tmpAccountLedgerName);
                final Double _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                _item.setAmount(_tmpAmount);
                _result.add(_item);
            }
            return _result;
        }, transactionId);
    }

    @Override
    public void updateStock(final Double costPrice, final String productId) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = productBalanceStatement.acquire();
        if (costPrice == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindDouble(1, costPrice);
        }
        if (productId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, productId);
        }
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            productBalanceStatement.release(_stmt);
        }
    }

    /**
     * The accounts a split payment went to, with the amount of each.
     */
    @Override
    public ArrayList getPaymentAccountsAlt(final String postTransactionId) {
        final String _sql = "select a.name as accountLedgerName, tl.amount from transactionAdditionalDetails tad inner join transactionLedgers tl on tad.transactionLedgerId = tl.transactionLedgerId left join accounts a on tad.accountId = a.accountId where tad.transactionId = ?";
        return RoomQueries.read(db, _sql, _cursor -> {
            final ArrayList<PaymentAccount> _result = new ArrayList<PaymentAccount>(_cursor.getCount());
            final int _cursorIndexOfAccountLedgerName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLedgerName");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            while (_cursor.moveToNext()) {
                final PaymentAccount _item = new PaymentAccount();
                final String _tmpAccountLedgerName;
                if (_cursor.isNull(_cursorIndexOfAccountLedgerName)) {
                    _tmpAccountLedgerName = null;
                } else {
                    _tmpAccountLedgerName = _cursor.getString(_cursorIndexOfAccountLedgerName);
                }
                _item.setAccountLedgerName(_tmpAccountLedgerName);
                final Double _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                _item.setAmount(_tmpAmount);
                _result.add(_item);
            }
            return _result;
        }, postTransactionId);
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
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select tp.transactionId, tp.transactionProductId, tp.qty - ifnull((select sum(r.qty) from transactionProducts r where r.refTpId = tp.transactionProductId and r.transactionStatus = 1), 0) as leftQty from transactionProducts tp where tp.transactionId in (");
        final int _inputSizeSalesIds = salesIds == null ? 1 : salesIds.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeSalesIds);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = _inputSizeSalesIds;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (salesIds == null) {
            _statement.bindNull(_argIndex);
            _argIndex++;
        } else {
            for (String _item : salesIds) {
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final ArrayList<RemainingTransactionProductItem> _result = new ArrayList<RemainingTransactionProductItem>(_cursor.getCount());
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfTransactionProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionProductId");
            final int _cursorIndexOfLeftQty = CursorUtil.getColumnIndexOrThrow(_cursor, "leftQty");
            while (_cursor.moveToNext()) {
                final RemainingTransactionProductItem _item = new RemainingTransactionProductItem();
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final String _tmpTransactionProductId;
                if (_cursor.isNull(_cursorIndexOfTransactionProductId)) {
                    _tmpTransactionProductId = null;
                } else {
                    _tmpTransactionProductId = _cursor.getString(_cursorIndexOfTransactionProductId);
                }
                _item.setTransactionProductId(_tmpTransactionProductId);
                final Double _tmpLeftQty;
                if (_cursor.isNull(_cursorIndexOfLeftQty)) {
                    _tmpLeftQty = null;
                } else {
                    _tmpLeftQty = _cursor.getDouble(_cursorIndexOfLeftQty);
                }
                _item.setLeftQty(_tmpLeftQty);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void saveLastNumber(final Integer transactionListId, final String transactionNumberId) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfSaveLastNumber.acquire();
        if (transactionListId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, transactionListId);
        }
        if (transactionNumberId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, transactionNumberId);
        }
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            _preparedStmtOfSaveLastNumber.release(_stmt);
        }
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
                final String _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _tmpAccountId = null;
                } else {
                    _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                }
                _item.setAccountId(_tmpAccountId);
                final Double _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                _item.setAmount(_tmpAmount);
                final Integer _tmpAmountType;
                if (_cursor.isNull(_cursorIndexOfAmountType)) {
                    _tmpAmountType = null;
                } else {
                    _tmpAmountType = _cursor.getInt(_cursorIndexOfAmountType);
                }
                _item.setAmountType(_tmpAmountType);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final Integer _tmpOrderNumber;
                if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                    _tmpOrderNumber = null;
                } else {
                    _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                }
                _item.setOrderNumber(_tmpOrderNumber);
                final String _tmpReferenceId;
                if (_cursor.isNull(_cursorIndexOfReferenceId)) {
                    _tmpReferenceId = null;
                } else {
                    _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
                }
                _item.setReferenceId(_tmpReferenceId);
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
                final String _tmpPrintFieldVisibilityId;
                if (_cursor.isNull(_cursorIndexOfPrintFieldVisibilityId)) {
                    _tmpPrintFieldVisibilityId = null;
                } else {
                    _tmpPrintFieldVisibilityId = _cursor.getString(_cursorIndexOfPrintFieldVisibilityId);
                }
                _result.setPrintFieldVisibilityId(_tmpPrintFieldVisibilityId);
                final String _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                }
                _result.setFieldId(_tmpFieldId);
                final Boolean _tmpStatus;
                final String _tmpStatus_1;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus_1 = null;
                } else {
                    _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
                }
                _tmpStatus = PlaceholderUtil.toBoolean(_tmpStatus_1);
                _result.setStatus(_tmpStatus);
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
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _result.setTransactionId(_tmpTransactionId);
                final String _tmpTransactionDate;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _tmpTransactionDate = null;
                } else {
                    _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
                }
                _result.setTransactionDate(_tmpTransactionDate);
                final String _tmpTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
                    _tmpTransactionNumber = null;
                } else {
                    _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
                }
                _result.setTransactionNumber(_tmpTransactionNumber);
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                _result.setNotes(_tmpNotes);
                final Double _tmpRoundedAmount;
                if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
                    _tmpRoundedAmount = null;
                } else {
                    _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
                }
                _result.setRoundedAmount(_tmpRoundedAmount);
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                _result.setStatus(_tmpStatus);
                final Integer _tmpTransactionListId;
                if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                    _tmpTransactionListId = null;
                } else {
                    _tmpTransactionListId = _cursor.getInt(_cursorIndexOfTransactionListId);
                }
                _result.setTransactionListId(_tmpTransactionListId);
                final String _tmpTransactionTypeFormName;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeFormName)) {
                    _tmpTransactionTypeFormName = null;
                } else {
                    _tmpTransactionTypeFormName = _cursor.getString(_cursorIndexOfTransactionTypeFormName);
                }
                _result.setTransactionTypeFormName(_tmpTransactionTypeFormName);
                final String _tmpInvoiceTitle;
                if (_cursor.isNull(_cursorIndexOfInvoiceTitle)) {
                    _tmpInvoiceTitle = null;
                } else {
                    _tmpInvoiceTitle = _cursor.getString(_cursorIndexOfInvoiceTitle);
                }
                _result.setInvoiceTitle(_tmpInvoiceTitle);
                final String _tmpTemplateId;
                if (_cursor.isNull(_cursorIndexOfTemplateId)) {
                    _tmpTemplateId = null;
                } else {
                    _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
                }
                _result.setTemplateId(_tmpTemplateId);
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
                final String _tmpTransactionProductsAddOnsId;
                if (_cursor.isNull(_cursorIndexOfTransactionProductsAddOnsId)) {
                    _tmpTransactionProductsAddOnsId = null;
                } else {
                    _tmpTransactionProductsAddOnsId = _cursor.getString(_cursorIndexOfTransactionProductsAddOnsId);
                }
                _item.setTransactionProductsAddOnsId(_tmpTransactionProductsAddOnsId);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final String _tmpTransactionProductGroupId;
                if (_cursor.isNull(_cursorIndexOfTransactionProductGroupId)) {
                    _tmpTransactionProductGroupId = null;
                } else {
                    _tmpTransactionProductGroupId = _cursor.getString(_cursorIndexOfTransactionProductGroupId);
                }
                _item.setTransactionProductGroupId(_tmpTransactionProductGroupId);
                final Integer _tmpOrderNumber;
                if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                    _tmpOrderNumber = null;
                } else {
                    _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                }
                _item.setOrderNumber(_tmpOrderNumber);
                final String _tmpAddOnsId;
                if (_cursor.isNull(_cursorIndexOfAddOnsId)) {
                    _tmpAddOnsId = null;
                } else {
                    _tmpAddOnsId = _cursor.getString(_cursorIndexOfAddOnsId);
                }
                _item.setAddOnsId(_tmpAddOnsId);
                final Integer _tmpAddOnsType;
                if (_cursor.isNull(_cursorIndexOfAddOnsType)) {
                    _tmpAddOnsType = null;
                } else {
                    _tmpAddOnsType = _cursor.getInt(_cursorIndexOfAddOnsType);
                }
                _item.setAddOnsType(_tmpAddOnsType);
                final String _tmpAddOnsName;
                if (_cursor.isNull(_cursorIndexOfAddOnsName)) {
                    _tmpAddOnsName = null;
                } else {
                    _tmpAddOnsName = _cursor.getString(_cursorIndexOfAddOnsName);
                }
                _item.setAddOnsName(_tmpAddOnsName);
                final Integer _tmpAddOnsNature;
                if (_cursor.isNull(_cursorIndexOfAddOnsNature)) {
                    _tmpAddOnsNature = null;
                } else {
                    _tmpAddOnsNature = _cursor.getInt(_cursorIndexOfAddOnsNature);
                }
                _item.setAddOnsNature(_tmpAddOnsNature);
                final Integer _tmpAddOnsMode;
                if (_cursor.isNull(_cursorIndexOfAddOnsMode)) {
                    _tmpAddOnsMode = null;
                } else {
                    _tmpAddOnsMode = _cursor.getInt(_cursorIndexOfAddOnsMode);
                }
                _item.setAddOnsMode(_tmpAddOnsMode);
                final String _tmpHsnCode;
                if (_cursor.isNull(_cursorIndexOfHsnCode)) {
                    _tmpHsnCode = null;
                } else {
                    _tmpHsnCode = _cursor.getString(_cursorIndexOfHsnCode);
                }
                _item.setHsnCode(_tmpHsnCode);
                final Integer _tmpIsGst;
                if (_cursor.isNull(_cursorIndexOfIsGst)) {
                    _tmpIsGst = null;
                } else {
                    _tmpIsGst = _cursor.getInt(_cursorIndexOfIsGst);
                }
                _item.setIsGst(_tmpIsGst);
                final Double _tmpPercentage;
                if (_cursor.isNull(_cursorIndexOfPercentage)) {
                    _tmpPercentage = null;
                } else {
                    _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
                }
                _item.setPercentage(_tmpPercentage);
                final Double _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                }
                _item.setValue(_tmpValue);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final Integer _tmpNature;
                if (_cursor.isNull(_cursorIndexOfNature)) {
                    _tmpNature = null;
                } else {
                    _tmpNature = _cursor.getInt(_cursorIndexOfNature);
                }
                _item.setNature(_tmpNature);
                final Integer _tmpMode;
                if (_cursor.isNull(_cursorIndexOfMode)) {
                    _tmpMode = null;
                } else {
                    _tmpMode = _cursor.getInt(_cursorIndexOfMode);
                }
                _item.setMode(_tmpMode);
                final String _tmpSaleAccountItemId;
                if (_cursor.isNull(_cursorIndexOfSaleAccountItemId)) {
                    _tmpSaleAccountItemId = null;
                } else {
                    _tmpSaleAccountItemId = _cursor.getString(_cursorIndexOfSaleAccountItemId);
                }
                _item.setSaleAccountItemId(_tmpSaleAccountItemId);
                final String _tmpPurchaseAccountItemId;
                if (_cursor.isNull(_cursorIndexOfPurchaseAccountItemId)) {
                    _tmpPurchaseAccountItemId = null;
                } else {
                    _tmpPurchaseAccountItemId = _cursor.getString(_cursorIndexOfPurchaseAccountItemId);
                }
                _item.setPurchaseAccountItemId(_tmpPurchaseAccountItemId);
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
